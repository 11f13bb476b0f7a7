package preferences

import prefs.PrefsStore

/** The app's shared preferences under the name the show page's code reads them by. */
object SharedPreferenceManager {
    val prefs = PrefsStore
}
