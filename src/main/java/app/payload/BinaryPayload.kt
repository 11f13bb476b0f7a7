/*
 * Writes a version, flags and a byte payload into a Parcel as fields 2, 3 and 4, passing the value
 * returned by N_2.E to N_2.F after the last field.
 */
package app.payload

import android.os.Parcel
import android.os.Parcelable
import safeparcel.SafeParcelBase
import app.parcel2.MultiTypeParcelCreator
import kotlin.jvm.internal.N_2

class BinaryPayload(val version: Int, val payload: ByteArray, val flags: Int) : SafeParcelBase(0) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val headerStart = N_2.E(parcel, 20293)
        N_2.G(parcel, 2, 4)
        parcel.writeInt(version)
        N_2.G(parcel, 3, 4)
        // Writes the stored flags field, not the method's flags argument.
        parcel.writeInt(this.flags)
        N_2.q(parcel, 4, payload, false)
        N_2.F(parcel, headerStart)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BinaryPayload> = MultiTypeParcelCreator(26)
    }
}
