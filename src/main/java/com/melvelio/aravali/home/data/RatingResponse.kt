package com.melvelio.aravali.home.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The app-rating prompt data sent with the user (User.ratingResponse); no caller reads its fields yet.
 */
@Parcelize
class RatingResponse : Parcelable
