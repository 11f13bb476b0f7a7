package com.melvelio.aravali.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of a list that mixes episodes and shows (a hashtag page); no caller reads its fields
 * yet.
 */
@Parcelize
class EpisodeShowMixResponse : Parcelable
