/*
 * A ReviewScreenEvent that carries the Review to be upvoted.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.response.GetRatingsReviewResponse

data class UpvoteReview(val review: GetRatingsReviewResponse.Review) : ReviewScreenEvent()
