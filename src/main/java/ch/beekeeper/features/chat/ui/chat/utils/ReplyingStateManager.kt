/*
 * Holds the stanza id of the message being answered and turns it into a live quote. applyReply
 * pushes an id, or null to clear it. currentReply reads the latest value synchronously for sending
 * and drafts. observe re-runs the message lookup on each id change, then maps the quote again
 * whenever requested sender profiles arrive.
 */
package ch.beekeeper.features.chat.ui.chat.utils

import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.ui.chat.models.RepliedMessage
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The message that the user is answering, per screen: [applyReply] sets or clears it by stanza id,
 * [observe] shows it as a quote once it is found.
 */
class ReplyingStateManager @Inject constructor(
    private val provider: SimpleProfileLookupUseCase.Provider,
    private val repliedMessageMapper: RepliedMessageMapper,
    private val messageLookupUtil: MessageLookupUtil
) {

    private val destroyer = Destroyer()
    /**
     * Starts with an empty Optional, so observe emits an empty quote at once and currentReply is
     * null until applyReply sets an id.
     */
    private val replyStanzaId = BehaviorSubject.createDefault(Optional<String>(null))

    val currentReply: Reply?
        get() = replyStanzaId.value?.value?.let(::Reply)

    fun applyReply(replyTo: String?) = replyStanzaId.onNext(Optional(replyTo))

    fun observe(chatId: ChatId): Observable<Optional<RepliedMessage>> {
        val profiles = provider.get(destroyer)
        // switchMap drops the lookup for the previous id when the id changes, so an older quote
        // never replaces a newer one.
        return replyStanzaId.switchMap { stanzaId ->
            val id = stanzaId.value ?: return@switchMap Observable.just(Optional<RepliedMessage>(null))
            messageLookupUtil.lookup(chatId, id).toObservable().switchMap { message ->
                val found = message.value ?: return@switchMap Observable.just(Optional<RepliedMessage>(null))
                // Only the sender's profile is requested, and a message without a sender requests
                // none.
                found.senderUserId?.let { profiles.requestProfiles(listOf(it)) }
                // startWith(Unit) emits the quote at once, with the user id as its name. Each
                // later profile update maps it again, now with the display name when one is found.
                profiles().startWith(Unit).map {
                    Optional(repliedMessageMapper.map(found) { userId -> profiles.getProfile(userId)?.displayName })
                }
            }
        }
    }
}
