package com.melvelio.aravali.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The answer to a profile update; no caller reads its fields yet.
 */
@Parcelize
class UpdateProfileResponse : Parcelable
