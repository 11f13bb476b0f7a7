package com.melvelio.aravali.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A hashtag of a show, passed on to the hashtag page; no caller reads its fields yet.
 */
@Parcelize
class Hashtag : Parcelable
