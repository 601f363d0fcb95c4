package ch.beekeeper.sdk.ui.utils.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.beekeeper.sdk.ui.fragments.BaseFragment

/**
 * The fragment's view model, made on first use by the injected view model factory.
 */
inline fun <reified VM : ViewModel> BaseFragment.bindInjectableViewModel(): Lazy<VM> = lazy {
    ViewModelProvider(this, viewModelFactory)[VM::class.java]
}
