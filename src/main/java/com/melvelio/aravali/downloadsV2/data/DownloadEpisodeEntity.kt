package com.melvelio.aravali.downloadsV2.data

import app.download.DownloadState

/**
 * One downloaded (or downloading) episode of the show [showId], as the DownloadEpisodeEntity
 * table keeps it; [downloadedUrl] is the local file once the download is complete.
 */
data class DownloadEpisodeEntity(
    val id: Int,
    val showId: Int,
    val title: String?,
    val episodeIndex: Int?,
    val downloadStatus: DownloadState,
    val downloadedUrl: String?,
)
