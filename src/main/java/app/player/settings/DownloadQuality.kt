/*
 * Lists the download quality choices, including asking every time.
 */
package app.player.settings

enum class DownloadQuality {
    NORMAL,
    GOOD,
    EXCELLENT,
    ASK_EVERYTIME
}
