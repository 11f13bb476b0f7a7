/*
 * Rebuilds OnboardingData from a Parcel: an optional Int, an optional list of Language values and
 * an optional User. A presence int is read before each of them.
 */
package com.melvelio.aravali.model.response

import android.os.Parcel
import android.os.Parcelable
import com.melvelio.aravali.model.Language
import com.melvelio.aravali.model.User

class OnboardingDataCreator : Parcelable.Creator<UserAuthTokenResponse.OnboardingData> {
    override fun createFromParcel(parcel: Parcel): UserAuthTokenResponse.OnboardingData = UserAuthTokenResponse.OnboardingData(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Language>(size).apply {
                // With flag 1 and size 0, this yields an empty list and reads no Language records
                // before the User flag.
                for (i in 0 until size) {
                    add(Language.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<UserAuthTokenResponse.OnboardingData?> = arrayOfNulls(size)
}
