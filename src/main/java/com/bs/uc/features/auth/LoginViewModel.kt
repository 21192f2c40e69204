/*
 * Drives a login screen. The starting state asks the repository whether a user is already logged
 * in. signIn flags progress, awaits the session's sign-in task inside viewModelScope, and hands
 * its result to the repository. uiState exposes the same flow read-only.
 */
package com.bs.uc.features.auth

import auth.AuthRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.features.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import session.Session

internal class LoginViewModel(
    private val authRepository: AuthRepository,
    private val session: Session,
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    data class ViewState(
        val loginInProgress: Boolean = false,
        val isUserLoggedIn: Boolean = false,
        val error: Boolean = false,
    )

    private val mutableState = MutableStateFlow(
        ViewState(
            isUserLoggedIn = authRepository.isLoggedIn()
        )
    )

    val uiState = mutableState.asStateFlow()

    /** Signs in with the device's Google account, then into Firebase with it. */
    fun signIn() {
        /**
         * Clears any earlier error so the screen shows progress at once.
         */
        mutableState.value = mutableState.value.copy(loginInProgress = true, error = false)
        viewModelScope.launch {
            // Each outcome builds a fresh ViewState, so loginInProgress falls back to false.
            mutableState.value = try {
                authRepository.signInWithGoogle(session.signIn().await())
                ViewState(isUserLoggedIn = true)
            } catch (e: Exception) {
                ViewState(error = true)
            }
        }
    }
}
