/*
 * A ReviewScreenEvent that pairs a report text and an action string with the Review they concern.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.response.GetRatingsReviewResponse

data class ReportReview(val report: String, val action: String, val review: GetRatingsReviewResponse.Review) : ReviewScreenEvent()
