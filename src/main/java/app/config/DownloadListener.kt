package app.config

/** Hears how a file download handed to the system download manager went. */
interface DownloadListener {
    fun onDownloadStarted()

    fun onDownloadFailed()
}
