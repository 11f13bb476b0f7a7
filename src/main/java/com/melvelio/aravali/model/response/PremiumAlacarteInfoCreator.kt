/*
 * Rebuilds PremiumAlacarteInfo from a Parcel: a string, then a presence int. That int decides
 * whether a Pack is decoded by its own creator or left null.
 */
package com.melvelio.aravali.model.response

import android.os.Parcel
import android.os.Parcelable
import com.melvelio.aravali.coins.data.responses.Pack

class PremiumAlacarteInfoCreator : Parcelable.Creator<ShowDetailsResponse.PremiumAlacarteInfo> {
    override fun createFromParcel(parcel: Parcel): ShowDetailsResponse.PremiumAlacarteInfo = ShowDetailsResponse.PremiumAlacarteInfo(
        parcel.readString(),
        if (parcel.readInt() == 0) null else Pack.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<ShowDetailsResponse.PremiumAlacarteInfo?> = arrayOfNulls(size)
}
