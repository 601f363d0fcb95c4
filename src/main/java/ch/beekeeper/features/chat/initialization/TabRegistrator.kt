package ch.beekeeper.features.chat.initialization

import android.content.Context
import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.ShouldShowRedDotUseCase
import ch.beekeeper.sdk.core.utils.BaseInitializer
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider
import javax.inject.Inject

/**
 * Started by App Startup: takes the home tabs' provider, the chat analytics and the red-dot check from
 * the chat graph for the chat tab.
 */
class TabRegistrator : BaseInitializer {

    @Inject
    lateinit var homeTabProvider: HomeTabProvider

    @Inject
    lateinit var chatAnalytics: ChatAnalytics

    @Inject
    lateinit var shouldShowRedDotUseCase: ShouldShowRedDotUseCase

    override fun create(context: Context) {
        provideChatComponent(context).inject(this)
    }
}
