/*
 * Passes a chat's chat state addon reads and writes through to ChatStateAddonDAO, adding only a
 * conversion to a plain list.
 */
package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.data.daos.ChatStateAddonDAO
import ch.beekeeper.features.chat.data.dbmodels.ChatStateAddonsRealmModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ChatStateAddonRepository @Inject constructor(
    private val chatStateAddonDAO: ChatStateAddonDAO,
) {

    fun getObservableChatStateAddons(chatId: ChatId): Observable<ChatStateAddonsRealmModel> =
        chatStateAddonDAO.getObservableChatStateAddons(chatId)

    /**
     * The DAO's stored row is turned into a list by toChatStateAddonList, whereas the observable
     * form emits the rows unconverted.
     */
    fun getChatStateAddons(chatId: ChatId): Single<List<ChatStateAddon>> =
        chatStateAddonDAO.getChatStateAddons(chatId).map { it.toChatStateAddonList() }

    fun storeChatStateAddons(chatId: ChatId, addons: List<ChatStateAddon>): Completable =
        chatStateAddonDAO.storeChatStateAddons(chatId, addons)
}
