/*
 * Supplies ArchiveChatUseCase instances for injection: get asks the inbox repository provider and
 * then the analytics provider, and passes both to newInstance, which calls the constructor
 * directly.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.data.repositories.InboxRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ArchiveChatUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class ArchiveChatUseCase_Factory implements Factory<ArchiveChatUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  public ArchiveChatUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  @Override
  public ArchiveChatUseCase get() {
    // The argument order must match the constructor, repository first and analytics second; both
    // providers are asked again on each call.
    return newInstance(inboxRepositoryProvider.get(), chatAnalyticsProvider.get());
  }

  public static ArchiveChatUseCase_Factory create(Provider<InboxRepository> inboxRepositoryProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new ArchiveChatUseCase_Factory(inboxRepositoryProvider, chatAnalyticsProvider);
  }

  /**
   * Builds the use case straight from ready instances, without going through providers.
   */
  public static ArchiveChatUseCase newInstance(InboxRepository inboxRepository, ChatAnalytics chatAnalytics) {
    return new ArchiveChatUseCase(inboxRepository, chatAnalytics);
  }
}
