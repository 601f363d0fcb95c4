package ch.beekeeper.features.chat.data

import ch.beekeeper.features.chat.data.daos.InboxDAOImpl
import ch.beekeeper.features.chat.data.daos.InboxSyncInfoDaoImpl
import ch.beekeeper.features.chat.data.daos.MessageDAOImpl
import ch.beekeeper.features.chat.data.daos.RedDotDAOImpl
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.data.repositories.InboxSyncInfoRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.data.repositories.RedDotRepository
import ch.beekeeper.features.chat.xmpp.ChatActions
import ch.beekeeper.features.chat.xmpp.ChatEventHandler
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.config.ConfigDAOImpl
import ch.beekeeper.sdk.core.domains.files.FileDAOImpl

/**
 * The chat DAOs and repositories as the chat graph builds them, on the test's storage.
 */
internal class TestChatData(val storage: TestStorage = TestStorage()) {
    private val realm = Triple(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)

    val chatActions = ChatActions(ChatEventHandler(), storage.schedulerProvider)
    val inboxDAO = InboxDAOImpl(realm.first, realm.second, realm.third)
    val messageDAO = MessageDAOImpl(realm.first, realm.second, realm.third)
    val configDAO = ConfigDAOImpl(realm.first, realm.second, realm.third)
    val redDotRepository = RedDotRepository(chatActions, RedDotDAOImpl(realm.first, realm.second, realm.third))
    val inboxRepository = InboxRepository(chatActions, inboxDAO, redDotRepository)
    val messageRepository = MessageRepository(chatActions, messageDAO, configDAO, FileDAOImpl(realm.first, realm.second, realm.third))
    val inboxSyncInfoRepository = InboxSyncInfoRepository(InboxSyncInfoDaoImpl(realm.first, realm.second, realm.third))
}
