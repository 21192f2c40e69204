package app.ui

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import viewmodels.FactoryResolver

/** A dialog injected by its component on attach, whose view models Hilt's factory builds. */
abstract class HiltDialogFragment : DialogFragment() {
    private val componentManager = FragmentComponentManager(this)

    abstract fun inject(component: Any)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(componentManager.generatedComponent())
    }

    override fun getDefaultViewModelProviderFactory() =
        FactoryResolver.resolve(this, super.getDefaultViewModelProviderFactory())
}
