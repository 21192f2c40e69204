package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.features.MainActivity
import com.bs.uc.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way Android does (MyApp, then MainActivity) on the stand-ins, prints the
 * screen that shows with its visible texts, and writes a picture of it to target/screen.png.
 * Each id named in -Dstart.clicks (comma-separated, e.g. btnSignIn) is tapped first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        System.getProperty("start.clicks").orEmpty().split(',').filter { it.isNotBlank() }.forEach { name ->
            activity.findViewById<View>(activity.resources.getIdentifier(name.trim(), "id", activity.packageName))!!.performClick()
            looper.idle()
        }
        // Images load on Glide's own threads and come back through the main looper.
        val end = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < end) {
            looper.idle()
            Thread.sleep(50)
        }
        val screen = activity.supportFragmentManager.findFragmentById(R.id.container)
        println("Screen: ${screen?.javaClass?.simpleName}")
        val root = activity.window.decorView
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/screen.png")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
