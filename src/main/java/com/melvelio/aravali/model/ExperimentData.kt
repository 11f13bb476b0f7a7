package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An experiment the user is assigned to, sent with the user; no caller reads its fields yet.
 */
@Parcelize
class ExperimentData : Parcelable
