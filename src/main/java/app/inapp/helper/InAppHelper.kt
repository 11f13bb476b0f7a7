package app.inapp.helper

import app.download.DownloadState
import com.melvelio.aravali.downloadsV2.data.DownloadShowEntity
import com.melvelio.aravali.model.Show

object InAppHelper {
    /** The downloads table's row for [show], under [id], in [state], changed now. */
    fun toDownloadShowEntity(show: Show, id: Int, state: DownloadState): DownloadShowEntity =
        DownloadShowEntity(id, show.slug, show.title, show.image, state, System.currentTimeMillis())
}
