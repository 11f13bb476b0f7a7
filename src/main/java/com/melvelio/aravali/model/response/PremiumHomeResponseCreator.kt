/*
 * Rebuilds a PremiumHomeResponse from a Parcel. It reads an optional Boolean and then an optional
 * list of Item values, in the order the writer produced them.
 */
package com.melvelio.aravali.model.response

import android.os.Parcel
import android.os.Parcelable

class PremiumHomeResponseCreator : Parcelable.Creator<PremiumHomeResponse> {
    override fun createFromParcel(parcel: Parcel): PremiumHomeResponse = PremiumHomeResponse(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<PremiumHomeResponse.Item>(size).apply {
                // Each Item consumes its own data from the shared parcel, so items must be read
                // one after another.
                for (i in 0 until size) {
                    add(PremiumHomeResponse.Item.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun newArray(size: Int): Array<PremiumHomeResponse?> = arrayOfNulls(size)
}
