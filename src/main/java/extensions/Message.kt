/*
 * Shows a text message on a view as a snackbar, through showSnackBar.
 */
package extensions

import android.view.View
import ui.view.showSnackBar

fun View.showMessage(message: String) = showSnackBar(message)
