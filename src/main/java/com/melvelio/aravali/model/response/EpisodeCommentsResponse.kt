/*
 * Gson maps an episode's comment payload onto these classes through the @SerializedName keys.
 * Every top-level field is nullable, so a key missing from the JSON leaves that field null. The
 * nested classes hold the reward title and the community rules.
 */
package com.melvelio.aravali.model.response

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.comment.Comment

data class EpisodeCommentsResponse(

    @SerializedName("comments")
    val commentList: List<Comment>?,

    @SerializedName("highlighted_comment")
    val highlightComment: Comment?,

    @SerializedName("has_more_server")
    val isHasMoreServer : Boolean?,

    @SerializedName("has_next")
    val hasMore: Boolean?,

    @SerializedName("episode_comment_reward_comm")
    val episodeCommentRewardData: CommentRewardData?,

    @SerializedName("default_comments")
    val defaultComments: List<String>?,

    @SerializedName("community_rules")
    val communityRules: CommunityRules?,
    @SerializedName("report_comment_reason")
    val reportCommentReason: List<String>?
) {
    /**
     * The header and each rule share the title-and-description shape of Header. Their non-null
     * types are not enforced when Gson fills them by reflection, so a missing key can still yield
     * null.
     */
    data class CommunityRules(
        val header: Header,
        val rules: List<Header>
    )

    data class Header(
        val title: String,
        val description: String
    )

    data class CommentRewardData(
        val title: String?
    )
}
