package com.melvelio.aravali.master.data

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.appConfig.Config
import com.melvelio.aravali.model.response.FreeTrialResponse
import com.melvelio.aravali.model.response.UserResponse

/**
 * What the master call returns at launch: the app config, the signed-in user, the free trial
 * offer, the campaign the app was opened from and whether to ask the UDC questions. Any part may
 * be missing.
 */
data class MasterConfig(
    @SerializedName("config") var config: Config? = null,
    @SerializedName("user_response") var userResponse: UserResponse? = null,
    @SerializedName("free_trial_response") var freeTrialResponse: FreeTrialResponse? = null,
    @SerializedName("campaign_data") var campaignData: CampaignData? = null,
    @SerializedName("show_udc_questions") var showUdcQuestions: Boolean? = null,
) {
    /** The campaign the app was opened from; [navigationUri] is where it leads. */
    data class CampaignData(
        @SerializedName("navigation_uri") var navigationUri: String? = null,
    )
}
