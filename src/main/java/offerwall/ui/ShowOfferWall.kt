/*
 * Opens one offer wall unless a VPN is detected, reporting progress through the view model state.
 * A detected VPN only raises offerWallShowingError. Otherwise offerWallScreenLoading is set, which
 * OfferWallsDialog turns into a progress dialog, and a coroutine in viewModelScope asks
 * OfferWallHelper to show the wall. The flag is cleared whether that call succeeds or throws.
 */
package offerwall.ui

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.util.NetworkUtils
import com.bs.uc.features.ad.OfferWall
import com.bs.uc.features.ad.OfferWallHelper
import com.bs.uc.features.ad.OfferWallsViewModel
import kotlinx.coroutines.launch

fun OfferWallsViewModel.showOfferWall(offerWall: OfferWall, activity: Activity) {
    val connectivityManager = ContextCompat.getSystemService(activity, ConnectivityManager::class.java)!!
    // An offer wall is not opened while a VPN is in use
    val vpnActive = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true ||
                NetworkUtils.isVpnNetwork(network, connectivityManager)
        }
    } else {
        val activeNetwork = connectivityManager.activeNetwork
        connectivityManager.getNetworkCapabilities(activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true ||
            (activeNetwork != null && NetworkUtils.isVpnNetwork(activeNetwork, connectivityManager))
    }
    if (vpnActive) {
        // Only offerWallShowingError is set; nothing is shown and the loading flag is left unchanged.
        mutableState.value = mutableState.value.copy(offerWallShowingError = true)
    } else {
        mutableState.value = mutableState.value.copy(offerWallScreenLoading = true)
        viewModelScope.launch {
            try {
                OfferWallHelper.showOfferWall(offerWall, activity)
                mutableState.value = mutableState.value.copy(offerWallScreenLoading = false)
                // The open is tracked only after showOfferWall returns without throwing.
                analytics.trackOfferWallOpen(offerWall.provider)
            } catch (error: Exception) {
                mutableState.value = mutableState.value.copy(offerWallScreenLoading = false)
            }
        }
    }
}
