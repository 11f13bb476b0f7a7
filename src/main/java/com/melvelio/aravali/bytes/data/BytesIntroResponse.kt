package com.melvelio.aravali.bytes.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The bytes (short clips) intro shown before the first byte; no caller reads its fields yet.
 */
@Parcelize
class BytesIntroResponse : Parcelable {

    /** One page of the intro pager, passed whole to its fragment. */
    @Parcelize
    class ByteIntroPage : Parcelable
}
