package com.melvelio.aravali.model.comment

import android.os.Parcelable
import com.melvelio.aravali.model.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comment(
    var id: Int? = null,
    var text: String? = null,
    var user: User? = null,
) : Parcelable
