package parcelcreators

import android.os.Parcel
import android.os.Parcelable
import com.melvelio.aravali.model.truecaller.TrueCallerAuthData
import com.melvelio.aravali.model.user.FtData
import com.melvelio.aravali.model.user.PaymentDetails

/**
 * One creator for the user models that take their CREATOR from here; type picks the class:
 * 10 is FtData, 11 is PaymentDetails and 20 is TrueCallerAuthData. Each branch reads the fields back in the order that
 * class's writeToParcel wrote them; a nullable Boolean is a presence int, then its value.
 */
class ParcelCreatorFactory(private val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        10 -> FtData(parcel.readInt() != 0, parcel.readString().orEmpty())
        11 -> PaymentDetails(
            parcel.readString(),
            readNullableBoolean(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            readNullableBoolean(parcel),
            parcel.readString(),
            parcel.readString()
        )
        20 -> TrueCallerAuthData(parcel.readString().orEmpty(), parcel.readString().orEmpty())
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        10 -> arrayOfNulls<FtData>(size)
        11 -> arrayOfNulls<PaymentDetails>(size)
        20 -> arrayOfNulls<TrueCallerAuthData>(size)
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    } as Array<Any?>

    private fun readNullableBoolean(parcel: Parcel): Boolean? =
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
}
