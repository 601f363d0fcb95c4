/*
 * Supplies TrackChatMessageToTaskClickedUseCase to the graph. create only stores the four
 * providers. get() resolves the message repository, the member-id lookup, the tracking helper and
 * analytics, in that order, and hands them to newInstance. newInstance calls the four-argument
 * constructor, needs no providers and can build the use case from objects already at hand.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackChatMessageToTaskClickedUseCase from its 4 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackChatMessageToTaskClickedUseCase_Factory implements Factory<TrackChatMessageToTaskClickedUseCase> {
  /**
   * Stored without a null check, so a null provider fails with a NullPointerException only when
   * get() runs.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  public TrackChatMessageToTaskClickedUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider, Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.getChatMembersIdsUseCaseProvider = getChatMembersIdsUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
  }

  @Override
  public TrackChatMessageToTaskClickedUseCase get() {
    // Java evaluates these calls left to right. A throw from one leaves the later providers
    // unasked, and no use case is built.
    return newInstance(messageRepositoryProvider.get(), getChatMembersIdsUseCaseProvider.get(), trackingHelperProvider.get(), chatAnalyticsProvider.get());
  }

  public static TrackChatMessageToTaskClickedUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider, Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider) {
    return new TrackChatMessageToTaskClickedUseCase_Factory(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider);
  }

  /**
   * All four parameter types differ, so a swapped argument is a compile error. Reordering the
   * constructor needs the same reorder here and in get().
   */
  public static TrackChatMessageToTaskClickedUseCase newInstance(MessageRepository messageRepository, GetChatMembersIdsUseCase getChatMembersIdsUseCase, TrackingHelper trackingHelper, ChatAnalytics chatAnalytics) {
    return new TrackChatMessageToTaskClickedUseCase(messageRepository, getChatMembersIdsUseCase, trackingHelper, chatAnalytics);
  }
}
