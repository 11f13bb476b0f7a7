/*
 * Pairs a page number with the reviews loaded for that page.
 */
package com.melvelio.aravali.model

data class RatingsReviewResponse(

    val pageNo: Int,
    val reviews: List<ReviewViewState>

)
