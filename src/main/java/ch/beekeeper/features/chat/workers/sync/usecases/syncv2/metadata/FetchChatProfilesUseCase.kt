/*
 * Fetches and stores the profiles needed to show a set of inbox items. The user ids of the items
 * and a zip of one deferred message query per chat are combined into a list of profile ids. That
 * list goes to ProfileRepository to fetch and store. The chain logs failures, runs under the sync
 * back-off configuration and logs the duration and count. It then drops the id list, so callers
 * only see completion or an error.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.models.getUserIds
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.features.chat.workers.sync.SyncBackOffConfiguration
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.withBackOff
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.measureDuration
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FetchChatProfilesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val profileRepository: ProfileRepository,
    private val syncBackOffConfiguration: SyncBackOffConfiguration
) : CompletableParamsUseCase<FetchChatProfilesUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        // An empty set ends here because RxJava's Single.zip over an empty list of sources signals
        // NoSuchElementException instead of emitting.
        if (params.items.isEmpty()) {
            return Completable.complete()
        }

        // Computed once, outside the deferred block, so the error log reports the count of the
        // items' user ids rather than the count of profile ids actually fetched.
        val userIds = params.items.getUserIds()

        // Loads the latest messages of every chat to find the profiles that still have to be fetched
        val queries = params.items
            .map { item -> Single.defer { messageRepository.getMessages(item.chatId, 30) } }

        // Deferring means any resubscription rebuilds the zip, and each per-chat query is deferred
        // too, so a rerun reads the messages again. In the duration log further down, userIds is
        // the list emitted by toSingleDefault and shadows the field above.
        return Single.defer {
            Single.zip(queries) { it.toMessageLists() }
                .map { it.toProfileIds(userIds) }
                .flatMap { toBeFetchedProfileIds ->
                    profileRepository.fetchAndStoreProfiles(toBeFetchedProfileIds)
                        .toSingleDefault(toBeFetchedProfileIds)
                }
        }
            .doOnError { logDebug(SyncTag, "Failed to fetch profiles: ${userIds.size}. Error: $it") }
            .withBackOff(syncBackOffConfiguration)
            .measureDuration { userIds, duration ->
                logDebug(SyncTag, "[$duration] Fetched ${userIds.size} profiles.")
            }
            .ignoreElement()
    }

    /**
     * Each item supplies both a chat id to query and user ids to look up.
     */
    data class Params(val items: Set<InboxItem>)
}
