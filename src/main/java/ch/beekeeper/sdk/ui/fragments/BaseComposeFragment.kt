/*
 * Lets a fragment describe its screen as a composable. onCreateView returns a ComposeView instead
 * of an inflated layout, and that view wraps ScreenContent in BeekeeperComposeTheme with the
 * injected colors.
 */
package ch.beekeeper.sdk.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ch.beekeeper.sdk.ui.compose_theme.BeekeeperComposeTheme

/**
 * A [BaseFragment] whose view is [ScreenContent], composed in the app's theme.
 */
abstract class BaseComposeFragment : BaseFragment() {

    /**
     * Not inflated: the view is a ComposeView.
     */
    override val layoutResource: Int = 0

    @Composable
    abstract fun ScreenContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view leaves the window, so the composition survives a detach and reattach of the
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BeekeeperComposeTheme(colors.composeColors) { ScreenContent() }
            }
        }
}
