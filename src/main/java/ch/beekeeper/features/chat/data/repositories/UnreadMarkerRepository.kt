package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.data.daos.UnreadMarkerDAO
import ch.beekeeper.features.chat.data.dbmodels.UnreadMarkerRealmModel
import ch.beekeeper.features.chat.data.models.UnreadMarker
import ch.beekeeper.features.chat.extensions.toJid
import ch.beekeeper.features.chat.xmpp.ChatActions
import ch.beekeeper.features.chat.xmpp.XMPPException
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.UnreadMarkerDTO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class UnreadMarkerRepository @Inject constructor(
    private val chatActions: ChatActions,
    private val unreadMarkerDAO: UnreadMarkerDAO,
) {

    fun fetchUnreadMarker(chatId: ChatId): Single<UnreadMarkerDTO> = Single.defer {
        val jidTranslator = chatActions.jidTranslator ?: throw XMPPException("ChatActions not connected, cannot access JID Translator")
        chatActions.fetchUnreadMarker(chatId.toJid(jidTranslator))
    }

    fun getObservableUnreadMarkers(chatIds: Collection<ChatId>): Observable<List<UnreadMarker>> =
        unreadMarkerDAO.getObservableUnreadMarkers(chatIds).map { markers -> markers.map { it.toDomainModel() } }

    fun getUnreadMarker(chatId: ChatId): Single<List<UnreadMarker>> =
        unreadMarkerDAO.getUnreadMarkers(listOf(chatId)).map { markers -> markers.map { it.toDomainModel() } }

    fun storeUnreadMarkers(unreadMarkers: List<UnreadMarker>): Completable =
        unreadMarkerDAO.storeUnreadMarkers(unreadMarkers.map { UnreadMarkerRealmModel(it.chatId.toString(), it.stanzaId, it.date) })

    private fun UnreadMarkerRealmModel.toDomainModel() = UnreadMarker(ChatId.fromString(serializedChatId), stanzaId, date)
}
