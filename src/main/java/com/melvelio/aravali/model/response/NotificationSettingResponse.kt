/*
 * Holds the notification settings payload, read from JSON through Gson names and passed between
 * Android components as a Parcelable.
 */
package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.Notification
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class NotificationSettingResponse(
    @SerializedName("groups")
    var list: ArrayList<Notification>?,
    @SerializedName("is_select_all")
    var isSelectedALl: Boolean?,
) : Parcelable
