/*
 * Backs a screen where the user enters a friend's code. The repository's user stream sets whether
 * a referrer exists, and submitCodeCoroutine sets the error, both in one PromoCodeState flow.
 * uiState maps every state to display values. One-off events, such as clearing the input, go
 * through a channel exposed as sharedEvents, and receiveAsFlow hands each event to a single
 * collector.
 */
package com.bs.uc.features.codes.promo_code.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bs.uc.R as clientR
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mapper.ErrorMapper
import network.ApiException
import preferences.Preferences
import promo.code.ui.PromoCodeUiState
import promocode.PromoCodeEvent
import promocode.PromoCodeState
import repository.UserRepository
import ui.text.UiText
import common.updateValue

internal class PromoCodeViewModel(
    private val repository: UserRepository,
    private val preferences: Preferences,
    private val errorMapper: ErrorMapper,
) : ViewModel() {

    val state: MutableStateFlow<PromoCodeState> = MutableStateFlow(PromoCodeState())

    val uiState = state
        .asStateFlow()
        .map { state ->
            val enterEnabled = state.isReferrerSet.not() && state.isLoading.not()
            PromoCodeUiState(
                enterEnabled = enterEnabled,
                enterAlpha = if (enterEnabled) 1f else 0.5f,
                hintText = when (state.isReferrerSet) {
                    true -> UiText.ResourceText(clientR.string.promo_code_ref_code_entered)
                    else -> UiText.ResourceText(clientR.string.promo_code_hint)
                },
                endIconResId = when (state.isReferrerSet) {
                    true -> clientR.drawable.ic_code_entered
                    else -> null
                },
                errorText = (state.error as? ApiException)?.let {
                    UiText.ResourceText(
                        when (it.reason) {
                            ApiException.Reason.NOT_EXISTS -> clientR.string.promo_code_error_not_exists
                            else -> clientR.string.gc_pubguc_common_error
                        }
                    )
                },
                enteredCodeText = UiText.ResourceText(
                    when (state.isReferrerSet) {
                        true -> clientR.string.promo_code_ref_code_entered
                        else -> clientR.string.promo_code_ref_code_not_entered
                    }
                ),
            )
        }

    /**
     * With unlimited capacity, send never suspends, so events queue until they are collected.
     */
    private val events = Channel<PromoCodeEvent>(Channel.UNLIMITED)
    val sharedEvents = events.receiveAsFlow()

    init {
        // Collects for the ViewModel's lifetime, setting isReferrerSet from whether each emitted
        // user has a referrer.
        viewModelScope.launch {
            repository
                .user()
                .collect { user ->
                    state.updateValue {
                        copy(
                            isReferrerSet = user.referrer != null
                        )
                    }
                }
        }
    }

    /** Enters a friend's code: the input clears, or the error shows on the field. */
    suspend fun submitCodeCoroutine(code: String) {
        try {
            // If this throws, the clear event is not sent and the mapped error is stored instead.
            preferences.enterRefCode(code)
            state.updateValue { copy(isLoading = false, error = null) }
            events.send(PromoCodeEvents.ClearInputEvent)
        } catch (e: Exception) {
            state.updateValue { copy(isLoading = false, error = errorMapper.map(e)) }
        }
    }
}
