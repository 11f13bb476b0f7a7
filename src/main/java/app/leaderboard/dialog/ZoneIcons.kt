package app.leaderboard.dialog

import com.melvelio.aravali.R

/**
 * The trophy of a league zone, for the leaderboard share and result dialogs; unknown or null zone
 * types give 0, which leaves the icon with no drawable.
 */
fun zoneIcon(zoneType: String?): Int = when (zoneType) {
    "emerald" -> R.drawable.ic_trophy_emerald
    "diamond" -> R.drawable.ic_trophy_diamond
    "gold" -> R.drawable.ic_trophy_gold
    "pearl" -> R.drawable.ic_trophy_pearl
    "ruby" -> R.drawable.ic_trophy_ruby
    "sapphire" -> R.drawable.ic_trophy_sapphire
    "silver" -> R.drawable.ic_trophy_silver
    else -> 0
}
