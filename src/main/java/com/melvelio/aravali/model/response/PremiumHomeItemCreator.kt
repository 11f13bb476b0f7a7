/*
 * Rebuilds a PremiumHomeResponse.Item from a Parcel in a fixed order: strings, a nullable Boolean
 * and Int, a nested TitleLanguage, a PremiumUnit list, a string and a string list. Each nullable
 * non-string field is preceded by a presence int, so one missed or extra read shifts every later
 * field.
 */
package com.melvelio.aravali.model.response

import android.os.Parcel
import android.os.Parcelable

class PremiumHomeItemCreator : Parcelable.Creator<PremiumHomeResponse.Item> {
    override fun createFromParcel(parcel: Parcel): PremiumHomeResponse.Item = PremiumHomeResponse.Item(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PremiumHomeResponse.Item.TitleLanguage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<PremiumHomeResponse.Item.PremiumUnit>(size).apply {
                    // With flag 1 and size 2, two PremiumUnit records are read before the
                    // following string field.
                    for (i in 0 until size) {
                        add(PremiumHomeResponse.Item.PremiumUnit.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString(),
            parcel.createStringArrayList()
        )

    override fun newArray(size: Int): Array<PremiumHomeResponse.Item?> = arrayOfNulls(size)
}
