package app.livestream.playback

import androidx.media3.common.ForwardingPlayer

import androidx.media3.common.Player.Commands.Builder
import androidx.media3.common.Player.Commands
import androidx.media3.common.Player

class CommandsForwardingPlayer(player: Any?, index: Int = 0) : ForwardingPlayer(player as Player) {
    override fun getAvailableCommands(): Commands {
        // The cast throws ClassCastException if the wrapped player is not a Player.
        val oldCommands: Commands = (wrappedPlayer as Player).availableCommands
        // Copies the wrapped player's available commands and adjusts them.
        val newCommands = Builder()
        // The wrapped player's flags are copied before the add calls run.
        newCommands.addAll(oldCommands)
        newCommands.add(7)
        newCommands.add(9)
        newCommands.add(8)
        newCommands.add(6)
        newCommands.add(12)
        newCommands.add(11)
        newCommands.add(5)
        return newCommands.build()
    }
}
