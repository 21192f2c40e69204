/*
 * Lets the user submit a promo code through PromoCodeViewModel and shows the view model's output
 * on screen. onViewCreated wires the button, then starts two collections tied to the view
 * lifecycle: uiState snapshots go to render, and shared events go to handleEvent, which clears the
 * input. A click sets the view model's state first, then launches the request.
 */
package promo.code.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.DialogClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bs.uc.R
import com.bs.uc.databinding.PromoCodeFragmentBinding
import com.bs.uc.features.codes.promo_code.presentation.PromoCodeEvents
import com.bs.uc.features.codes.promo_code.presentation.PromoCodeViewModel
import com.bs.uc.features.codes.promo_code.presentation.SubmitRequest
import functions.Action
import kotlinx.coroutines.launch
import ui.lifecycle.EndIconSetup
import ui.lifecycle.collectWhenResumed
import ui.lifecycle.collectWhenStarted
import ui.view.showSnackBar

class PromoCodeFragment : BasePromoCodeFragment(R.layout.promo_code_fragment) {

    private val binding by viewBinding(PromoCodeFragmentBinding::bind)

    private val viewModel: PromoCodeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.enterBtn.setOnClickListener(DialogClickListener(Action(::onEnterBtnClicked), 2))

        bindState()
        handleEvents()
    }

    private fun bindState() {
        binding.refCodeField.addOnEditTextAttachedListener(EndIconSetup)

        // Bound to viewLifecycleOwner, so collection follows the view whose binding render writes
        // to.
        viewLifecycleOwner.collectWhenStarted(viewModel.uiState, ::render)
    }

    private fun render(state: PromoCodeUiState) {
        // The button and the field share enterEnabled and enterAlpha, so they are enabled and
        // dimmed together.
        binding.enterBtn.isEnabled = state.enterEnabled
        binding.enterBtn.alpha = state.enterAlpha

        binding.refCodeField.apply {
            isEnabled = state.enterEnabled
            alpha = state.enterAlpha
            // A null errorText or endIconResId assigns null rather than keeping the previous error
            // or icon.
            error = state.errorText?.resolve(requireContext())
            hint = state.hintText.resolve(requireContext())
            endIconDrawable = state.endIconResId?.let {
                ContextCompat.getDrawable(requireContext(), it)
            }
        }

        binding.refCodeEntered.text = state.enteredCodeText.resolve(requireContext())
    }

    private fun handleEvents() {
        viewLifecycleOwner.collectWhenResumed(viewModel.sharedEvents, ::handleEvent)
    }

    private fun handleEvent(event: PromoCodeEvents) {
        when (event) {
            PromoCodeEvents.ClearInputEvent -> {
                // Shows a snackbar, then empties the field for the next entry.
                binding.root.showSnackBar("\ud83c\udf89")
                binding.refCodeField.editText?.text?.clear()
            }
        }
    }

    private fun onEnterBtnClicked() {
        val codeString = binding.refCodeField.editText?.text?.toString()
        // Null or whitespace-only input, such as "  ", returns before any state change or request.
        if (codeString.isNullOrBlank()) return

        viewModel.state.value = SubmitRequest
        viewModel.run {
            // Launched in viewModelScope after the state is set, so the request follows the view
            // model's lifetime, not the view's.
            viewModel.viewModelScope.launch {
                submitCodeCoroutine(codeString)
            }
        }
    }
}
