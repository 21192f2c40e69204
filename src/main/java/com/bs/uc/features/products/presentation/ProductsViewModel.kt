/*
 * Runs a products screen in the MVI pattern: handleIntent takes intents, a private UiState sits in
 * a MutableStateFlow, and the public state flow maps it into ProductsScreenState. One-off events
 * go out through a channel. The init block collects the current user and starts the first load.
 * Each load fetches products and daily-bonus info; if the bonus is not yet due, it starts a
 * countdown timer that reports back through onCountDownTick. A failed load sets loadFailed and
 * sends an error event.
 */
package com.bs.uc.features.products.presentation

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import bonus.DailyBonusUiModel
import com.bs.uc.R
import com.bs.uc.domain.daily_bonus.DailyBonusApi
import com.app.features.FirebaseApi
import com.bs.uc.features.auth.User
import com.bs.uc.features.products.Product
import common.formatTwoDigits
import common.updateValue
import core.ProductSource
import core.ValueHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mvi.MviModel
import products.DailyBonusCountDownTimer
import products.ProductsEvent
import products.ProductsIntent
import repository.UserRepository
import screen.ProductsScreenState
import ui.text.UiText
import java.util.concurrent.TimeUnit

class ProductsViewModel(
    private val firebaseHolder: ValueHolder<FirebaseApi>,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val dailyBonusApi: DailyBonusApi,
    dataHolder: ValueHolder<Any>,
    private val productSource: ProductSource
) : ViewModel(), MviModel<ProductsScreenState, ProductsEvent> {

    /**
     * Every write goes through updateValue with a copy of the current UiState, and the state
     * mapping reads only from here.
     */
    private val stateHolder = MutableStateFlow(UiState())
    /**
     * With UNLIMITED capacity, send never suspends, and receiveAsFlow hands each event to a single
     * collector.
     */
    private val eventChannel = Channel<ProductsEvent>(Channel.UNLIMITED)
    override val events: Flow<ProductsEvent> = eventChannel.receiveAsFlow()
    /**
     * Cancelled in setLoading, refresh and onCleared, so starting a new timer stops the previous
     * one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * When no user has been collected yet, balance shows 0.0 and the user id is empty text;
     * product items stay visible after a failed load.
     */
    override val state: Flow<ProductsScreenState> = stateHolder.asStateFlow().map { uiState ->
        ProductsScreenState(
            showContent = uiState.showContent,
            loading = uiState.loading,
            balance = uiState.user?.balance ?: 0.0,
            userId = uiState.user?.let { UiText.FormattedText(R.string.user_id, it.simpleId) } ?: UiText.PlainText.EMPTY,
            items = uiState.products,
            showProductItems = uiState.showContent || uiState.loadFailed,
            showNetworkError = uiState.loadFailed,
            dailyBonus = uiState.dailyBonus?.let { bonus ->
                DailyBonusUiModel(
                    timerText = if (bonus.isAvailable) {
                        null
                    } else {
                        // Remaining time until the next bonus as hh:mm:ss
                        val millis = bonus.remainingMillis
                        // Hours are not wrapped at 24. Example: 3,725,000 ms gives 1 hour, 62 % 60
                        // = 2 minutes and 3725 % 60 = 5 seconds before formatting.
                        val hours = TimeUnit.MILLISECONDS.toHours(millis)
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
                        UiText.PlainText("${hours.formatTwoDigits()}:${minutes.formatTwoDigits()}:${seconds.formatTwoDigits()}")
                    },
                    amount = if (bonus.isAvailable) bonus.amount else null,
                    descriptionText = if (bonus.isAvailable) {
                        UiText.ResourceText(R.string.products_daily_bonus_description_available)
                    } else {
                        UiText.ResourceText(R.string.products_daily_bonus_description_waiting)
                    }
                )
            } ?: DailyBonusUiModel()
        )
    }

    override fun onCleared() {
        // The timer calls back into this object, so it is stopped before the ViewModel is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }

    fun handleIntent(intent: ProductsIntent) {
        when (intent) {
            is ProductsIntent.Claim -> viewModelScope.launch {
                // The event is sent before refresh, so the bonus dialog can open while data
                // reloads. If the claim itself fails, refresh is skipped.
                try {
                    val amount = dailyBonusApi.getDailyBonus()
                    eventChannel.send(ProductsEvents.OpenDailyBonus(amount))
                    refresh()
                } catch (e: Exception) {
                    eventChannel.send(ProductsEvents.ShowError)
                }
            }
            // Retry reloads directly, without changing the loading flags or cancelling the timer
            // first.
            ProductsIntent.Retry -> viewModelScope.launch { refresh() }
            is ProductsIntent.Show -> setLoading(true)
            is ProductsIntent.Hide -> setLoading(false)
        }
    }

    /** Pull-to-refresh and the error's Retry button. */
    fun refreshData() = handleIntent(ProductsIntent.Show)

    fun getDailyBonus() = handleIntent(ProductsIntent.Claim)

    fun logout() {
        // Fire-and-forget; this class sends no event and changes no state for logout.
        viewModelScope.launch { authRepository.logout() }
    }

    /** No screen acts on these clicks. */
    fun onEvent(event: uievents.ProductsEvent) = Unit

    /**
     * Only remainingMillis changes, so isAvailable keeps its last fetched value until the next
     * refresh. If there is no bonus state yet, it stays null.
     */
    fun onCountDownTick(remainingMillis: Long) {
        stateHolder.updateValue { copy(dailyBonus = dailyBonus?.copy(remainingMillis = remainingMillis)) }
    }

    init {
        viewModelScope.launch {
            userRepository.user().collect { user ->
                stateHolder.updateValue { copy(user = user) }
            }
        }
        // Hide runs setLoading(false), which sets showContent true and then loads.
        handleIntent(ProductsIntent.Hide)
    }

    fun setLoading(loading: Boolean = false) {
        countDownTimer?.cancel()
        // A non-refresh load always shows content loading; a refresh only does so after a failed load
        stateHolder.updateValue {
            // Example: with loading true and loadFailed true, showContent is true; with loadFailed
            // false, it is false. loadFailed is always reset.
            copy(showContent = !loading || stateHolder.value.loadFailed, loadFailed = false, loading = loading)
        }
        viewModelScope.launch {
            refresh()
        }
    }

    private suspend fun refresh() {
        try {
            val products = firebaseHolder.value.getProducts()
            val bonusInfo = dailyBonusApi.getDailyBonusInfo()
            // A time already in the past clamps to 0. Example: next bonus 10,000 ms ahead gives
            // 10,000.
            val remainingMillis = (bonusInfo.nextDailyBonusAvailableAtMillis - System.currentTimeMillis()).coerceAtLeast(0L)
            stateHolder.updateValue {
                copy(
                    showContent = false,
                    products = products,
                    loading = false,
                    dailyBonus = DailyBonusState(bonusInfo.isAvailable, bonusInfo.amount, remainingMillis)
                )
            }
            // A timer starts only when time remains, so an available bonus gets no countdown.
            if (remainingMillis > 0L) {
                countDownTimer?.cancel()
                countDownTimer = DailyBonusCountDownTimer(remainingMillis, this).start()
            }
        } catch (e: Exception) {
            // Products already loaded are kept, so the list can show alongside the network error.
            stateHolder.updateValue { copy(showContent = false, loadFailed = true, loading = false) }
            eventChannel.send(ProductsEvents.ShowError)
        }
    }

    /**
     * A private model that the state mapping turns into ProductsScreenState.
     */
    private data class UiState(
        val showContent: Boolean = false,
        val loadFailed: Boolean = false,
        val loading: Boolean = false,
        val products: List<Product> = mutableListOf(),
        val dailyBonus: DailyBonusState? = null,
        val user: User? = null,
    )

    /**
     * remainingMillis is set by refresh and then lowered by each timer tick.
     */
    private data class DailyBonusState(
        val isAvailable: Boolean,
        val amount: Int,
        val remainingMillis: Long
    )
}
