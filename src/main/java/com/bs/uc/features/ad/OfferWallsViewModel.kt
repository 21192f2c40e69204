/*
 * Holds the offer-walls screen state in a StateFlow and starts a refresh when created; views read
 * the read-only state, which mirrors mutableState.
 */
package com.bs.uc.features.ad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.features.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import offerwall.ui.refreshOfferWalls
import repository.OfferWallRepository

class OfferWallsViewModel(
    val repository: OfferWallRepository?,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    data class ViewState(
        val loading: Boolean = true,
        val offerWalls: List<OfferWall>? = null,
        val offerWallsLoadError: Boolean = false,
        val offerWallShowingError: Boolean = false,
        val offerWallScreenLoading: Boolean = false,
    )

    val mutableState = MutableStateFlow(ViewState())

    val state = mutableState.asStateFlow()

    init {
        /**
         * ViewState already defaults loading to true, so this copy leaves the value as it was.
         */
        mutableState.value = mutableState.value.copy(loading = true)

        /**
         * Runs in viewModelScope, so the refresh is cancelled when the view model is cleared.
         */
        viewModelScope.launch {
            refreshOfferWalls()
        }
    }

}
