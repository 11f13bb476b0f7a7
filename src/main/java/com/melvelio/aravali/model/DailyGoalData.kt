package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A day of the user's listening streak (PromoRewardedCoinsInfo.dailyGoalData); no caller reads its fields yet.
 */
@Parcelize
class DailyGoalData : Parcelable
