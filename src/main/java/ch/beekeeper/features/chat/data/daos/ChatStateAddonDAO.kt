/*
 * Storage contract for a chat's state addons, keyed by chat id: read once as a Single, observe as
 * an Observable, or store a list as a Completable.
 */
package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.dbmodels.ChatStateAddonsRealmModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ChatStateAddonDAO {

    /**
     * A chat without stored addons gives a row without addons.
     */
    fun getObservableChatStateAddons(chatId: ChatId): Observable<ChatStateAddonsRealmModel>

    fun getChatStateAddons(chatId: ChatId): Single<ChatStateAddonsRealmModel>

    fun storeChatStateAddons(chatId: ChatId, addons: List<ChatStateAddon>): Completable
}
