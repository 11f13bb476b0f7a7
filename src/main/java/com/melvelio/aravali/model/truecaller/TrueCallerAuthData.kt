/*
 * Carries an auth code and a code verifier as a Parcelable. It writes them as two strings and
 * takes its CREATOR from ModelParcelCreatorFactory, cast to this type.
 */
package com.melvelio.aravali.model.truecaller

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import parcelcreators.ParcelCreatorFactory as ModelParcelCreatorFactory

data class TrueCallerAuthData(
    @field:b("auth_code")
    val authCode: String,
    @field:b("code_verifier")
    val codeVerifier: String
) : Parcelable {
    /**
     * Writes authCode before codeVerifier, so the creator must read them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authCode)
        dest.writeString(codeVerifier)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TrueCallerAuthData> =
            ModelParcelCreatorFactory(20) as Parcelable.Creator<TrueCallerAuthData>
    }
}
