package ch.beekeeper.features.chat.usecases.inbox

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.stripDiacritics
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The inbox, or the archive, through the chosen filters; a title query keeps the group chats whose
 * title holds every word of it and the one-on-one chats whose user's name does.
 */
class ObserveFilteredInboxItemsUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val groupChatRepository: GroupChatRepository,
    private val profileRepository: ProfileRepository,
) : ParamsUseCase<ObserveFilteredInboxItemsUseCase.Params, Observable<List<InboxItem>>>() {

    override fun buildUseCase(params: Params): Observable<List<InboxItem>> {
        val query = params.titleQuery?.trim().orEmpty()
        if (query.isEmpty()) {
            return inboxRepository.getObservableInboxItems(params.archive, params.limit, filters = params.filters)
        }
        return matchingChatIds(query).switchMap { chatIds ->
            inboxRepository.getObservableInboxItems(params.archive, params.limit, chatIds, params.filters)
        }
    }

    /**
     * Follows the stored group chats and profiles of the inbox's chats, so that a chat whose group
     * chat or user's profile is stored after the query was typed joins the matches.
     */
    private fun matchingChatIds(query: String): Observable<List<ChatId>> =
        inboxRepository.getInboxItems().flatMapObservable { items ->
            val terms = query.stripDiacritics().lowercase().split(" ").filter { it.isNotEmpty() }
            Observable.combineLatest(
                groupChatRepository.getObservableGroupChats(items.mapNotNull { it.groupChatId })
                    .switchMapSingle { groupChatRepository.getGroupChatsByTitle(query) },
                profileRepository.observeSimpleProfiles(items.mapNotNull { it.userId }),
            ) { groupChats, profiles ->
                groupChats.map { ChatId.GroupChatId(it.id) } +
                    profiles.filter { profile -> terms.all { profile.displayName.stripDiacritics().lowercase().contains(it) } }
                        .map { ChatId.UserChatId(it.userId) }
            }.distinctUntilChanged()
        }

    data class Params(
        val archive: Boolean,
        val filters: List<InboxFilter> = emptyList(),
        val titleQuery: String? = null,
        val limit: Int? = null,
    )
}
