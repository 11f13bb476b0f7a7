package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An infographic shown at a point of an episode; no caller reads its fields yet.
 */
@Parcelize
class Infographic : Parcelable
