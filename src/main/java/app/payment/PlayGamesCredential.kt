/*
 * Credential that holds one token string, reports a fixed host, and parcels the token with N_2.z
 * between the N_2.E and N_2.F calls.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.M_2
import creators.ParcelCreatorFactory
import kotlin.jvm.internal.N_2

class PlayGamesCredential(token: String) : AuthCredential() {
    @JvmField
    val token: String

    init {
        M_2.e(token)
        this.token = token
    }

    override fun getHost(): String {
        return "playgames.google.com"
    }

    /**
     * The copy is a new instance built from the same immutable token string.
     */
    override fun copy(): AuthCredential {
        return PlayGamesCredential(this.token)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val start = N_2.E(parcel, 20293)
        N_2.z(parcel, 1, this.token, false)
        // The value that N_2.E returned is passed back to N_2.F after the token is written, so any
        // further writes belong between the two calls.
        N_2.F(parcel, start)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayGamesCredential> = ParcelCreatorFactory(6)
    }
}
