package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.payments.data.PlanDetailItem
import kotlinx.parcelize.Parcelize

/** Whether the free trial is on for this user, and what its full-page offer shows. */
@Parcelize
data class FreeTrialResponse(
    @SerializedName("enable_free_trial") var enableFreeTrial: Boolean = false,
    @SerializedName("show_native_screen") var showNativeScreen: Boolean? = null,
    @SerializedName("free_trial_data") var freeTrialData: FreeTrialData? = null,
) : Parcelable {

    @Parcelize
    data class FreeTrialData(
        @SerializedName("ft_title") var ftTitle: String? = null,
        @SerializedName("ft_web_url") var ftWebUrl: String? = null,
        @SerializedName("ft_timer") var ftTimer: Long? = null,
        @SerializedName("ft_video_url") var ftVideoUrl: String? = null,
        @SerializedName("ft_video_hls_url") var ftVideoHlsUrl: String? = null,
        @SerializedName("app_rating") var appRating: AppRating? = null,
        @SerializedName("free_trial_plan") var freeTrialPlan: PlanDetailItem? = null,
        @SerializedName("extra_plans_info") var extraPlansInfo: ExtraPlansInfo? = null,
    ) : Parcelable

    @Parcelize
    data class AppRating(
        @SerializedName("rating") var rating: String? = null,
        @SerializedName("total_reviews_text") var totalReviewsText: String? = null,
    ) : Parcelable

    @Parcelize
    data class ExtraPlansInfo(
        @SerializedName("web_url") var webUrl: String? = null,
        @SerializedName("button_text") var buttonText: String? = null,
    ) : Parcelable
}
