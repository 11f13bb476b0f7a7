/*
 * Declares three playback controls: pause, play and resume.
 */
package app.playback

enum class PlaybackControl {
    CAN_PAUSE,
    CAN_PLAY,
    CAN_RESUME
}
