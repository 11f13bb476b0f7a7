package com.melvelio.aravali.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The shows under a hashtag, passed on to the hashtag page; no caller reads its fields yet.
 */
@Parcelize
class HashtagResponse : Parcelable
