/*
 * Shows a bottom sheet that reports a coin amount taken from the fragment's "amount" argument.
 * onCreateView inflates the layout, and onViewCreated then fills the amount text and makes the OK
 * button cancel the dialog. Both steps go through a binding that BindingFactory builds from the
 * fragment's view, so the binding only works once that view exists.
 */
package app.dailybonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bs.uc.R
import com.bs.uc.databinding.DialogDailybonusCollectedBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DailyBonusCollectedDialog : BottomSheetDialogFragment() {

    private val binding: DialogDailybonusCollectedBinding by viewBinding(BindingFactory())

    /**
     * Read once on first access. requireArguments throws if no arguments Bundle was set, and a
     * missing "amount" key yields 0.
     */
    private val amount: Int by lazy { requireArguments().getInt("amount") }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = layoutInflater.inflate(R.layout.dialog_dailybonus_collected, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnOk.setOnClickListener { dialog?.cancel() }
        binding.tvAmount.text = getString(R.string.daily_bonus_collected_coins, amount)
    }

    /** Binds the dialog's views; reports the first missing view by its resource name. */
    class BindingFactory : (Fragment) -> DialogDailybonusCollectedBinding {
        override fun invoke(fragment: Fragment): DialogDailybonusCollectedBinding {
            val view = fragment.requireView()
            // id is updated before each lookup, so the exception names the first view that was not
            // found.
            var id = R.id.btnOk
            val button = ViewBindings.findChildViewById<Button>(view, id)
            if (button != null) {
                id = R.id.tvAmount
                val textView = ViewBindings.findChildViewById<TextView>(view, id)
                if (textView != null) {
                    return DialogDailybonusCollectedBinding(
                        view as CoordinatorLayout, button, textView
                    )
                }
            }
            // Reached when a lookup returns null. For example, if btnOk is found but tvAmount is
            // not, the message names tvAmount.
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
    }

    companion object
}
