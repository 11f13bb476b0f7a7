/*
 * Holds the display state of one row in a show's episode list: the part and its show, playback
 * flags and progress, subtitle, schedule text and download record. Equality is written by hand, so
 * two rows match when their ids and visible state match, whatever else differs inside the wrapped
 * part, show or download entity.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.base.ui.viewModelUiComponent.TextViewModel
import com.melvelio.aravali.downloadsV2.data.DownloadEpisodeEntity
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show

data class EpisodeItem(
    val episodeId: Int,
    val cuPart: CUPart,
    val show: Show?,

    val isPlaying: Boolean,
    val isPlayingEpisode: Boolean,
    val seekPosition: Int,
    val duration: Int,

    val subtitle: String,
    val scheduleDate: TextViewModel,
    val hasInfographicsOrInsights: Boolean,
    val downloadEpisodeEntity: DownloadEpisodeEntity?
) {
    // Compares ids and display state only; hasInfographicsOrInsights is not part of equality
    override fun equals(other: Any?): Boolean {
        // Null or any other type is never equal.
        if (other !is EpisodeItem) return false
        if (episodeId != other.episodeId) return false

        // Only the part's id and lock flag are compared, so other changes inside the CUPart leave
        // two items equal.
        if (cuPart.id != other.cuPart.id) return false
        if (show?.id != other.show?.id) return false
        if (cuPart.isPlayLocked != other.cuPart.isPlayLocked) return false
        if (isPlaying != other.isPlaying) return false
        if (isPlayingEpisode != other.isPlayingEpisode) return false

        if (seekPosition != other.seekPosition) return false
        if (duration != other.duration) return false

        if (subtitle != other.subtitle) return false

        if (scheduleDate != other.scheduleDate) return false
        // Download records are compared by status alone. Two null records match, and a null record
        // also matches one whose status is null.
        if (downloadEpisodeEntity?.downloadStatus != other.downloadEpisodeEntity?.downloadStatus) return false

        return true
    }

    /**
     * Hashes only fields that equals also checks, so equal items always share a hash. Items
     * differing only in seek position, duration, subtitle, schedule or download status collide but
     * stay unequal.
     */
    override fun hashCode(): Int {
        var result = episodeId
        // A null part id or show id adds 0 before the next multiply-by-31 step.
        result = 31 * result + (cuPart.id?.hashCode() ?: 0)
        result = 31 * result + (show?.id?.hashCode() ?: 0)
        result = 31 * result + (isPlaying.hashCode())
        result = 31 * result + (isPlayingEpisode.hashCode())
        result = 31 * result + (cuPart.isPlayLocked.hashCode())
        return result
    }
}
