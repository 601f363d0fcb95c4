package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.dbmodels.UnreadMarkerRealmModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface UnreadMarkerDAO {

    fun getObservableUnreadMarkers(chatIds: Collection<ChatId>): Observable<List<UnreadMarkerRealmModel>>

    fun getUnreadMarkers(chatIds: Collection<ChatId>): Single<List<UnreadMarkerRealmModel>>

    fun storeUnreadMarkers(unreadMarkers: List<UnreadMarkerRealmModel>): Completable
}
