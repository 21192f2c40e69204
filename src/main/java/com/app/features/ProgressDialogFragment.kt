/*
 * Shows a progress dialog as a DialogFragment: an AlertDialog wraps the inflated dialog_progress
 * layout, and its window background is set to transparent so only the layout itself is drawn.
 */
package com.app.features

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bs.uc.R

class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_progress, null)

        builder.setView(view)

        return builder.create().apply {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

}
