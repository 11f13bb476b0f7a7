/*
 * Pairs a downloaded show with its episodes and exposes them as one list that starts with a single
 * header item.
 */
package app.download

import app.media.player.HeaderItem

import com.melvelio.aravali.downloadsV2.data.DownloadEpisodeEntity
import com.melvelio.aravali.downloadsV2.data.DownloadShowEntity

data class DownloadShowBundle(
    val show: DownloadShowEntity,
    val episodes: ArrayList<DownloadEpisodeEntity>
) {
    fun getItemsWithHeader(): List<Any> {

        return listOf(HeaderItem(5)) + episodes
    }
}
