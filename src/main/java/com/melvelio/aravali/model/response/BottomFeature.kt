package com.melvelio.aravali.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One feature listed at the bottom of a partnership welcome; no caller reads its fields yet.
 */
@Parcelize
class BottomFeature : Parcelable
