package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository;
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.GetUnreadMarkerUseCase;
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBootstrappingUseCase_Factory implements Factory<ChatBootstrappingUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LoadingChatMonitor> loadingChatMonitorProvider;

  private final Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider;

  private final Provider<FetchAndStoreUnreadMarkerUseCase> fetchAndStoreUnreadMarkerUseCaseProvider;

  private final Provider<GetUnreadMarkerUseCase> getUnreadMarkerUseCaseProvider;

  public ChatBootstrappingUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LoadingChatMonitor> loadingChatMonitorProvider,
      Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider,
      Provider<FetchAndStoreUnreadMarkerUseCase> fetchAndStoreUnreadMarkerUseCaseProvider,
      Provider<GetUnreadMarkerUseCase> getUnreadMarkerUseCaseProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.xmppConnectionMonitorProvider = xmppConnectionMonitorProvider;
    this.schedulerProvider = schedulerProvider;
    this.loadingChatMonitorProvider = loadingChatMonitorProvider;
    this.unreadMarkerRepositoryProvider = unreadMarkerRepositoryProvider;
    this.fetchAndStoreUnreadMarkerUseCaseProvider = fetchAndStoreUnreadMarkerUseCaseProvider;
    this.getUnreadMarkerUseCaseProvider = getUnreadMarkerUseCaseProvider;
  }

  @Override
  public ChatBootstrappingUseCase get() {
    return newInstance(messageRepositoryProvider.get(), xmppConnectionMonitorProvider.get(), schedulerProvider.get(), loadingChatMonitorProvider.get(), unreadMarkerRepositoryProvider.get(), fetchAndStoreUnreadMarkerUseCaseProvider.get(), getUnreadMarkerUseCaseProvider.get());
  }

  public static ChatBootstrappingUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LoadingChatMonitor> loadingChatMonitorProvider,
      Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider,
      Provider<FetchAndStoreUnreadMarkerUseCase> fetchAndStoreUnreadMarkerUseCaseProvider,
      Provider<GetUnreadMarkerUseCase> getUnreadMarkerUseCaseProvider) {
    return new ChatBootstrappingUseCase_Factory(messageRepositoryProvider, xmppConnectionMonitorProvider, schedulerProvider, loadingChatMonitorProvider, unreadMarkerRepositoryProvider, fetchAndStoreUnreadMarkerUseCaseProvider, getUnreadMarkerUseCaseProvider);
  }

  public static ChatBootstrappingUseCase newInstance(MessageRepository messageRepository,
      XMPPConnectionMonitor xmppConnectionMonitor, SchedulerProvider schedulerProvider,
      LoadingChatMonitor loadingChatMonitor, UnreadMarkerRepository unreadMarkerRepository,
      FetchAndStoreUnreadMarkerUseCase fetchAndStoreUnreadMarkerUseCase,
      GetUnreadMarkerUseCase getUnreadMarkerUseCase) {
    return new ChatBootstrappingUseCase(messageRepository, xmppConnectionMonitor, schedulerProvider, loadingChatMonitor, unreadMarkerRepository, fetchAndStoreUnreadMarkerUseCase, getUnreadMarkerUseCase);
  }
}
