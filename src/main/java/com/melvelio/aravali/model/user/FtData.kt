/*
 * Holds a flag and a popup image string as a Parcelable. Its CREATOR comes from
 * ParcelCreatorFactory, cast to this type.
 */
package com.melvelio.aravali.model.user

import android.os.Parcel
import android.os.Parcelable
import parcelcreators.ParcelCreatorFactory

data class FtData(
    val ft_enable: Boolean,
    val popup_image: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as an int, 1 or 0, so the reader must read an int and treat nonzero
        // as true.
        dest.writeInt(if (ft_enable) 1 else 0)
        dest.writeString(popup_image)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FtData> = ParcelCreatorFactory(10) as Parcelable.Creator<FtData>
    }
}
