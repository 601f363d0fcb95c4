/*
 * Loads its uri argument into the inherited webView, only on first creation and only when a
 * webView is available. Builder stores that argument for this class or any subclass.
 */
package ch.beekeeper.sdk.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import ch.beekeeper.sdk.ui.utils.extensions.bindArgument
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent

/**
 * Shows the page of the "uri" argument inside the app.
 */
open class InternalBrowserFragment : WebViewFragment() {

    private val uri: Uri by bindArgument(ARG_URI)

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved state means the fragment is being recreated, so the page is not loaded again
        // here.
        if (savedInstanceState == null && isWebViewAvailable()) webView.loadUrl(uri.toString())
    }

    /**
     * create lets a subclass reuse this argument setup, for example Builder(uri,
     * ::HomeScreenFragment).
     */
    class Builder(
        private val uri: Uri,
        private val create: () -> InternalBrowserFragment = ::InternalBrowserFragment,
    ) : FragmentBuilder<InternalBrowserFragment> {
        override fun build() = create().apply {
            // this@Builder is needed because, inside the fragment's apply, a bare uri would
            // resolve to the fragment's private delegated uri, whose argument is not set yet.
            arguments = Bundle().apply { putParcelable(ARG_URI, this@Builder.uri) }
        }
    }

    companion object {
        private const val ARG_URI = "uri"
    }
}
