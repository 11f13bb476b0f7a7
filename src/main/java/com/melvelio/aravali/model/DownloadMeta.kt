package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A download waiting for login: the show, and the episode when one was picked. */
@Parcelize
data class DownloadMeta(
    var show: Show,
    var cuPart: CUPart? = null,
) : Parcelable
