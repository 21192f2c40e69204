package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.features.MainActivity
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** Runs what the main looper holds. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the app's launcher activity as Android does. */
fun startApp(): MainActivity {
    // Material queues snackbars in a process-wide singleton that outlives each test. A snackbar an
    // earlier test left showing would hold the next one in the queue, where it is only weakly held
    // and a garbage collection drops it; a fresh queue avoids that.
    Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
        .apply { isAccessible = true }.set(null, null)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

/** Taps the view with the id and lets the app answer. */
fun Activity.click(id: Int) {
    findViewById<View>(id)!!.performClick()
    idle()
}

/** Whether a text view in the tree shows the text. */
fun View.shows(text: String): Boolean = this is TextView && this.text.toString() == text ||
    this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

val server get() = LocalServer.of(FirebaseApp.getInstance())
