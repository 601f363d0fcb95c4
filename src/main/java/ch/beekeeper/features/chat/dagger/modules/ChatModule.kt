/*
 * Supplies the chat feature's Realm-backed DAO implementations, the ViewModel factory, the chat
 * HTML tag set and the message-details use cases. Every DAO is built from the same three graph
 * dependencies: RealmFactory, RealmTransactionHandler and SchedulerProvider. The
 * ObserveMessageDetailsUseCase is assembled by passing the locally built GetMessageDetailsUseCase
 * and the profiles use case into the SDK.
 */
package ch.beekeeper.features.chat.dagger.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.clients.shared.sdk.BeekeeperSdk
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase
import ch.beekeeper.features.chat.dagger.ChatViewModelProviderFactory
import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.data.daos.ChatStateAddonDAO
import ch.beekeeper.features.chat.data.daos.ChatStateAddonDAOImpl
import ch.beekeeper.features.chat.data.daos.GroupChatDAO
import ch.beekeeper.features.chat.data.daos.GroupChatDAOImpl
import ch.beekeeper.features.chat.data.daos.InboxDAO
import ch.beekeeper.features.chat.data.daos.InboxDAOImpl
import ch.beekeeper.features.chat.data.daos.InboxSyncInfoDAO
import ch.beekeeper.features.chat.data.daos.InboxSyncInfoDaoImpl
import ch.beekeeper.features.chat.data.daos.MessageDAO
import ch.beekeeper.features.chat.data.daos.MessageDAOImpl
import ch.beekeeper.features.chat.data.daos.MessageTranslationDAO
import ch.beekeeper.features.chat.data.daos.MessageTranslationDAOImpl
import ch.beekeeper.features.chat.data.daos.RedDotDAO
import ch.beekeeper.features.chat.data.daos.RedDotDAOImpl
import ch.beekeeper.features.chat.data.daos.UnreadMarkerDAO
import ch.beekeeper.features.chat.data.daos.UnreadMarkerDAOImpl
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.usecases.messageDetails.GetMessageDetailsUseCaseImpl
import ch.beekeeper.features.chat.utils.ChatSupportedHtmlTags
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.utils.html.SupportedHtmlTags
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
object ChatModule {

    /**
     * The DAO providers carry no scope, so each injection point receives a fresh DAO instance.
     * Whether those instances share state depends on how RealmFactory and RealmTransactionHandler
     * are scoped.
     */
    @Provides
    @JvmStatic
    fun provideChatStateAddonDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): ChatStateAddonDAO {
        return ChatStateAddonDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)
    }

    @Provides
    @JvmStatic
    fun provideGroupChatDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): GroupChatDAO {
        return GroupChatDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)
    }

    @Provides
    @JvmStatic
    fun provideInboxDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): InboxDAO {
        return InboxDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)
    }

    @Provides
    @JvmStatic
    fun provideMessageDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): MessageDAO {
        return MessageDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)
    }

    @Provides
    @JvmStatic
    fun provideRedDotDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): RedDotDAO {
        return RedDotDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)
    }

    @Provides
    @JvmStatic
    fun provideTranslationDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): MessageTranslationDAO {
        return MessageTranslationDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)
    }

    @Provides
    @JvmStatic
    fun provideUnreadMarkerDAO(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): UnreadMarkerDAO {
        return UnreadMarkerDAOImpl(realmFactory, realmTransactionHandler, schedulerProvider)
    }

    @Provides
    @JvmStatic
    fun provideInboxSyncInfoDao(
        realmFactory: RealmFactory,
        realmTransactionHandler: RealmTransactionHandler,
        schedulerProvider: SchedulerProvider
    ): InboxSyncInfoDAO {
        return InboxSyncInfoDaoImpl(realmFactory, realmTransactionHandler, schedulerProvider)
    }

    /**
     * Binds the ViewModelProvider.Factory interface, with the creator map assembled by
     * multibindings in the graph. The binding is scoped, so every request within one ChatComponent
     * gets the same factory.
     */
    @ChatScope
    @Provides
    @JvmStatic
    fun provideViewModelProviderFactory(
        creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory = ChatViewModelProviderFactory(creators)

    @ChatScope // Without @ChatScope we will get another instance of this class
    @Provides
    @JvmStatic
    fun provideSupportedHtmlTags(): SupportedHtmlTags = ChatSupportedHtmlTags()

    /**
     * Unscoped, so each consumer gets its own GetMessageDetailsUseCaseImpl wrapping the injected
     * MessageRepository.
     */
    @Provides
    @JvmStatic
    fun provideGetMessageDetailsUseCase(messageRepository: MessageRepository): GetMessageDetailsUseCase =
        GetMessageDetailsUseCaseImpl(messageRepository)

    @Provides
    @JvmStatic
    fun provideObserveMessageDetailsUseCase(
        getMessageDetailsUseCase: GetMessageDetailsUseCase,
        observeProfilesUseCase: ObserveProfilesUseCase,
        beekeeperSdk: BeekeeperSdk
    ): ObserveMessageDetailsUseCase {
        // The cast is checked at runtime. If the SDK's returned object does not implement
        // ObserveMessageDetailsUseCase, injection fails with a ClassCastException.
        return beekeeperSdk.makeMessageDetailsUseCase(
            getMessageDetailsUseCase,
            observeProfilesUseCase
        ) as ObserveMessageDetailsUseCase
    }
}
