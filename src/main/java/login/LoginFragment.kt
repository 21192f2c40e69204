/*
 * The sign-in screen, bound to LoginViewModel. The button calls signIn(), and each state collected
 * while the view is started sets the button, the progress bar and the error text. For example,
 * loginInProgress true disables the button and shows the progress bar. Injection goes through
 * LoginFragmentInjector on the fragment's component.
 */
package login

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.BaseHiltFragment
import com.bs.uc.R
import com.bs.uc.features.auth.LoginViewModel
import ui.lifecycle.collectWhenStarted

/** The sign-in screen: one Google sign-in button, its progress and its error. */
class LoginFragment : BaseHiltFragment(R.layout.fragment_login) {

    private val viewModel: LoginViewModel by viewModels()

    override fun inject() {
        // The injected flag turns a repeated inject() call into a no-op, so members are injected
        // once.
        if (!injected) {
            injected = true
            (component as LoginFragmentInjector).inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val signIn = ViewCompat.requireViewById<Button>(view, R.id.btnSignIn)
        signIn.setOnClickListener { viewModel.signIn() }
        // Tied to viewLifecycleOwner rather than the fragment, so collection follows the lifetime
        // of the view.
        viewLifecycleOwner.collectWhenStarted(viewModel.uiState) { state ->
            signIn.isEnabled = !state.loginInProgress
            // requireViewById runs on each state, so a missing view throws
            // IllegalArgumentException at that point rather than at setup.
            ViewCompat.requireViewById<ProgressBar>(view, R.id.progress).isVisible = state.loginInProgress
            ViewCompat.requireViewById<TextView>(view, R.id.tvError).isVisible = state.error
        }
    }
}
