/*
 * Names the states a video's playback can be in: none, started or paused.
 */
package inapp.video

enum class PlaybackState2 {
    NONE, STARTED, PAUSED
}
