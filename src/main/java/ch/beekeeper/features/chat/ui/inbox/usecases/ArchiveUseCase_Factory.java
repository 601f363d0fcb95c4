/*
 * Dagger factory for ArchiveUseCase. The static create keeps the repository and analytics
 * providers. get() reads both and builds the use case through newInstance.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.data.repositories.InboxRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ArchiveUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class ArchiveUseCase_Factory implements Factory<ArchiveUseCase> {
  /**
   * Read on each get() to supply the repository that performs the archive change.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  /**
   * Read on each get() to supply the analytics sink used after a successful archive.
   */
  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  public ArchiveUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  @Override
  public ArchiveUseCase get() {
    // Values are taken in the constructor's order: repository first, then analytics.
    return newInstance(inboxRepositoryProvider.get(), chatAnalyticsProvider.get());
  }

  /**
   * Stores the providers only; the use case is built on each get().
   */
  public static ArchiveUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new ArchiveUseCase_Factory(inboxRepositoryProvider, chatAnalyticsProvider);
  }

  /**
   * Calls the constructor directly with given values, without any provider.
   */
  public static ArchiveUseCase newInstance(InboxRepository inboxRepository, ChatAnalytics chatAnalytics) {
    return new ArchiveUseCase(inboxRepository, chatAnalytics);
  }
}
