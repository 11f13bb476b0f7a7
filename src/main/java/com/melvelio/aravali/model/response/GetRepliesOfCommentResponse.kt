/*
 * Holds one Gson-parsed list of comment replies and the has_more_server flag; either is null when
 * the JSON omits it.
 */
package com.melvelio.aravali.model.response

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.comment.Comment

data class GetRepliesOfCommentResponse(
    @SerializedName("replies")
    val replies: List<Comment>?,
    @SerializedName(value = "has_more_server")
    val hasMoreServer: Boolean?
)
