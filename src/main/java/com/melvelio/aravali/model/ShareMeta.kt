package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a share sheet shares (a show or a user) and with which layout.
 */
@Parcelize
data class ShareMeta(
    var layoutId: Int? = null,
    var shareId: Int? = null,
    var show: Show? = null,
    var user: User? = null,
) : Parcelable
