package app.download

import app.config.DownloadListener
import com.melvelio.aravali.views.activities.BaseActivity

/** Hears how a screen's download request went: a code and the message to show. */
interface DownloadDispatch {
    fun dispatch(code: Int, result: String)
}

/**
 * Downloads each url under the name of the same place (BaseActivity.downloadFile); [callback] hears
 * 0 when the downloads started and 1 when there is no download manager.
 */
fun BaseActivity.downloadFile(urls: List<String>, names: List<String>, callback: DownloadDispatch) {
    val context = this
    downloadFile(names, urls, object : DownloadListener {
        override fun onDownloadStarted() = callback.dispatch(0, context.getString(com.melvelio.aravali.R.string.invoice_download_started))
        override fun onDownloadFailed() = callback.dispatch(1, context.getString(com.melvelio.aravali.R.string.something_went_wrong_try_again))
    })
}
