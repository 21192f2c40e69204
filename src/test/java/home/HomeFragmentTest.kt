/*
 * Tests the codes screen, HomeFragment, reached from the products screen through btnReferral. It
 * covers showing and copying the user's own code, entering a friend's code, and the stats that
 * follow. The test server creates users and runs calls such as enterRefCode on their behalf, so
 * onUserCreated can set up a second user before or after this one signs in. enter types into the
 * TextInputLayout and taps enterBtn.
 */
package home

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import app.ui.ProductsFragment
import com.app.features.MainActivity
import com.bs.uc.R
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.click
import testing.idle
import testing.server
import testing.shows
import testing.startApp

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private fun <T : View> MainActivity.v(id: Int): T = findViewById<T>(id)!!

    private fun MainActivity.text(id: Int) = v<TextView>(id).text.toString()

    /** Signs in with the device's account and opens the codes screen from the products screen. */
    private fun openCodes(): MainActivity {
        val activity = startApp()
        activity.click(R.id.btnSignIn)
        activity.click(R.id.btnReferral)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
        return activity
    }

    private fun MainActivity.enter(code: String) {
        v<TextInputLayout>(R.id.refCodeField).editText!!.setText(code)
        click(R.id.enterBtn)
    }

    @Test
    fun codeShownCopiedAndCloseReturnsToProducts() {
        val activity = openCodes()
        // The signed-in user is the only one created here and gets REF0001. It starts with no
        // friends and 0.0 coins earned.
        assertEquals("REF0001", activity.text(R.id.refCode))
        assertEquals("0", activity.text(R.id.friendsInvited))
        assertEquals("0.0", activity.text(R.id.coinsEarned))

        activity.click(R.id.copy)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        // The copy button puts the code on the system clipboard and shows a confirmation.
        assertEquals("REF0001", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(activity.window.decorView.shows("Code copied"))

        activity.click(R.id.btnClose)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ProductsFragment)
    }

    @Test
    fun friendsCodeSetsReferrerAndDisablesEntry() {
        // friend is created before sign-in, so it holds REF0001 and the signed-in user enters a
        // code that exists.
        server.onUserCreated("friend")
        val activity = openCodes()
        activity.enter("REF0001")

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The referrer is stored on the user's document as the code itself.
        assertEquals("REF0001", server.document("users/$uid")!!["referrer"])
        val field = activity.v<TextInputLayout>(R.id.refCodeField)
        // After success the field is cleared and the fixed message is shown. Field and button are
        // disabled at half alpha, the hint and label read Code entered, and an end icon shows.
        assertEquals("", field.editText!!.text.toString())
        assertTrue(activity.window.decorView.shows("\ud83c\udf89"))
        val button = activity.v<View>(R.id.enterBtn)
        assertFalse(field.isEnabled || button.isEnabled)
        assertEquals(0.5f, field.alpha)
        assertEquals(0.5f, button.alpha)
        assertEquals("Code entered", field.hint.toString())
        assertEquals("Code entered", activity.text(R.id.refCodeEntered))
        assertNotNull(field.endIconDrawable)
        assertTrue(field.isEndIconVisible)
    }

    @Test
    fun blankInputDoesNothingAndUnknownCodeShowsError() {
        val activity = openCodes()
        val field = activity.v<TextInputLayout>(R.id.refCodeField)
        // Whitespace-only input is ignored: no error appears and the field stays enabled.
        activity.enter("  ")
        assertNull(field.error)
        assertTrue(field.isEnabled)

        // An unknown code shows an error but leaves entry enabled for another try.
        activity.enter("NOPE")
        assertEquals("No such code", field.error.toString())
        assertTrue(field.isEnabled)
    }

    @Test
    fun statsArriveAfterTheCode() {
        val activity = openCodes()
        server.onUserCreated("friend")
        // The friend enters this user's code on the server while the codes screen is open. The
        // test leaves with back and reopens the screen before reading 1 friend and 20.0 coins
        // earned.
        server.call("friend", "enterRefCode", mapOf("code" to "REF0001"))
        activity.onBackPressed()
        idle()
        activity.click(R.id.btnReferral)
        assertEquals("REF0001", activity.text(R.id.refCode))
        assertEquals("1", activity.text(R.id.friendsInvited))
        assertEquals("20.0", activity.text(R.id.coinsEarned))
    }
}
