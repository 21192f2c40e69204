/*
 * Tests MainActivity's navigation between the login, products and codes screens shown in
 * R.id.container, plus the state that sign-in and logout leave behind. Sign-in sets a session flag
 * in the app_cache preferences, sets the analytics user ID to the uid, and writes an ID field to
 * the user's server document. Logout clears the flag and the user ID.
 */
package com.app.features

import android.view.View
import app.ui.ProductsFragment
import com.amplitude.api.AmplitudeClient
import home.HomeFragment
import com.bs.uc.R
import com.google.firebase.auth.FirebaseAuth
import login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import testing.click
import testing.idle
import testing.server
import testing.startApp

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * The fragment in the container is the current screen.
     */
    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun startShowsLoginSignInShowsProductsAndLogoutReturnsToLogin() {
        val activity = startApp()
        assertTrue(activity.screen() is LoginFragment)

        activity.click(R.id.btnSignIn)
        assertTrue(activity.screen() is ProductsFragment)
        val prefs = activity.getSharedPreferences("app_cache", 0)
        assertTrue(prefs.getBoolean("session", false))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(uid, AmplitudeClient.getInstance().userId)
        assertNotNull(server.document("users/$uid")!!["appsFlyerId"])

        activity.click(R.id.btnLogout)
        assertTrue(activity.screen() is LoginFragment)
        assertFalse(prefs.getBoolean("session", true))
        assertNull(AmplitudeClient.getInstance().userId)
    }

    @Test
    fun signInWithoutAGoogleAccountShowsTheError() {
        val activity = startApp()
        // Without a device account email, sign-in fails and the login screen shows tvError. The
        // finally restores the email because it is static and outlives this test.
        GoogleSignInClient.deviceAccountEmail = null
        try {
            activity.click(R.id.btnSignIn)
        } finally {
            GoogleSignInClient.deviceAccountEmail = "player@example.com"
        }
        assertTrue(activity.screen() is LoginFragment && activity.findViewById<View>(R.id.tvError)!!.isShown)
    }

    @Test
    fun restartWithSignedInUserShowsProducts() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        first.get().click(R.id.btnSignIn)
        // The first activity is fully destroyed, so the new app can only reach the products screen
        // through the persisted sign-in.
        first.pause().stop().destroy()

        assertTrue(startApp().screen() is ProductsFragment)
    }

    @Test
    fun returnFromBackgroundKeepsTheCodesScreen() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        app.get().click(R.id.btnSignIn)
        app.get().click(R.id.btnReferral)
        // Going to the background and back must not reset the container to the products screen.
        app.pause().stop().start().resume()
        idle()

        assertTrue(app.get().screen() is HomeFragment)
    }
}
