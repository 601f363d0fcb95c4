package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.ChatsRealmType
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ch.beekeeper.features.chat.data.dbmodels.UnreadMarkerRealmModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.extensions.toStrings
import io.realm.Realm
import io.realm.RealmQuery

internal class UnreadMarkerDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), UnreadMarkerDAO {

    override val defaultRealmType: RealmType
        get() = ChatsRealmType.MAIN

    override fun getObservableUnreadMarkers(chatIds: Collection<ChatId>): Observable<List<UnreadMarkerRealmModel>> =
        queryListWithLiveUpdating { getUnreadMarkers(it, chatIds) }

    override fun getUnreadMarkers(chatIds: Collection<ChatId>): Single<List<UnreadMarkerRealmModel>> =
        queryList { getUnreadMarkers(it, chatIds) }

    override fun storeUnreadMarkers(unreadMarkers: List<UnreadMarkerRealmModel>): Completable =
        commitTransaction(defaultRealmType) { realm -> unreadMarkers.forEach { realm.copyToRealmOrUpdate(it) } }

    private fun getUnreadMarkers(realm: Realm, chatIds: Collection<ChatId>): RealmQuery<UnreadMarkerRealmModel> =
        realm.where(UnreadMarkerRealmModel::class.java).`in`("serializedChatId", chatIds.toStrings().toTypedArray())
}
