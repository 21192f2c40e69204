/*
 * Publishes whether a user is signed in as a StateFlow, seeded from AuthRepository and then
 * replaced on each auth change. Every change also sets or clears the user id on Amplitude,
 * Firebase and AppsFlyer. On sign-in, initSession uploads the AppsFlyer id once and records that
 * in the stored session flag, which sign-out clears.
 */
package com.app.features

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.SetUserIdTask
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.lifecycle.HiltViewModel
import cache.AppCache as DataStoreHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repository.UserRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    private val dataStore: DataStoreHelper,
    private val appsFlyerRepository: UserRepository,
    private val analytics: AnalyticsTracker,
    app: Application,
) : AndroidViewModel(app) {
    /**
     * uid is null whenever isUserAuthenticated is false in states set by the collector below.
     */
    data class ViewState(val isUserAuthenticated: Boolean, val uid: String?)

    private val mutableState = MutableStateFlow(
        ViewState(authRepo.isUserAuthenticatedInitially, authRepo.uid())
    )

    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            authRepo.authStateChanges()
                .collect { user ->
                    if (user != null) {
                        mutableState.value = ViewState(true, user.uid)
                        // initSession suspends inside collect, so the next auth change waits until
                        // it finishes.
                        initSession()
                    } else {
                        mutableState.value = ViewState(false, null)
                        // Clearing the flag makes the next sign-in upload the AppsFlyer id again.
                        dataStore.setSession(false)
                    }
                    val uid = user?.uid
                    val client = AmplitudeClient.getInstance()
                    // On sign-out, uid is null, and null is passed to all three services.
                    if (client.contextAndApiKeySet("setUserId()")) {
                        client.runOnLogThread(SetUserIdTask(client, client, false, uid))
                    }
                    analytics.firebaseAnalytics.setUserId(uid)
                    AppsFlyerLib.getInstance().setCustomerUserId(uid)
                }
        }
    }

    private suspend fun initSession() {
        // Reads only the current stored flag; a true flag skips the upload.
        val sessionInitialized = dataStore.getSession().first()
        if (sessionInitialized) return
        try {
            val appsflyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(getApplication())
            appsFlyerRepository.setAppsFlyerId(appsflyerUID)
        } catch (e: Exception) {
            // Returning here leaves the flag false, so the next sign-in retries the upload.
            return
        }

        try {
            dataStore.setSession(true)
        } catch (e: Exception) {
            // A failed write leaves the session unmarked
        }
    }
}
