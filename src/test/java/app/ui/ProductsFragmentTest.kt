/*
 * Drives the products screen end to end under Robolectric. startApp launches MainActivity,
 * btnSignIn signs in, and the test server's user document supplies the balance and the next bonus
 * time. Tests change that document or server.reachable, then run idle so listeners and main-looper
 * tasks finish before views are read. Extension helpers read text, visibility and shown strings
 * straight from the activity's views.
 */
package app.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dailybonus.DailyBonusCollectedDialog
import com.app.features.MainActivity
import com.bs.uc.R
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.click
import testing.idle
import testing.server
import testing.shows
import testing.startApp

@RunWith(RobolectricTestRunner::class)
class ProductsFragmentTest {
    /**
     * A getter rather than a stored value, so each use gets the shadow of the current main looper;
     * the countdown test uses it to advance time.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun signedIn() = startApp().apply { click(R.id.btnSignIn) }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * isShown, unlike visibility, is false when any ancestor is hidden.
     */
    private fun MainActivity.visible(id: Int) = findViewById<View>(id)!!.isShown

    private fun MainActivity.shows(text: String) = window.decorView.shows(text)

    /**
     * Read on each use because a uid exists only after sign-in.
     */
    private val userPath get() = "users/" + FirebaseAuth.getInstance().currentUser!!.uid

    @Test
    fun showsProductsAndBalanceAndClaimsTheDailyBonus() {
        val activity = signedIn()
        assertEquals("Your coins: 0", activity.text(R.id.tvBalance))
        assertEquals("Your ID: 100001", activity.text(R.id.tvProductsDesc))
        val products = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvProducts)!!
        assertEquals(3, products.adapter!!.itemCount)
        assertEquals("+10", activity.text(R.id.getDailyBonus))

        // Claiming opens DailyBonusCollectedDialog, adds 10 coins and restarts the countdown. The
        // regex allows 23 or 24 in the hours field because time passes between the claim and the
        // read.
        activity.click(R.id.getDailyBonus)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DailyBonusCollectedDialog>().single()
        assertEquals("You collected 10 coins", dialog.requireView().findViewById<TextView>(R.id.tvAmount)!!.text.toString())
        assertEquals("Your coins: 10", activity.text(R.id.tvBalance))
        assertTrue(activity.text(R.id.remainingTime).matches(Regex("2[34]:[0-5]\\d:[0-5]\\d")))
        dialog.requireView().findViewById<View>(R.id.btnOk)!!.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is DailyBonusCollectedDialog })

        // A balance change made on the server must reach the screen through its live listener,
        // with the decimal kept.
        server.update(userPath, mapOf("balance" to 25.5))
        idle()
        assertEquals("Your coins: 25.5", activity.text(R.id.tvBalance))
    }

    @Test
    fun getCoinsSharesTheAppAndSupportWritesAMail() {
        val activity = signedIn()
        val app = shadowOf(activity.application)
        activity.findViewById<View>(R.id.btnGetCoins)!!.performClick()
        // btnGetCoins starts a chooser intent; btnSupport starts a mailto intent.
        assertEquals(Intent.ACTION_CHOOSER, app.nextStartedActivity.action)
        activity.findViewById<View>(R.id.btnSupport)!!.performClick()
        assertEquals("mailto:support@example.com", app.nextStartedActivity.dataString)
    }

    @Test
    fun failedLoadShowsRetryThatLoadsAgain() {
        val activity = startApp()
        // With the server unreachable, the product load after sign-in fails. The error text and
        // retry button show, and the list is INVISIBLE.
        server.reachable = false
        activity.click(R.id.btnSignIn)
        assertTrue(activity.visible(R.id.btnErrorRefresh) && activity.shows("Something went wrong. Please try again."))
        assertTrue(activity.findViewById<View>(R.id.rvProducts)!!.visibility == View.INVISIBLE)

        server.reachable = true
        // Retry must load again once the server is back, hiding the retry button and showing the
        // list.
        activity.click(R.id.btnErrorRefresh)
        assertTrue(!activity.visible(R.id.btnErrorRefresh) && activity.visible(R.id.rvProducts))
    }

    @Test
    fun waitingBonusCountsDownAndAClaimTheServerRefusesKeepsTheBalance() {
        val activity = signedIn()
        // 90,061,500 ms is 25 h 1 min 1.5 s, so the bonus is not yet due. The countdown below
        // shows 25:01:01, without the half second.
        server.update(userPath, mapOf("nextDailyBonusAt" to System.currentTimeMillis() + 90_061_500L))
        // The tap still reaches the server, which refuses the claim: the balance stays 0, no
        // dialog opens and the common error shows.
        activity.click(R.id.getDailyBonus)
        assertEquals("Your coins: 0", activity.text(R.id.tvBalance))
        assertTrue(activity.supportFragmentManager.fragments.none { it is DailyBonusCollectedDialog })
        assertTrue(activity.shows("Something went wrong. Please try again."))

        (activity.supportFragmentManager.findFragmentById(R.id.container) as ProductsFragment).viewModel.refreshData()
        idle()
        assertEquals("Next daily bonus in", activity.text(R.id.dailyBonusDescription))
        assertEquals("25:01:01", activity.text(R.id.remainingTime))
        assertTrue(!activity.visible(R.id.getDailyBonus))

        // Advancing the main looper by one second must tick the countdown down by one second.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("25:01:00", activity.text(R.id.remainingTime))
    }
}
