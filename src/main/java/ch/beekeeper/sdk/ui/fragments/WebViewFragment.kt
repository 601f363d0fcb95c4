package ch.beekeeper.sdk.ui.fragments

import android.os.Bundle
import android.view.View
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseWebViewActivity
import ch.beekeeper.sdk.ui.customviews.WebView
import javax.inject.Inject

/**
 * A fragment showing a [WebView], with the loading view shown while a page loads. Back goes back
 * in the web view's history first.
 */
abstract class WebViewFragment : BaseFragment() {

    @Inject
    lateinit var beekeeperConfig: BeekeeperConfig

    @Inject
    lateinit var connectivityService: ConnectivityService

    @Inject
    lateinit var analytics: Analytics

    override val layoutResource: Int = R.layout.web_view_fragment

    protected val webView: WebView get() = requireView().findViewById<WebView>(R.id.web_view)!!

    /**
     * False while the system WebView can't be loaded; the layout then holds no usable web view.
     */
    protected fun isWebViewAvailable(): Boolean = BaseWebViewActivity.isWebViewAvailable(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isWebViewAvailable()) return
        webView.loadingStates.subscribe { showLoading(it) }.ownedBy(viewDestroyer)
    }

    override fun handleBackPressed(): Boolean {
        if (!isWebViewAvailable() || !webView.canGoBack()) return false
        webView.goBack()
        return true
    }
}
