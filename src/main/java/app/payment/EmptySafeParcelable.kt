/*
 * Parcelable with no fields of its own: writeToParcel makes one nested pair of N_2 calls, and
 * CREATOR comes from ParcelCreatorFactory.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import creators.ParcelCreatorFactory
import kotlin.jvm.internal.N_2
import safeparcel.SafeParcelBase

class EmptySafeParcelable : SafeParcelBase(0) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        N_2.F(dest, N_2.E(dest, 20293))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptySafeParcelable> = ParcelCreatorFactory(11)
    }
}
