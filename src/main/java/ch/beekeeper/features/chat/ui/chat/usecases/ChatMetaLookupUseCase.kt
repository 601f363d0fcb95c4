/*
 * Builds a stream of ChatMeta for one chat. For a chat with a user it asks the profile lookup for
 * that user, and for a group chat it asks the group chat lookup for that group. Each change signal
 * from the lookup is then mapped to a fresh ChatMeta. The lookups and the group chat request are
 * handed this instance's destroyer, which destroy() destroys. Provider ties each instance to a
 * caller's destroyer.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.subscribeWithExceptionLogging
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * A chat's title and avatar, from the other user's profile or the group chat, looked up and kept
 * current while the screen lives.
 */
class ChatMetaLookupUseCase @Inject constructor(
    private val provider: SimpleProfileLookupUseCase.Provider,
    private val groupChatLookupUseCaseProvider: GroupChatLookupUseCase.Provider,
    private val scheduler: SchedulerProvider
) : ParamsUseCase<ChatMetaLookupUseCase.Params, Observable<ChatMetaLookupUseCase.ChatMeta>>(), Destroyable {

    /**
     * One destroyer per instance, used by both kinds of chat.
     */
    private val destroyer = Destroyer()

    /**
     * distinctUntilChanged compares ChatMeta by value. A change signal that leaves the title,
     * avatar and disabled state as they were emits nothing.
     */
    override fun buildUseCase(params: Params): Observable<ChatMeta> = when (val chatId = params.chatId) {
        is ChatId.UserChatId -> {
            val profiles = provider.get(destroyer)
            profiles.requestProfiles(listOf(chatId.userId))
            // startWith emits at once, so the title is empty and the avatar null until the profile
            // is loaded.
            profiles().startWith(Unit).map {
                val profile = profiles.getProfile(chatId.userId)
                ChatMeta(
                    title = profile?.displayName.orEmpty(),
                    avatarUrl = profile?.avatarUrl?.toString(),
                    isDisabled = profile?.isDisabled ?: false,
                )
            }
        }
        is ChatId.GroupChatId -> {
            val groupChats = groupChatLookupUseCaseProvider.get(destroyer)
            // The request is subscribed here, and its subscription is owned by the destroyer.
            groupChats.requestGroupChats(setOf(chatId.groupChatId)).subscribeWithExceptionLogging().ownedBy(destroyer)
            groupChats().startWith(Unit).map {
                val groupChat = groupChats.getGroupChat(chatId.groupChatId)
                // Group chats are never shown as disabled.
                ChatMeta(title = groupChat?.title.orEmpty(), avatarUrl = groupChat?.avatarUrl?.toString(), isDisabled = false)
            }
        }
    }.distinctUntilChanged().subscribeOn(scheduler.io())

    override fun destroy() = destroyer.destroy()

    data class Params(val chatId: ChatId)

    data class ChatMeta(val title: String, val avatarUrl: String?, val isDisabled: Boolean)

    /**
     * Hands out a lookup per screen, which ends with the screen's destroyer.
     */
    class Provider @Inject constructor(
        private val provider: javax.inject.Provider<ChatMetaLookupUseCase>,
    ) {
        fun get(destroyer: Destroyer): ChatMetaLookupUseCase = provider.get().ownedBy(destroyer)
    }
}
