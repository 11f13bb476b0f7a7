package app.downloads

import android.content.Context
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.views.activities.BaseActivity

/** What a screen offers to download, cancel and delete episodes of shows. */
interface MediaDownloader {
    fun startDownload(show: Show, part: CUPart?)

    fun cancelDownload(episode: CUPart, show: Show)

    fun cancelDownload(show: Show)

    fun clearAllDownloads()

    fun deleteDownload(episode: CUPart, type: String, context: Context?, show: Show?)

    fun deleteDownload(show: Show, type: String, context: Context?)

    fun registerMediaDownloader(activity: BaseActivity)
}
