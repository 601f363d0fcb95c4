/*
 * Joins five streams with combineLatest into the list rows: stored messages, outgoing messages,
 * translations, file downloads and a signal for changed profiles. Each new stored list asks the
 * profile lookup for its senders and restarts the translation and download streams for the ids it
 * holds. Each combination is handed to ConvertToMessageListItemsUseCase, together with a name
 * function that reads the lookup at that moment.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.chat.utils.MessageLookupUtil
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The rows of a chat's message list, kept current: stored and queued messages with their senders'
 * names (looked up as they appear), their translations and the downloads of their files.
 */
class ChatMessagesUseCase @Inject constructor(
    private val provider: SimpleProfileLookupUseCase.Provider,
    private val observeTypingNotificationsUseCaseProvider: ObserveTypingNotificationsUseCase.Provider,
    private val convertToMessageListItemsUseCase: ConvertToMessageListItemsUseCase,
    private val messageLookupUtil: MessageLookupUtil,
    private val messageSourceUseCase: MessageSourceUseCase,
    private val observeOutgoingChatMessagesUseCase: ObserveOutgoingChatMessagesUseCase,
    private val observeMessageFileDownloadsUseCase: ObserveMessageFileDownloadsUseCase,
    private val observeMessageTranslationsUseCase: ObserveMessageTranslationsUseCase,
    private val userPreferences: UserPreferences,
    private val scheduler: SchedulerProvider
) : ParamsUseCase<ChatMessagesUseCase.Params, Observable<List<MessageListItem>>>() {

    override fun buildUseCase(params: Params): Observable<List<MessageListItem>> {
        // The lookup is tied to the destroyer from Params.
        val profiles = provider.get(params.destroyer)
        // mapNotNull drops messages that have no sender, and toSet asks for each sender once. For
        // example, five messages from two users request two profiles.
        val messages = messageSourceUseCase(MessageSourceUseCase.Params(params.chatId))
            .doOnNext { list -> profiles.requestProfiles(list.mapNotNull { it.senderUserId }.toSet()) }
        // switchMap drops the previous list's translation stream when a new list arrives.
        // startWith gives an empty map, so rows can appear before any translation does.
        val translations = messages
            .switchMap { list -> observeMessageTranslationsUseCase(ObserveMessageTranslationsUseCase.Params(list.map { it.messageId })) }
            .startWith(emptyMap<String, String>())
        // Only messages with an attachment are watched for downloads, and the stream starts empty
        // in the same way as the translations.
        val downloads = messages
            .switchMap { list -> observeMessageFileDownloadsUseCase(list.filter { it.attachment != null }.map { it.messageId }) }
            .startWith(emptyMap<MessageId, FileDownloadRealmModel>())
        // Rows wait for the first stored list and the first outgoing list, since neither has a
        // start value. A profile signal only reruns the conversion, so a newly loaded name shows
        // on that rerun.
        return Observable.combineLatest(
            messages,
            observeOutgoingChatMessagesUseCase(ObserveOutgoingChatMessagesUseCase.Params(params.chatId)),
            translations,
            downloads,
            profiles().startWith(Unit),
        ) { stored, outgoing, translated, downloaded, _ ->
            convertToMessageListItemsUseCase(stored, outgoing, { profiles.getProfile(it)?.displayName }, translated, downloaded)
        }.subscribeOn(scheduler.io())
    }

    /**
     * The page of the chat's history before what is stored.
     */
    fun loadOlder(chatId: ChatId): Completable = messageSourceUseCase.loadOlder(chatId)

    /**
     * The messages around a message that the screen opens at.
     */
    fun loadAround(chatId: ChatId, stanzaId: String): Completable = messageSourceUseCase.loadAround(chatId, stanzaId)

    data class Params(val chatId: ChatId, val destroyer: Destroyer)
}
