/*
 * Rebuilds a ShowDetailsResponse from a Parcel as a run of optional parts: a hashtag response,
 * three section responses, credits, a chatbot list, a show and premium à la carte info. Each part
 * starts with a presence int and is then decoded by that type's own creator, so this read order
 * must mirror the writer exactly.
 */
package com.melvelio.aravali.model.response

import android.os.Parcel
import android.os.Parcelable
import com.melvelio.aravali.model.Credits
import com.melvelio.aravali.model.Show

class ShowDetailsResponseCreator : Parcelable.Creator<ShowDetailsResponse> {
    override fun createFromParcel(parcel: Parcel): ShowDetailsResponse = ShowDetailsResponse(
        if (parcel.readInt() == 0) null else HashtagResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ShowSectionResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ShowSectionResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ShowSectionResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Credits.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ChatbotResponse>(size).apply {
                // The list is read only when its flag is nonzero. Its size then sets how many
                // ChatbotResponse records follow before the Show flag.
                for (i in 0 until size) {
                    add(ChatbotResponse.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else Show.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ShowDetailsResponse.PremiumAlacarteInfo.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<ShowDetailsResponse?> = arrayOfNulls(size)
}
