/*
 * Shows one product (image, name, bold price) in a dialog and lets the user buy it with an entered
 * user id. Two coroutines follow the view model, one for state and one for events, and each
 * collects only while the view lifecycle is at least STARTED. State drives the progress indicator,
 * whether the buy button is enabled, dismissal on success, and prefilling the id field. Pressing
 * buy passes the product and the typed id to the view model.
 */
package features.products.buy

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.makeBold
import com.bs.uc.R
import com.bs.uc.features.products.BuyProductViewModel
import com.bs.uc.features.products.Product
import com.bumptech.glide.Glide
import databinding.DialogProductBinding
import extensions.showMessage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BuyProductDialog : BaseDialog() {

  private val viewModel: BuyProductViewModel by viewModels()
  /**
   * The product is read from the arguments under the qualified name of Product; a missing argument
   * throws on first access.
   */
  private val product: Product by lazy { requireArguments().getParcelable<Product>(Product::class.qualifiedName!!)!! }

  private var _binding: DialogProductBinding? = null
  /**
   * Throws while _binding is null, so binding is usable only after onCreateView has run.
   */
  private val binding: DialogProductBinding get() = checkNotNull(_binding)

  override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = DialogProductBinding.bind(inflater.inflate(R.layout.dialog_product, null, false))
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.btnBuy.setOnClickListener(this::onClickBuyButton)
    binding.tvInstructionLink.movementMethod = LinkMovementMethod.getInstance()
    Glide.with(requireContext()).load(product.imageUrl).into(binding.ivProductImg)
    binding.tvProductName.text = product.name
    binding.tvProductPrice.text = product.price.toString().makeBold(binding.tvProductPrice)

    lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect { state ->

          binding.progress.visibility = if (state.productBuyInProgress) View.VISIBLE else View.INVISIBLE
          binding.btnBuy.visibility = if (state.productBuyInProgress) View.INVISIBLE else View.VISIBLE

          // A null balance also disables buying. For example, a balance of 90 with a price of 100
          // gives a half-transparent, disabled button.
          if (state.userBalance == null || state.userBalance < product.price) {
            binding.btnBuy.alpha = .5f
            binding.btnBuy.isEnabled = false
          } else {
            binding.btnBuy.alpha = 1f
            binding.btnBuy.isEnabled = true
          }

          if (state.buySuccess) {
            this@BuyProductDialog.dismiss()
            Toast.makeText(requireContext(), getString(R.string.products_buy_succes), Toast.LENGTH_LONG).show()
          }

          // The saved id only fills an empty field, so an id the user typed survives later states.
          state.userProvidedId?.takeIf { binding.etUserId.text.isNullOrEmpty() }?.let {
            binding.etUserId.setText(it)
          }
        }
      }
    }

    lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // An Error event is shown as a message on the root view, while a Message event is set as
        // the error on the user id field.
        viewModel.events.collect { event ->
          when (event) {
            is BuyProductViewModel.Event.Error -> binding.root.showMessage(getString(event.resId))
            is BuyProductViewModel.Event.Message -> binding.etUserId.error = getString(event.resId)
          }
        }
      }
    }
  }

  private fun onClickBuyButton(v: View) {
    // The typed text is passed as is, so it may be empty.
    viewModel.buyProduct(
      product,
      binding.etUserId.text.toString()
    )
  }
}
