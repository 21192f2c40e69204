/*
 * Robolectric tests of the offer wall dialog: open builds the screen, signs in, taps the offers
 * button and takes the one OfferWallsDialog from the fragment manager. Row taps match rows by
 * content description and then drain the main looper, so the recorded effects can be checked at
 * once. Those effects are walls shown through the Tapjoy, Fyber and IronSource classes, Amplitude
 * events and the view model's error flag. Their recorders are read on the classes themselves and
 * keep what earlier tests added, so each test compares counts taken before and after a tap.
 */
package offerwall.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amplitude.api.AmplitudeClient
import com.app.features.MainActivity
import com.bs.uc.R
import com.bs.uc.features.ad.OfferWallsViewModel
import com.fyber.Fyber
import com.ironsource.mediationsdk.IronSource
import com.tapjoy.Tapjoy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.click
import testing.idle
import testing.server

@RunWith(RobolectricTestRunner::class)
class OfferWallsDialogTest {
    /**
     * JUnit makes a new test instance for each test, so each test starts from a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Signs in, taps Offers (running [before] ahead of the load) and returns the dialog. */
    private fun open(before: () -> Unit = {}): OfferWallsDialog {
        idle()
        activity.click(R.id.btnSignIn)
        activity.findViewById<View>(R.id.btnOfferWalls)!!.performClick()
        before()
        idle()
        // single() fails the test if the tap opened no dialog or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<OfferWallsDialog>().single()
    }

    private fun OfferWallsDialog.list() = requireView().findViewById<RecyclerView>(R.id.rvOfferWalls)!!

    private fun OfferWallsDialog.tap(name: String) {
        val list = list()
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.contentDescription == name }.performClick()
        idle()
    }

    @Test
    fun listsWallsAndShowsTapjoyWall() {
        val dialog = open()
        assertEquals(3, dialog.list().childCount)
        // A baseline, so that only walls shown by this tap are compared.
        val shown = Tapjoy.shown.size
        dialog.tap("tapjoy")
        assertEquals(listOf("offerwall"), Tapjoy.shown.drop(shown))
        val event = AmplitudeClient.getInstance().events.last()
        assertEquals("offerwall_open" to "tapjoy", event.type to event.properties.getString("offerwall"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("progress"))

        val fyber = Fyber.shown.size
        dialog.tap("fyber")
        // Fyber records a null placement as "", so the default wall shows here as the empty
        // string.
        assertEquals(listOf(""), Fyber.shown.drop(fyber))
    }

    @Test
    fun failedLoadShowsErrorAndHidesList() {
        // The server goes unreachable after the tap has started the load but before the looper
        // runs it, so that load fails.
        val dialog = open { server.reachable = false }
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.tvError)!!.visibility)
        assertEquals(View.INVISIBLE, dialog.list().visibility)
    }

    @Test
    fun noWallOpensWithoutIronSourceWallOrUnderVpn() {
        val dialog = open()
        val before = IronSource.offerwallsShown to AmplitudeClient.getInstance().events.size
        // The flag is set on the class, so it is restored right after the tap to keep it from
        // reaching the VPN check.
        IronSource.hasOfferwall = false
        dialog.tap("ironsource")
        IronSource.hasOfferwall = true
        assertNull(activity.supportFragmentManager.findFragmentByTag("progress"))

        val cm = activity.getSystemService(ConnectivityManager::class.java)!!
        val vpn = ShadowNetworkCapabilities.newInstance()
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // The active network now reports a VPN transport, which the second tap must refuse.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, vpn)
        dialog.tap("ironsource")
        // A ViewModelProvider on the dialog returns the view model already stored for it, so this
        // reads the dialog's own state.
        assertTrue(ViewModelProvider(dialog)[OfferWallsViewModel::class.java].state.value.offerWallShowingError)
        // Neither tap may show a wall or log an event: both counters must match those taken before
        // the first tap.
        assertEquals(before, IronSource.offerwallsShown to AmplitudeClient.getInstance().events.size)
    }
}
