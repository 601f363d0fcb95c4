/*
 * Counts open uses per chat so sync code can ask which chats are active: activateChat raises a
 * per-chat counter and returns a handle whose destroy lowers it, and getActiveChats reports every
 * chat whose entry is still present.
 */
package ch.beekeeper.features.chat.workers.sync

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider

import io.reactivex.Single

import javax.inject.Inject

@ChatScope
class ActiveChatMonitor @Inject constructor(
    private val schedulerProvider: SchedulerProvider
) {

    private val activeChatCounters = mutableMapOf<ChatId, Int>()

    fun activateChat(chatId: ChatId): Destroyable {
        activeChatCounters[chatId] = (activeChatCounters[chatId] ?: 0) + 1
        return object : Destroyable {
            override fun destroy() {
                // Example: two activations give a count of 2; the first destroy leaves 1 and the
                // chat stays active, and the second removes the entry.
                activeChatCounters[chatId]?.let {
                    if (it > 1) {
                        activeChatCounters[chatId] = it - 1
                    } else {
                        activeChatCounters.remove(chatId)
                    }
                }
            }
        }
    }

    fun getActiveChats(): Single<Set<ChatId>> {
        // The keys are copied on the main-thread scheduler and the copy is delivered on the io
        // scheduler, so later changes do not alter the result.
        return Single
            .fromCallable { activeChatCounters.keys.toSet() }
            .subscribeOn(schedulerProvider.mainThread())
            .observeOn(schedulerProvider.io())
    }
}
