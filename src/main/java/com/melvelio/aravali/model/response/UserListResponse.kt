package com.melvelio.aravali.model.response

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.User

/** A list of users: a profile's followers or followings. */
data class UserListResponse(@SerializedName("users") val users: List<User>? = null)
