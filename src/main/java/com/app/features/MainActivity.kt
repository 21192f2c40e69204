/*
 * Shows the login or the products screen in one container according to the authentication state
 * from MainViewModel. When the state is authenticated, it first hands the uid to the offerwall
 * helpers and IronSource. It also serves the daily bonus dialog and home navigation requests, and
 * registers OfferWallHelper on its lifecycle.
 */
package com.app.features

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bs.uc.R
import com.bs.uc.features.ad.OfferWallHelper
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.mediationsdk.IronSource
import dagger.hilt.android.AndroidEntryPoint
import app.dailybonus.DailyBonusCollectedDialog
import home.HomeFragment
import kotlinx.coroutines.launch
import login.LoginFragment
import navigation.NavigationHost
import navigation.Navigator
import offerwall.OfferWallSession
import app.ui.ProductsFragment

@AndroidEntryPoint
class MainActivity : InjectableActivity(R.layout.activity_main), Navigator, NavigationHost {

    private val viewModel: MainViewModel by viewModels()

    /** The state last acted on. */
    private var shownState: MainViewModel.ViewState? = null

    /**
     * The collector stops below STARTED and restarts on return; the StateFlow replays its current
     * value, which is skipped when already acted on, so the current screen stays.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    if (state == shownState) return@collect
                    // ViewState is a data class, so equality compares fields; shownState starts
                    // null after recreation, so the first state then swaps the screen again.
                    shownState = state
                    if (state.isUserAuthenticated) {
                        // An authenticated state with a null uid throws here.
                        val uid = state.uid!!
                        OfferWallHelper.init(this@MainActivity, uid)
                        IronSource.setUserId(uid)
                        SupersonicConfig.getConfigObj()
                            .setOfferwallCustomParams(mapOf("user" to uid))
                        IronSource.init(this@MainActivity, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.OFFERWALL)
                        OfferWallSession.userId = uid
                        replaceFragment(ProductsFragment())
                    } else {
                        replaceFragment(LoginFragment())
                    }
                }
            }
        }
        lifecycle.addObserver(OfferWallHelper)
    }

    override fun showAmountDialog(amount: Int) {
        DailyBonusCollectedDialog().apply {
            // The amount travels in the fragment arguments, which survive the dialog's recreation.
            arguments = bundleOf("amount" to amount)
            show(supportFragmentManager, null)
        }
    }

    /**
     * Unlike replaceFragment, this adds the transaction to the back stack, so Back returns to the
     * previous screen.
     */
    override fun showHome() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, HomeFragment())
            .addToBackStack(null)
            .commit()
    }

    private fun replaceFragment(
        fragment: Fragment
    ) {
        // No back stack entry is added here, so Back does not return to the replaced login or
        // products screen; the tag is the fragment's class name.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, fragment.javaClass.name)
            .run {
                commit()
            }
    }
}
