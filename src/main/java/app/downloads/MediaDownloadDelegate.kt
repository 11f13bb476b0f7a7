package app.downloads

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.views.activities.BaseActivity
import java.io.File

/**
 * Downloads episodes through the system download manager for the activity registered last.
 * Each episode goes to the app's external files under downloads/<show id>/<episode id>.
 */
class MediaDownloadDelegate {
    var activity: BaseActivity? = null
    var isDownloadActive = false

    /** Download manager ids of the episodes enqueued in this process, by show id and episode id. */
    private val enqueued = HashMap<Int, HashMap<Int, Long>>()

    private fun downloadManager(context: Context): DownloadManager? =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

    private fun showDir(context: Context, showId: Int): File? =
        context.getExternalFilesDir(null)?.let { File(it, "downloads/$showId") }

    /** Nothing is enqueued without a registered activity, a part, both ids or a video url. */
    fun startDownload(show: Show, part: CUPart?) {
        val context = activity ?: return
        val showId = show.id ?: return
        val episodeId = part?.id ?: return
        val url = part.content?.videoUrl ?: return
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(part.title ?: show.title)
            .setDestinationInExternalFilesDir(context, null, "downloads/$showId/$episodeId")
        val id = downloadManager(context)?.enqueue(request) ?: return
        enqueued.getOrPut(showId) { HashMap() }[episodeId] = id
        isDownloadActive = true
    }

    fun cancelDownload(episode: CUPart, show: Show) {
        val context = activity ?: return
        val showId = show.id ?: return
        val episodeId = episode.id ?: return
        val id = enqueued[showId]?.remove(episodeId) ?: return
        downloadManager(context)?.remove(id)
        isDownloadActive = enqueued.values.any { it.isNotEmpty() }
    }

    fun cancelDownload(show: Show) {
        val context = activity ?: return
        val ids = show.id?.let { enqueued.remove(it) }?.values ?: return
        if (ids.isNotEmpty()) downloadManager(context)?.remove(*ids.toLongArray())
        isDownloadActive = enqueued.values.any { it.isNotEmpty() }
    }

    /** type names where the delete came from; the file goes whatever it is. */
    fun deleteDownload(episode: CUPart, type: String, context: Context?, show: Show?) {
        val ctx = context ?: activity ?: return
        val showId = show?.id ?: episode.showId ?: return
        val episodeId = episode.id ?: return
        show?.let { cancelDownload(episode, it) }
        showDir(ctx, showId)?.let { File(it, episodeId.toString()).delete() }
    }

    fun deleteDownload(show: Show, type: String, context: Context?) {
        val ctx = context ?: activity ?: return
        val showId = show.id ?: return
        cancelDownload(show)
        showDir(ctx, showId)?.deleteRecursively()
    }
}
