/*
 * Gets its component from a FragmentComponentManager, injects itself on attach and exposes that
 * same component to ComponentHolder callers.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.DialogFragment
import components.ComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import viewmodels.FactoryResolver

/** A dialog injected by its component on attach, whose view models Hilt's factory builds. */
abstract class HiltDialogFragment : DialogFragment(), ComponentHolder {
    private val componentManager = FragmentComponentManager(this)

    abstract fun inject(component: Any)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the fragment already has its host when the component is
        // generated.
        inject(componentManager.generatedComponent())
    }

    override fun getComponent(): Any = componentManager.generatedComponent()

    /**
     * FactoryResolver wraps the default factory.
     */
    override fun getDefaultViewModelProviderFactory() =
        FactoryResolver.resolve(this, super.getDefaultViewModelProviderFactory())
}
