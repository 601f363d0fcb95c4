/*
 * Supplies TrackMessageDeletedUseCase to the Dagger graph from five providers: the message
 * repository, the member-ids use case, TrackingHelper, ChatAnalytics and a Clock. Each get() pulls
 * one value from every provider and passes them in that order to newInstance, which calls the use
 * case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.sdk.core.utils.Clock;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackMessageDeletedUseCase from its 5 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackMessageDeletedUseCase_Factory implements Factory<TrackMessageDeletedUseCase> {
  /**
   * The providers are stored unresolved; none is asked for a value before get().
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  /**
   * The Clock comes through its own provider like the rest, so the graph's binding decides which
   * Clock the use case receives.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Only stores the providers; creating the factory resolves no dependency.
   */
  public TrackMessageDeletedUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider, Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider, Provider<Clock> clockProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.getChatMembersIdsUseCaseProvider = getChatMembersIdsUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TrackMessageDeletedUseCase get() {
    // All five providers are called on every get(), left to right.
    return newInstance(messageRepositoryProvider.get(), getChatMembersIdsUseCaseProvider.get(), trackingHelperProvider.get(), chatAnalyticsProvider.get(), clockProvider.get());
  }

  public static TrackMessageDeletedUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider, Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider, Provider<Clock> clockProvider) {
    return new TrackMessageDeletedUseCase_Factory(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider, clockProvider);
  }

  /**
   * Builds the use case straight from ready values, without providers; get() goes through here
   * too, so both paths build it the same way.
   */
  public static TrackMessageDeletedUseCase newInstance(MessageRepository messageRepository, GetChatMembersIdsUseCase getChatMembersIdsUseCase, TrackingHelper trackingHelper, ChatAnalytics chatAnalytics, Clock clock) {
    return new TrackMessageDeletedUseCase(messageRepository, getChatMembersIdsUseCase, trackingHelper, chatAnalytics, clock);
  }
}
