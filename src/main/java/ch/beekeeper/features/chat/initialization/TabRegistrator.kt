package ch.beekeeper.features.chat.initialization

import android.content.Context
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.ui.inbox.ChatsTabFragment
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.ShouldShowRedDotUseCase
import ch.beekeeper.sdk.core.utils.BaseInitializer
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider
import javax.inject.Inject

/**
 * Started by App Startup: registers the chat tab with the home screen's tabs, with its red dot
 * while some chat has unread messages and the tracking of its taps, from the chat graph.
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
        homeTabProvider.registerTab(
            HomeTabProvider.Tab(TAB_ID, R.string.title_chats, R.drawable.ic_tab_chats, shouldShowRedDotUseCase(), chatAnalytics::trackChatsTabClicked) { ChatsTabFragment() }
        )
    }

    private companion object {
        const val TAB_ID = "chats"
    }
}
