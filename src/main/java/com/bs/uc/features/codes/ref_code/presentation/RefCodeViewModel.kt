/*
 * View model for the referral code screen. It holds the raw referral state, exposes it as mapped
 * screen state, and carries one-off events through an unbounded channel. On creation it starts
 * following the user stream, which keeps the code in step with the current user, and it calls
 * refresh. Copy requests run in the view model scope.
 */
package com.bs.uc.features.codes.ref_code.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ErrorReporter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import preferences.Preferences
import refcode.events.RefCodeEvent
import refcode.events.RefCodeState
import refcode.events.copyRefCode
import refcode.events.refresh
import refcode.ui.RefCodeUiState
import repository.UserRepository
import resources.ResourceProvider
import screen.ScreenViewModel

class RefCodeViewModel(
    val preferences: Preferences,
    val userRepository: UserRepository,
    resources: ResourceProvider,
    val errorReporter: ErrorReporter
) : ViewModel(), ScreenViewModel<RefCodeUiState, RefCodeEvent> {

    /**
     * Starts with neither code nor stats, so the screen shows the collector's placeholders until
     * an update fills them.
     */
    val mutableState: MutableStateFlow<RefCodeState> = MutableStateFlow(
        RefCodeState(
            refCode = null,
            referralStats = null
        )
    )

    /**
     * The mapping runs per collector, so each subscriber recomputes the screen state from the raw
     * state.
     */
    override val state: Flow<RefCodeUiState> = RefCodeStatsFlow(
        source = mutableState.asStateFlow(),
        resources = resources
    )
    /**
     * With UNLIMITED capacity, sends never suspend. receiveAsFlow hands each event to only one
     * collector.
     */
    val eventChannel: Channel<RefCodeEvent> = Channel(Channel.UNLIMITED)
    override val events: Flow<RefCodeEvent> = eventChannel.receiveAsFlow()
    init {
        // The user collection runs until the view model is cleared, because viewModelScope is
        // cancelled then.
        viewModelScope.launch {
            userRepository.user().collect(
                RefCodeUserCollector(
                    model = this@RefCodeViewModel
                )
            )
        }
        viewModelScope.launch { refresh() }
    }

    fun handleOnRefCodeCopyCLicked(refCode: String) {
        viewModelScope.launch { copyRefCode(refCode) }
    }
}
