/*
 * Lists download lifecycle states, followed by a parallel set of UPLOAD_-prefixed states for
 * uploads.
 */
package app.player.settings

enum class DownloadStatus {
    INQUEUE,
    STARTED,
    PROGRESS,
    PAUSED,
    FAILED,
    SUCCESS,
    FINISHED,
    WAITING_FOR_NETWORK,
    CANCELLED,

    UPLOAD_INQUEUE,
    UPLOAD_PROGRESS,
    UPLOAD_STARTED,
    UPLOAD_FINISHED,
    UPLOAD_FAILED,
    UPLOAD_CANCELED,
    UPLOAD_WAITING_FOR_NETWORK
}
