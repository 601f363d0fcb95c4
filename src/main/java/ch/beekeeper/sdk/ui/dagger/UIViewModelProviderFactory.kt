/*
 * Creates view models from a Dagger map of providers keyed by view model class; @UIScope gives one
 * factory per UI component.
 */
package ch.beekeeper.sdk.ui.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import javax.inject.Inject
import javax.inject.Provider

@UIScope
class UIViewModelProviderFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // Without an exact key, the first key that is a subclass of modelClass wins, in the
            // map's iteration order, so a base class resolves to one registered subclass.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

}
