/*
 * Maps portrait and landscape to Android's Configuration orientation constants.
 */
package app.inapp2

import android.content.res.Configuration

enum class ScreenOrientation(val orientation: Int) {
    PORTRAIT(Configuration.ORIENTATION_PORTRAIT),
    LANDSCAPE(Configuration.ORIENTATION_LANDSCAPE)
}
