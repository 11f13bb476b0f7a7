package settings

import prefs.PrefsStore

/** The user's playback settings. */
object PlaybackSettings {
    /** Whether the user lets a tapped show play at once ("direct_play", on unless turned off). */
    @JvmStatic
    fun canPlayDirectly(): Boolean = PrefsStore.getBoolean("direct_play", true)
}
