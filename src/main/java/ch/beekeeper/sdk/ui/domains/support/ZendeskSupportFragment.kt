/*
 * Shows a Compose support-request form backed by ZendeskSupportViewModel. Once the view exists,
 * collectState copies each emitted state into viewState, and ScreenContent's reads of it drive
 * recomposition. The title and body fields start from the view model's current state and send
 * edits back to it, while the send button asks the view model to submit.
 */
package ch.beekeeper.sdk.ui.domains.support

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ch.beekeeper.clients.shared.sdk.components.support.SupportViewState
import ch.beekeeper.sdk.ui.customviews.composable.MutableTextFieldState
import ch.beekeeper.sdk.ui.fragments.BaseComposeFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.utils.LazyWithTarget
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

class ZendeskSupportFragment : BaseComposeFragment() {

    /**
     * Backed by Compose state, so each assignment from the collector recomposes readers. It holds
     * a default SupportViewState until the first emission.
     */
    private var viewState: SupportViewState by mutableStateOf(SupportViewState())

    // Resolved lazily through the injected view model factory
    internal val viewModel: ZendeskSupportViewModel by LazyWithTarget { _: Fragment, _: KProperty<*> ->
        ViewModelProvider(this, viewModelFactory).get(ZendeskSupportViewModel::class.java)
    }

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    @Composable
    override fun ScreenContent() {
        // Remembered so the same lambda instance survives recompositions.
        val onSendClicked = remember { { viewModel.onSubmitRequestClicked() } }

        // Keyed on whether the title is empty, so the field is re-seeded from the view model when
        // the form is cleared; edits flow back through onTitleChanged.
        val titleState = remember(viewState.form.data.title.isEmpty()) {
            // The key flips only on empty/non-empty transitions. Typing "a" then "ab" keeps this
            // state, but a title going from "abc" to "" builds a new one, seeded from currentState
            // with "".
            MutableTextFieldState(
                initialText = viewModel.currentState.form.data.title,
                onValueChange = viewModel::onTitleChanged
            )
        }

        // Same as the title: the body is re-seeded when it becomes empty, and edits flow back
        // through onBodyChanged.
        val bodyState = remember(viewState.form.data.body.isEmpty()) {
            MutableTextFieldState(
                initialText = viewModel.currentState.form.data.body,
                onValueChange = viewModel::onBodyChanged
            )
        }

        ZendeskSupportPage(
            title = titleState,
            body = bodyState,
            onSendClicked = onSendClicked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectState()
    }

    private fun collectState() {
        // Tied to the view lifecycle, so collection ends with the view and restarts for a
        // recreated view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { viewState = it }
        }
    }

    class Builder : FragmentBuilder<ZendeskSupportFragment> {
        /**
         * Builds the fragment without arguments.
         */
        override fun build(): ZendeskSupportFragment {
            return ZendeskSupportFragment()
        }
    }
}
