package player

/** The app's audio player as the screens see it. */
object AudioPlayerController {
    /** The player sheet's slide offset as the sheet last reported it: 0 while it is collapsed. */
    var playerSheetOffset = 0.0f
}
