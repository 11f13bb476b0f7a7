package com.melvelio.aravali.model.response

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.User

/** A sign-in's answer: the account's auth token and its user. */
data class UserAuthTokenResponse(
    @SerializedName("token") val token: String?,
    @SerializedName("user") val user: User?,
)
