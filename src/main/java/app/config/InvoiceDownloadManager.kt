package app.config

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Hands invoice files to the system download manager, each saved under its name in the public
 * Downloads directory with a notification during and after the download.
 */
class InvoiceDownloadManager(val context: Context) {

    /**
     * urls and names pair up by index; extra entries of the longer list are skipped. The listener
     * hears once that the downloads started, or that the download manager is missing.
     */
    fun downloadAll(urls: List<String>, names: List<String>, listener: DownloadListener) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        if (downloadManager == null) {
            listener.onDownloadFailed()
            return
        }
        for (i in 0 until minOf(urls.size, names.size)) {
            val request = DownloadManager.Request(Uri.parse(urls[i]))
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, names[i])
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            downloadManager.enqueue(request)
        }
        listener.onDownloadStarted()
    }
}
