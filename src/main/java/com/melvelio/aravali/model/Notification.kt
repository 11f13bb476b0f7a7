package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One group of the notification settings; no caller reads its fields yet.
 */
@Parcelize
class Notification : Parcelable
