package com.melvelio.aravali.downloadsV2.data

import app.download.DownloadState

/**
 * A show with downloads, as the DownloadShowEntity table keeps it (dao.DownloadRepository): its
 * state over all its episodes, and when it last changed (the downloads tab lists newest first).
 */
data class DownloadShowEntity(
    val id: Int,
    val slug: String?,
    val title: String?,
    val image: String?,
    val downloadStatus: DownloadState,
    val updatedAt: Long,
)
