/*
 * A ReviewScreenEvent that carries the Review whose upvote is withdrawn.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.response.GetRatingsReviewResponse

data class RemoveUpvoteReview(val review: GetRatingsReviewResponse.Review) : ReviewScreenEvent()
