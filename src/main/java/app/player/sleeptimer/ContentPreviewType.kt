/*
 * Names the three kinds of content preview a caller can pick.
 */
package app.player.sleeptimer

enum class ContentPreviewType {
    THUMBNAIL,
    SUBTITLES,
    INFOGRAPHICS
}
