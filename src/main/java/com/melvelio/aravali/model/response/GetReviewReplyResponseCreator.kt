/*
 * Rebuilds a GetReviewReplyResponse from a Parcel. It reads a presence int, then a size, then that
 * many ReviewReply entries, each decoded by the ReviewReply creator.
 */
package com.melvelio.aravali.model.response

import android.os.Parcel
import android.os.Parcelable

class GetReviewReplyResponseCreator : Parcelable.Creator<GetReviewReplyResponse> {
    override fun createFromParcel(parcel: Parcel): GetReviewReplyResponse = GetReviewReplyResponse(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<GetReviewReplyResponse.ReviewReply>(size).apply {
                // A size of 0 gives an empty list, not null. Null comes only from a leading 0
                // flag.
                for (i in 0 until size) {
                    add(GetReviewReplyResponse.ReviewReply.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun newArray(size: Int): Array<GetReviewReplyResponse?> = arrayOfNulls(size)
}
