package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.data.daos.RedDotDAO
import ch.beekeeper.features.chat.xmpp.ChatActions
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * How many chats have unread messages, as the server counts them.
 */
class RedDotRepository @Inject constructor(
    private val chatActions: ChatActions,
    private val redDotDAO: RedDotDAO,
) {

    fun fetchAndStoreRedDot(): Completable =
        chatActions.fetchRedDot().flatMapCompletable { redDotDAO.storeRedDotCount(it.unreadCount) }

    fun storeRedDotCount(count: Long): Completable = redDotDAO.storeRedDotCount(count)

    fun getObservableRedDotCount(): Observable<Long> = redDotDAO.getObservableRedDotCount()

    /**
     * One chat fewer has unread messages; the count never drops below zero.
     */
    fun decreaseRedDotCount(): Completable =
        redDotDAO.getRedDotCount().flatMapCompletable { redDotDAO.storeRedDotCount((it - 1).coerceAtLeast(0)) }

    fun increaseRedDotCount(): Completable =
        redDotDAO.getRedDotCount().flatMapCompletable { redDotDAO.storeRedDotCount(it + 1) }
}
