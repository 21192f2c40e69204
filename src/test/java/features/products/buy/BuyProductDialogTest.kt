/*
 * Tests the buy dialog opened from the first product, using the test server for the user's balance
 * and the buyProduct call. signIn starts the app, signs in and sets the balance. openFirst lays
 * out the RecyclerView so its first row exists to click. buy fills the ID field and taps buy. Each
 * step ends in idle, so server replies reach the dialog before assertions run.
 */
package features.products.buy

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amplitude.api.AmplitudeClient
import com.app.features.MainActivity
import com.bs.uc.R
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.click
import testing.idle
import testing.server
import testing.shows
import testing.startApp

@RunWith(RobolectricTestRunner::class)
class BuyProductDialogTest {
    private val uid get() = FirebaseAuth.getInstance().currentUser!!.uid

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    private fun signIn(coins: Double): MainActivity {
        val activity = startApp()
        activity.click(R.id.btnSignIn)
        server.update("users/$uid", mapOf("balance" to coins))
        idle()
        return activity
    }

    /** Taps the first product (60 UC for 100 coins) and returns its dialog. */
    private fun MainActivity.openFirst(): BuyProductDialog {
        val list = findViewById<RecyclerView>(R.id.rvProducts)!!
        // measure and layout give the list a size, so getChildAt(0) has a row to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0)!!.performClick()
        idle()
        return supportFragmentManager.fragments.filterIsInstance<BuyProductDialog>().single()
    }

    private fun BuyProductDialog.buy(id: String) {
        requireView().v<TextView>(R.id.etUserId).text = id
        requireView().v<View>(R.id.btnBuy).performClick()
        idle()
    }

    @Test
    fun buyTakesPriceTracksAndPrefillsIdNextTime() {
        val activity = signIn(0.0)
        val dialog = activity.openFirst()
        val button = dialog.requireView().v<View>(R.id.btnBuy)
        // With 0 coins against the 100-coin price, buy is disabled and dimmed to half alpha.
        assertFalse(button.isEnabled)
        assertEquals(.5f, button.alpha)

        // A balance update from the server must re-enable the button while the dialog is open.
        server.update("users/$uid", mapOf("balance" to 500.0))
        idle()
        assertTrue(button.isEnabled)
        dialog.buy("5123")
        // 500 minus the 100-coin price leaves 400. Success shows a toast, closes the dialog and
        // logs an item_buy event carrying the entered ID.
        assertEquals(400.0, server.document("users/$uid")!!["balance"])
        assertEquals("Order placed", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isAdded)
        assertTrue(AmplitudeClient.getInstance().events.any { it.type == "item_buy" && it.properties.getString("pubg_id") == "5123" })

        val next = activity.openFirst()
        // The last ID used is prefilled the next time the dialog opens.
        assertEquals("5123", next.requireView().v<TextView>(R.id.etUserId).text.toString())
        server.reachable = false
        next.buy("6000")
        // A failed order keeps the typed ID in the field.
        assertEquals("6000", next.requireView().v<TextView>(R.id.etUserId).text.toString())
    }

    @Test
    fun takenIdShowsFieldErrorAndOtherFailureShowsCommonError() {
        // Another user buys with ID 777 first, so that ID is already taken when this user enters
        // it.
        server.onUserCreated("rival")
        server.update("users/rival", mapOf("balance" to 500.0))
        server.call("rival", "buyProduct", mapOf("productId" to "uc60", "userId" to "777"))
        val activity = signIn(500.0)
        val dialog = activity.openFirst()
        dialog.buy("777")
        val field = dialog.requireView().v<TextView>(R.id.etUserId)
        // A taken ID shows as a field error, keeps the buy button visible and takes no coins.
        assertEquals(activity.getString(R.string.product_buy_error_user_id_already_entered), field.error)
        assertEquals(View.VISIBLE, dialog.requireView().v<View>(R.id.btnBuy).visibility)
        assertEquals(500.0, server.document("users/$uid")!!["balance"])

        server.reachable = false
        dialog.buy("778")
        // Any other failure shows the common error in the dialog's window and hides the progress
        // view.
        assertTrue(dialog.requireDialog().window!!.decorView.shows(activity.getString(R.string.gc_pubguc_common_error)))
        assertEquals(View.INVISIBLE, dialog.requireView().v<View>(R.id.progress).visibility)
    }
}
