/*
 * Download lifecycle states, and saved show entities start at STATE_IDLE.
 */
package app.download

enum class DownloadState {
    STATE_IDLE, STATE_QUEUED, STATE_DOWNLOADING, STATE_DOWNLOADED, STATE_FAILED, STATE_STOPPED
}
