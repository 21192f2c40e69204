/*
 * Resolves a string resource and shows it through the View Snackbar extension.
 */
package util

import android.view.View
import androidx.annotation.StringRes
import ui.view.showSnackBar

fun showSnackBar(view: View, @StringRes textRes: Int) = view.showSnackBar(view.context.getString(textRes))
