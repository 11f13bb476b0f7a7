/*
 * Rebuilds a TitleLanguage from two strings read from a Parcel in the order they were written.
 * Either string may come back null.
 */
package com.melvelio.aravali.model.response

import android.os.Parcel
import android.os.Parcelable

class TitleLanguageCreator : Parcelable.Creator<PremiumHomeResponse.Item.TitleLanguage> {
    override fun createFromParcel(parcel: Parcel): PremiumHomeResponse.Item.TitleLanguage =
        PremiumHomeResponse.Item.TitleLanguage(
            parcel.readString(),
            parcel.readString()
        )

    override fun newArray(size: Int): Array<PremiumHomeResponse.Item.TitleLanguage?> = arrayOfNulls(size)
}
