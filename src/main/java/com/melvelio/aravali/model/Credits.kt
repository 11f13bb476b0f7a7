package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The cast and crew of a show (ShowDetailsResponse.credits); no caller reads its fields yet.
 */
@Parcelize
class Credits : Parcelable
