// Stand-in for AndroidX View Binding's helper that finds a binding's child view by its id.
package c

import android.view.View
import android.view.ViewGroup

object a_2 {
    /** The view with the id among the root's descendants, or null. */
    @JvmStatic
    fun <T : View> P(root: View, id: Int): T? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            root.getChildAt(i).findViewById<T>(id)?.let { return it }
        }
        return null
    }
}
