package com.melvelio.aravali.showV2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A collection among a show's related items (opened by OpenCollection); no caller reads its fields yet. */
@Parcelize
class Collection : Parcelable
