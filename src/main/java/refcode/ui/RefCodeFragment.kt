/*
 * Shows the referral code with the invite and coin counts, and copies the code to the clipboard on
 * request. A click on the copy button passes the text now shown in the code view to the view
 * model. The view model answers with a CopyRefCode event, and handleEvent then places that text on
 * the clipboard and shows a snack bar. State and events come through collectStateAndEvents and
 * feed render and handleEvent.
 */
package refcode.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bs.uc.R
import com.bs.uc.databinding.RefCodeFragmentBinding
import com.bs.uc.features.codes.ref_code.presentation.RefCodeViewModel
import ui.lifecycle.collectStateAndEvents
import refcode.events.RefCodeEvents
import util.showSnackBar

class RefCodeFragment : BaseRefCodeFragment(R.layout.ref_code_fragment) {
    private val binding: RefCodeFragmentBinding by viewBinding(RefCodeFragmentBinding::bind)
    private val viewModel: RefCodeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.copy.setOnClickListener {
            // The value copied is the text already resolved into the view, not a field read from
            // the state.
            viewModel.handleOnRefCodeCopyCLicked(binding.refCode.text.toString())
        }
        // Both callbacks use binding, so they are tied to the view's lifecycle owner rather than
        // the fragment's.
        viewLifecycleOwner.collectStateAndEvents(viewModel, ::render, ::handleEvent)
    }

    private fun render(state: RefCodeUiState) {
        // UiText needs a Context to turn into displayable text, which is why render calls
        // requireContext.
        binding.refCode.text = state.refCode.resolve(requireContext())
        binding.friendsInvited.setCount(state.friendsInvited)
        binding.coinsEarned.setCount(state.coinsEarned)
    }

    private fun handleEvent(event: RefCodeEvents) {
        when (event) {
            is RefCodeEvents.CopyRefCode -> {
                val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                // The label is a description of the clip, while event.refCode is the text that is
                // actually copied.
                val clip = ClipData.newPlainText("refcode", event.refCode)
                // getSystemService can return null, and then nothing is copied even though the
                // snack bar below still appears.
                clipboard?.setPrimaryClip(clip)
                showSnackBar(binding.root, R.string.ref_code_copy_snack_bar_title)
            }
        }
    }
}
