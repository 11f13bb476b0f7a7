package app.livestream.playback

import E.M0_2

import W2.V_2
import W2.W_2
import W2.a0

class CommandsForwardingPlayer(player: Any?, index: Int) : M0_2(player, index) {
    override fun t(): W_2 {
        // The cast throws ClassCastException if b_2 is not an a0.
        val oldCommands: W_2 = (b_2 as a0).t()
        // Copies the wrapped player's available commands and adjusts them.
        val newCommands = V_2()
        val flags = Ha.b(0.toByte(), 2)
        newCommands.a = flags
        // The wrapped player's flags are copied before the c calls run.
        flags.b(oldCommands.a)
        newCommands.c(7)
        newCommands.c(9)
        newCommands.c(8)
        newCommands.c(6)
        newCommands.c(12)
        newCommands.c(11)
        newCommands.c(5)
        return newCommands.b()
    }
}
