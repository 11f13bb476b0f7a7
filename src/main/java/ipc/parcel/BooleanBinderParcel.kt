/*
 * Writes a boolean flag and an optional binder into a Parcel in the SafeParcel layout, as field 1
 * and field 2.
 */
package ipc.parcel

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import ha.ParcelableCreator
import kotlin.jvm.internal.N_2

class BooleanBinderParcel(
    @JvmField val enabled: Boolean,
    @JvmField val binder: IBinder?
) : AbstractSafeParcelable() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 20293 is the SafeParcel object header id
        val start = N_2.E(parcel, 20293)
        N_2.G(parcel, 1, 4)
        parcel.writeInt(if (enabled) 1 else 0)
        N_2.t(parcel, 2, binder)
        // The start value returned by the opening call goes back to this closing call, so the two
        // must stay paired around all field writes.
        N_2.F(parcel, start)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BooleanBinderParcel> = ParcelableCreator(11)
    }
}
