/*
 * Lets Dagger build the chat screen's message source. Create wraps five Providers, and get()
 * resolves them all at call time and hands them to newInstance, which calls the constructor
 * directly. Callers that already hold the repository, fetch use case, paginator factory, loading
 * monitor and scheduler provider can skip the factory and call newInstance themselves. The factory
 * keeps only the providers, fixed when it is built.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MessageSourceUseCase from its 5 providers, asked in constructor order; a new instance on every get().
 */
public final class MessageSourceUseCase_Factory implements Factory<MessageSourceUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider;

  private final Provider<MessagePaginatorFactory> messagePaginatorFactoryProvider;

  private final Provider<LoadingChatMonitor> loadingChatMonitorProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public MessageSourceUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider, Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider, Provider<MessagePaginatorFactory> messagePaginatorFactoryProvider, Provider<LoadingChatMonitor> loadingChatMonitorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.fetchMessagesUseCaseProvider = fetchMessagesUseCaseProvider;
    this.messagePaginatorFactoryProvider = messagePaginatorFactoryProvider;
    this.loadingChatMonitorProvider = loadingChatMonitorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public MessageSourceUseCase get() {
    // All five providers are asked on each get(), in constructor order: message repository, fetch
    // use case, paginator factory, loading monitor, scheduler provider. If one of them throws, the
    // exception leaves get() before the constructor runs.
    return newInstance(messageRepositoryProvider.get(), fetchMessagesUseCaseProvider.get(), messagePaginatorFactoryProvider.get(), loadingChatMonitorProvider.get(), schedulerProviderProvider.get());
  }

  public static MessageSourceUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider, Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider, Provider<MessagePaginatorFactory> messagePaginatorFactoryProvider, Provider<LoadingChatMonitor> loadingChatMonitorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new MessageSourceUseCase_Factory(messageRepositoryProvider, fetchMessagesUseCaseProvider, messagePaginatorFactoryProvider, loadingChatMonitorProvider, schedulerProviderProvider);
  }

  /**
   * Adds nothing over the constructor, and no provider is involved.
   */
  public static MessageSourceUseCase newInstance(MessageRepository messageRepository, FetchMessagesUseCase fetchMessagesUseCase, MessagePaginatorFactory messagePaginatorFactory, LoadingChatMonitor loadingChatMonitor, SchedulerProvider schedulerProvider) {
    return new MessageSourceUseCase(messageRepository, fetchMessagesUseCase, messagePaginatorFactory, loadingChatMonitor, schedulerProvider);
  }
}
