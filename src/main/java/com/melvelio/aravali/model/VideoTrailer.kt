package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video trailer of the home trailer slider (HomeViewModel.Event.OpenTrailer); no caller reads
 * its fields yet.
 */
@Parcelize
class VideoTrailer : Parcelable
