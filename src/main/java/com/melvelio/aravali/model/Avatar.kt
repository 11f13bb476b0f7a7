package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A user's profile picture; User.avatar is null when the user has none.
 */
@Parcelize
data class Avatar(
    var id: Int? = null,
    /** The picture's address. */
    var image: String? = null,
) : Parcelable
