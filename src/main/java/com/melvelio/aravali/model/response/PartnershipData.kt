/*
 * Carries a partnership's logos, button labels, titles, headlines and feature list as one
 * parcelable value.
 */
package com.melvelio.aravali.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnershipData(
    var brand_logo_1: String?,
    var splash_logo: String?,
    var brand_logo_2: String?,
    var bottom_features: List<BottomFeature>?,
    var first_btn_text: String?,
    var gift_title: String?,
    var highlight_logo: String?,
    var mid_1_title: String?,
    var mid_2_title: String?,
    var name: String?,
    var second_btn_text: String?,
    var welcome_headline: String?,
    var welcome_headline_text: String?,
    var mid_image: String?
) : Parcelable
