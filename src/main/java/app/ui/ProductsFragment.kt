/*
 * Shows a two-column grid of products together with the user's coin balance and a daily-bonus
 * section. It wires each button either to the view model or to a navigator taken from the host
 * activity. onViewCreated sets up the listeners and the grid, then hands each ProductsUiState to
 * render and each ProductsEvents to handleEvents. render repaints every view from one state
 * object, so each nullable part sets both its shown and its hidden branch rather than keeping what
 * the previous state left.
 */
package app.ui

import adapter.ProductsAdapter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bs.uc.R
import com.bs.uc.databinding.FragmentProductsBinding
import com.app.features.AnalyticsTracker
import com.bs.uc.features.products.Product
import com.bs.uc.features.products.presentation.ProductsEvents
import com.bs.uc.features.products.presentation.ProductsViewModel
import com.bs.uc.features.products.ui.state.ProductsUiState
import com.bs.uc.navigators.DailyBonusNavigator
import com.bs.uc.navigators.RefCodeNavigator
import dagger.hilt.android.AndroidEntryPoint
import features.products.buy.BuyProductDialog
import javax.inject.Inject
import ui.lifecycle.collectStateAndEvents

@AndroidEntryPoint
class ProductsFragment : BaseHiltFragment(R.layout.fragment_products) {

    @Inject
    lateinit var navigator: AnalyticsTracker

    val viewModel: ProductsViewModel by viewModels()
    private val binding: FragmentProductsBinding by viewBinding(FragmentProductsBinding::bind)

    /**
     * Both navigators cast the host activity on first use, so the activity must implement
     * RefCodeNavigator and DailyBonusNavigator, or the first tap that needs one throws
     * ClassCastException.
     */
    private val refCodeNavigator by lazy { activity as RefCodeNavigator }
    private val dailyBonusNavigator by lazy { activity as DailyBonusNavigator }

    /**
     * Tapping a product opens BuyProductDialog on the activity's fragment manager, with no tag,
     * passing the product in its arguments under the Product class's fully qualified name as the
     * key.
     */
    private val productsAdapter by lazy {
        ProductsAdapter { product ->
            BuyProductDialog().apply {
                arguments = bundleOf(Product::class.qualifiedName!! to product)
            }.show(requireActivity().supportFragmentManager, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnGetCoins.setOnClickListener { navigator.openShare() }
        binding.btnSupport.setOnClickListener(click { navigator.openSupport() })
        binding.btnLogout.setOnClickListener(click { viewModel.logout() })
        binding.btnReferral.setOnClickListener(click(refCodeNavigator::openRefCode))
        binding.btnOfferWalls.setOnClickListener(DialogClickListener(this, 0))
        binding.rvProducts.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvProducts.adapter = productsAdapter
        // LinkMovementMethod makes the links in the policies text respond to taps.
        binding.tvPolicies.movementMethod = LinkMovementMethod.getInstance()
        binding.btnErrorRefresh.setOnClickListener(click { viewModel.refreshData() })
        // A pull on the root layout triggers the same refreshData call as the error button, and
        // render later ends the spinner through isRefreshing.
        binding.root.setOnRefreshListener { viewModel.refreshData() }
        binding.getDailyBonus.setOnClickListener(click { viewModel.getDailyBonus() })

        viewLifecycleOwner.collectStateAndEvents(viewModel, ::render, ::handleEvents)
    }

    private fun render(state: ProductsUiState) {
        binding.progress.isVisible = state.isLoading

        productsAdapter.submitList(state.products)
        // isInvisible keeps the list's layout space while it is hidden, unlike isGone.
        binding.rvProducts.isInvisible = state.productsHidden

        // The balance is formatted and inserted into the your_coins string, then made bold.
        binding.tvBalance.text = getString(R.string.your_coins, format(state.balance)).makeBold(binding.tvBalance)
        binding.tvProductsDesc.text = state.description.resolve(requireContext())

        binding.btnErrorRefresh.isVisible = state.showError
        binding.root.isRefreshing = state.isRefreshing

        binding.dailyBonusDescription.text = state.dailyBonus.text.resolve(requireContext())
        // A null remainingTime stays null through ?. and hides the view; a non-null one shows it
        // and sets the resolved text.
        state.dailyBonus.remainingTime?.resolve(requireContext()).let { time ->
            if (time != null) {
                binding.remainingTime.isVisible = true
                binding.remainingTime.text = time
            } else {
                binding.remainingTime.isGone = true
            }
        }

        binding.getDailyBonus.isVisible = state.dailyBonus.bonus != null
        // The button is shown only when a bonus exists; for example, a bonus of 50 becomes "+"
        // followed by format(50) in bold.
        state.dailyBonus.bonus?.let { "+${format(it)}".makeBold(binding.tvBalance) }.let {
            if (it != null) {
                binding.getDailyBonus.isVisible = true
                binding.getDailyBonus.text = it
            } else {
                binding.getDailyBonus.isGone = true
            }
        }
    }

    private fun handleEvents(event: ProductsEvents) {
        when (event) {
            // ShowError raises a snackbar on the root view, while OpenDailyBonus forwards the
            // event's amount to the activity's DailyBonusNavigator.
            ProductsEvents.ShowError -> binding.root.showSnack(R.string.gc_pubguc_common_error)
            is ProductsEvents.OpenDailyBonus -> dailyBonusNavigator.openDailyBonus(event.amount)
        }
    }
}
