/*
 * Holds a flag, a callback interface and a raw binder, and writes them to a Parcel in the
 * SafeParcel layout as fields 1, 2 and 3.
 */
package ipc.parcel

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import ha.ParcelableCreator
import kotlin.jvm.internal.N_2
import p9.CallbackInterface
import p9.CallbackStubFactory

class InterfaceBinderParcel(
    @JvmField val enabled: Boolean,
    callbackBinder: IBinder?,
    @JvmField val binder: IBinder?
) : AbstractSafeParcelable() {

    /**
     * Only the interface wrapping callbackBinder is kept, not the binder itself, and a null binder
     * gives a null callback.
     */
    @JvmField
    val callback: CallbackInterface? = callbackBinder?.let {
        CallbackStubFactory.asInterface(callbackBinder)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 20293 is the SafeParcel object header id
        val start = N_2.E(parcel, 20293)
        N_2.G(parcel, 1, 4)
        parcel.writeInt(if (enabled) 1 else 0)
        // Field 2 is written from the callback's own binder, so a null callback writes a null
        // binder.
        N_2.t(parcel, 2, callback?.asBinder())
        N_2.t(parcel, 3, binder)
        N_2.F(parcel, start)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterfaceBinderParcel> = ParcelableCreator(12)
    }
}
