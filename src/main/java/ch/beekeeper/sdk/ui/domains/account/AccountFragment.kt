/*
 * Shows the account screen through Compose, driven by an injected view model. After the view is
 * created, two coroutines run on the view lifecycle scope: one copies each emitted view state into
 * a Compose-observed property and pushes the dialog and blocking-loading parts to the base
 * fragment, and the other passes one-off events to handleEvent. ScreenContent reads that state and
 * sends user actions back to the view model. Each onStart also notifies the view model, so the
 * view model hears about every return to the started state.
 */
package ch.beekeeper.sdk.ui.domains.account

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope

import ch.beekeeper.sdk.ui.domains.account.views.AccountPage
import ch.beekeeper.sdk.ui.domains.account.viewstate.AccountViewState
import ch.beekeeper.sdk.ui.domains.account.viewstate.PartialAccountViewState
import ch.beekeeper.sdk.ui.fragments.BaseComposeFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent

import kotlinx.coroutines.launch

class AccountFragment : BaseComposeFragment() {

    /**
     * Compose snapshot state, so each assignment from the state collector recomposes
     * ScreenContent.
     */
    internal var viewState by mutableStateOf(AccountViewState())

    class Builder : FragmentBuilder<AccountFragment> {
        override fun build(): AccountFragment = AccountFragment()
    }

    internal val viewModel: AccountViewModel by bindInjectableViewModel()

    @Suppress("LongMethod")
    @Composable
    override fun ScreenContent() {
        // Callbacks are remembered so they keep their identity across recompositions
        val onActiveAccountClicked = remember { { viewModel.onActiveAccountClicked() } }
        // The activity is looked up only when the click happens, not when the lambda is
        // remembered.
        val onAddNewAccountClicked = remember { { viewModel.onAddNewAccountClicked(requireActivity()) } }
        val onAccountIconButtonClicked = remember { viewModel::onAccountIconButtonClicked }
        val onLoggedInAccountClicked = remember { viewModel::onLoggedInAccountClicked }
        AccountPage(
            buttons = viewState.items.data,
            account = viewState.user?.data,
            loggedInAccounts = viewState.accounts.data,
            onAccountIconButtonClicked = onAccountIconButtonClicked,
            onActiveAccountClicked = onActiveAccountClicked,
            onLoggedInAccountClicked = onLoggedInAccountClicked,
            onAddNewAccountClicked = onAddNewAccountClicked,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are tied to the view lifecycle, so they stop with the view and start
        // again when a new view is created.
        collectState()
        collectEvents()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    private fun collectState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewStateFlow.collect { state ->
                viewState = state
                // Runs on every emission and passes null when the state carries no dialog.
                updateDialogState(viewState.dialog?.data, viewModel)
                // A null blocking-loading value leaves the current loading indicator unchanged.
                viewState.blockingLoading?.let { blockingLoading ->
                    updateBlockingLoadingState(blockingLoading = blockingLoading)
                }
            }
        }
    }

    private fun collectEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventsFlow.collect { event ->
                handleEvent(event)
            }
        }
    }

    private fun updateBlockingLoadingState(blockingLoading: PartialAccountViewState.BlockingLoading) {
        setBlockingLoading(blockingLoading.visible)
    }

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(accountView = this)
    }
}
