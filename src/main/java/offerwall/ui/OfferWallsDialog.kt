/*
 * Shows the list of offer walls held in OfferWallsViewModel state and passes a tapped entry to
 * showOfferWall along with the host activity. Once the view exists, state is collected while the
 * view is at least STARTED. Each emission redraws the spinner, list and error text through
 * renderState. It then shows or dismisses a progress dialog, tagged "progress" in the activity's
 * fragment manager, according to offerWallScreenLoading. The view binding lives only from
 * onCreateView to onDestroyView, and every view access goes through getBinding.
 */
package offerwall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bs.uc.databinding.DialogOfferwallsBinding
import com.app.features.ProgressDialogFragment
import com.bs.uc.features.ad.OfferWallsViewModel
import kotlinx.coroutines.launch

class OfferWallsDialog : BaseFragment() {

    private val viewModel: OfferWallsViewModel by viewModels()

    private var binding: DialogOfferwallsBinding? = null

    companion object {
        const val DEFAULT_CONTAINER_ID = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOfferwallsBinding.inflate(inflater)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun getBinding(): DialogOfferwallsBinding {
        // Throws IllegalStateException if called before onCreateView or after onDestroyView.
        return binding ?: error("Required value was null.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is installed before collection starts, because renderState casts
        // rvOfferWalls.adapter to OfferWallsAdapter.
        getBinding().rvOfferWalls.adapter = OfferWallsAdapter { offerWall ->
            viewModel.showOfferWall(offerWall, activity = requireActivity())
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .state
                    .collect { state ->
                        getBinding().renderState(state)
                        if (state.offerWallScreenLoading) {
                            val fragmentManager = requireActivity().supportFragmentManager
                            // showNow commits at once, so this tag check stops repeated loading
                            // emissions from stacking several progress dialogs.
                            if (fragmentManager.findFragmentByTag("progress") == null) {
                                ProgressDialogFragment().showNow(fragmentManager, "progress")
                            }
                        } else {
                            val fragment = requireActivity()
                                .supportFragmentManager
                                .findFragmentByTag("progress") as? DialogFragment
                            // When no progress dialog is present, the safe cast yields null and
                            // nothing is dismissed.
                            fragment?.dismiss()
                        }
                    }
            }
        }
    }

    private fun DialogOfferwallsBinding.renderState(state: OfferWallsViewModel.ViewState) {
        progress.visibility = when (state.loading) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
        // Example: loading false with a load error hides the list and shows tvError; loading true
        // hides the list whatever the error flag is.
        val hideList = state.loading || state.offerWallsLoadError
        rvOfferWalls.visibility = when (hideList) {
            true -> View.INVISIBLE
            false -> View.VISIBLE
        }
        tvError.visibility = if (state.offerWallsLoadError) View.VISIBLE else View.GONE
        // A null list leaves the previously submitted items in place.
        if (state.offerWalls != null) {
            (rvOfferWalls.adapter as OfferWallsAdapter).submitList(state.offerWalls)
        }
    }
}
