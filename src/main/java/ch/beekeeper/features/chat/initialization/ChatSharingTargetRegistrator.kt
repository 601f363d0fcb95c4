package ch.beekeeper.features.chat.initialization

import android.content.Context
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.core.utils.BaseInitializer
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider
import javax.inject.Inject

/**
 * Started by App Startup: takes the app's sharing target provider from the chat graph for the chats.
 */
class ChatSharingTargetRegistrator : BaseInitializer {

    @Inject
    lateinit var sharingTargetProvider: SharingTargetProvider

    override fun create(context: Context) {
        provideChatComponent(context).inject(this)
    }
}
