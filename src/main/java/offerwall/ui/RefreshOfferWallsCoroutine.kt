/*
 * Fetches offer walls through the repository's API and stores them in the view model state,
 * clearing loading; any exception, including a failed cast, sets the load-error flag instead.
 */
package offerwall.ui

import com.app.features.FirebaseApi
import com.bs.uc.features.ad.OfferWallsViewModel

suspend fun OfferWallsViewModel.refreshOfferWalls() {
    try {
        val api = repository?.api as FirebaseApi
        val result = api.getOfferWalls()
        mutableState.value = mutableState.value.copy(loading = false, offerWalls = result, offerWallsLoadError = false)
    } catch (error: Exception) {
        mutableState.value = mutableState.value.copy(loading = false, offerWallsLoadError = true)
    }
}
