package ch.beekeeper.sdk.ui.initialization

import android.content.Context
import ch.beekeeper.sdk.core.analytics.domains.NavigationAnalytics
import ch.beekeeper.sdk.core.utils.BaseInitializer
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * Started by App Startup: hands the home screen's tabs their provider and analytics from the UI
 * graph.
 */
class TabRegistrator : BaseInitializer {

    @Inject
    lateinit var homeTabProvider: HomeTabProvider

    @Inject
    lateinit var navigationAnalytics: NavigationAnalytics

    override fun create(context: Context) {
        context.provideUIComponent().inject(this)
    }
}
