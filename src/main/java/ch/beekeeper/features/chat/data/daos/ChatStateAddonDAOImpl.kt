/*
 * Realm implementation of chat state addon storage on the main chat realm. Reads go through
 * BaseDAO's query helpers and fall back to a model without addons when the chat has no row. A
 * write serializes the whole addon list to JSON inside one transaction.
 */
package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.ChatsRealmType
import ch.beekeeper.features.chat.data.dbmodels.ChatStateAddonsRealmModel
import ch.beekeeper.features.chat.data.queries.ChatStateAddonQueries
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class ChatStateAddonDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), ChatStateAddonDAO {

    /**
     * The main chat realm, which storeChatStateAddons also passes explicitly to its transaction.
     */
    override val defaultRealmType: RealmType
        get() = ChatsRealmType.MAIN

    override fun getObservableChatStateAddons(chatId: ChatId): Observable<ChatStateAddonsRealmModel> =
        queryOptionalItemWithLiveUpdating { ChatStateAddonQueries.getChatStateAddons(it, chatId) }
            .map { it.value ?: ChatStateAddonsRealmModel(chatId.toString()) }

    /**
     * Only the first matching row is used; with none, a model carrying only the chat id is
     * returned, so the Single holds a model even for an unknown chat.
     */
    override fun getChatStateAddons(chatId: ChatId): Single<ChatStateAddonsRealmModel> =
        queryList { ChatStateAddonQueries.getChatStateAddons(it, chatId) }
            .map { it.firstOrNull() ?: ChatStateAddonsRealmModel(chatId.toString()) }

    /**
     * The list becomes one JSON string on the chat's model; an empty list is stored too, as an
     * empty JSON array.
     */
    override fun storeChatStateAddons(chatId: ChatId, addons: List<ChatStateAddon>): Completable =
        commitTransaction(defaultRealmType) { realm ->
            realm.copyToRealmOrUpdate(ChatStateAddonsRealmModel(chatId.toString(), GsonUtil.gson.toJson(addons)))
        }
}
