/*
 * Rebuilds DortarixManager.StatusNavigationParams from a parcel, reading fields in a fixed order
 * that the writing side must match exactly.
 */
package app.payments.dortarix

import android.os.Parcel
import android.os.Parcelable
import com.melvelio.aravali.payments.dortarix.DortarixManager
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.payments.dortarix.data.PaymentMethod

class StatusNavigationParamsCreator : Parcelable.Creator<DortarixManager.StatusNavigationParams> {
    override fun createFromParcel(parcel: Parcel): DortarixManager.StatusNavigationParams {
        // Each nullable object is preceded by an int flag: 0 means null and nothing more is read
        // for it, while any other value hands the parcel to that type's creator. For example,
        // flags 1, 0, 1 give a response, no method and an option, and the string is read last.
        return DortarixManager.StatusNavigationParams(
            if (parcel.readInt() == 0) null else DortarixVerifyPaymentResponse.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PaymentMethod.Option.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<DortarixManager.StatusNavigationParams?> {
        return arrayOfNulls(size)
    }
}
