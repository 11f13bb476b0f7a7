/*
 * Mirrors the system's network callbacks into app-wide state. On availability it sets the shared
 * flag, SdkUtils and application connectivity to true and binds the process to that network. On
 * loss it clears them and unbinds, and capability changes only refresh the recorded network type.
 */
package app.network3

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.logging.AppLogger
import app.util4.SdkUtils
import common.strings.FLxUVtjX
import com.melvelio.aravali.KukuFMApplication
import kotlin.jvm.internal.Ref

class ConnectivityCallback(
    private val connected: Ref.BooleanRef,
    companion: KukuFMApplication.Companion,
    private val connectivityManager: Any,
    private val application: KukuFMApplication
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        connected.element = true
        SdkUtils.defaultNetworkState = true
        AppLogger.log("connectivityStatus ${SdkUtils.defaultNetworkState}")
        KukuFMApplication.setInternetAvailable(true)
        (connectivityManager as ConnectivityManager).bindProcessToNetwork(network)
        KukuFMApplication.instance.networkType = SdkUtils.getNetworkType(application)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        KukuFMApplication.instance.networkType = SdkUtils.getNetworkType(application)
    }

    /**
     * The recorded network type is left at its last value on loss.
     */
    override fun onLost(network: Network) {
        connected.element = false
        SdkUtils.defaultNetworkState = false
        AppLogger.log(FLxUVtjX.dzn + SdkUtils.defaultNetworkState)
        KukuFMApplication.setInternetAvailable(false)
        (connectivityManager as ConnectivityManager).bindProcessToNetwork(null)
    }
}
