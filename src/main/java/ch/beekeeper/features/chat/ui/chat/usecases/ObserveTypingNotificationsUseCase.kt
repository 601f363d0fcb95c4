/*
 * Turns typing user ids into display names. Each new id list asks the profile lookup for those
 * profiles and re-reads the names whenever the lookup emits. The lookup belongs to the use case's
 * own destroyer, which destroy() ends.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.TypingNotificationRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The names of the users who are typing in a chat, kept current while the screen lives.
 */
class ObserveTypingNotificationsUseCase @Inject constructor(
    private val provider: SimpleProfileLookupUseCase.Provider,
    private val typingNotificationRepository: TypingNotificationRepository,
    private val scheduler: SchedulerProvider
) : ParamsUseCase<ObserveTypingNotificationsUseCase.Params, Observable<List<String>>>(), Destroyable {

    private val destroyer = Destroyer()

    override fun buildUseCase(params: Params): Observable<List<String>> {
        // Each build takes a new lookup, and all of them are tied to the same destroyer.
        val profiles = provider.get(destroyer)
        // startWith(Unit) reads the names already known at once. A newer id list cancels the
        // previous inner stream. Users with no profile or display name yet are left out, and
        // distinctUntilChanged drops repeated lists.
        return typingNotificationRepository.getObservableTypingUserIds(params.chatId)
            .doOnNext { profiles.requestProfiles(it) }
            .switchMap { userIds ->
                profiles().startWith(Unit).map { userIds.mapNotNull { profiles.getProfile(it)?.displayName } }
            }
            .distinctUntilChanged()
            .subscribeOn(scheduler.io())
    }

    override fun destroy() = destroyer.destroy()

    data class Params(val chatId: ChatId)

    /**
     * Hands out one per screen, which ends with the screen's destroyer.
     */
    class Provider @Inject constructor(
        private val provider: javax.inject.Provider<ObserveTypingNotificationsUseCase>,
    ) {
        // Asks the Provider on each call and ties the result to the given destroyer.
        fun get(destroyer: Destroyer): ObserveTypingNotificationsUseCase = provider.get().ownedBy(destroyer)
    }
}
