package app.util

import android.net.ConnectivityManager
import android.net.Network

object NetworkUtils {
    /** Whether the network's link runs over a tunnel interface, as a VPN's does. */
    @JvmStatic
    fun isVpnNetwork(network: Network, connectivityManager: ConnectivityManager): Boolean {
        val name = connectivityManager.getLinkProperties(network)?.interfaceName ?: return false
        return name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("ipsec")
    }
}
