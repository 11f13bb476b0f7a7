/*
 * Parcelable that holds two nullable strings. writeToParcel writes first and then second, so
 * whatever reads them back must keep that order. CREATOR comes from ParcelCreatorFactory(15).
 */
package app.premium.checkout

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorFactory

class TwoStringParcel(
    val first: String?, val second: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwoStringParcel> = ParcelCreatorFactory(15)
    }
}
