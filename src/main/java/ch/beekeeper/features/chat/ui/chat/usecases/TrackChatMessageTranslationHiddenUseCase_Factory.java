/*
 * Supplies TrackChatMessageTranslationHiddenUseCase from the same six kinds of dependency, in the
 * same order, as the translated-message factory. create stores the providers, get() resolves them
 * and calls newInstance, and newInstance invokes the six-argument constructor. The two factories
 * mirror each other, but a change to one use case's constructor does not carry over to the other's
 * factory. Each factory must be kept in line with its own constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.LanguageUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TrackChatMessageTranslationHiddenUseCase from its 6 providers, asked in constructor order; a new instance on every get().
 */
public final class TrackChatMessageTranslationHiddenUseCase_Factory implements Factory<TrackChatMessageTranslationHiddenUseCase> {
  /**
   * Stored without a null check, so a null provider only fails, with a NullPointerException, once
   * get() runs.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  /**
   * Gives the UserPreferences passed as the fifth argument.
   */
  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Despite its name, this holds a Provider of LanguageUtils, and its result is the sixth
   * constructor argument.
   */
  private final Provider<LanguageUtils> translationUtilsProvider;

  public TrackChatMessageTranslationHiddenUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider, Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider, Provider<UserPreferences> preferencesProvider, Provider<LanguageUtils> translationUtilsProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.getChatMembersIdsUseCaseProvider = getChatMembersIdsUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.translationUtilsProvider = translationUtilsProvider;
  }

  @Override
  public TrackChatMessageTranslationHiddenUseCase get() {
    // Each of the six providers is asked once per call, left to right. A throw from one skips the
    // rest and builds nothing.
    return newInstance(messageRepositoryProvider.get(), getChatMembersIdsUseCaseProvider.get(), trackingHelperProvider.get(), chatAnalyticsProvider.get(), preferencesProvider.get(), translationUtilsProvider.get());
  }

  public static TrackChatMessageTranslationHiddenUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider, Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider, Provider<TrackingHelper> trackingHelperProvider, Provider<ChatAnalytics> chatAnalyticsProvider, Provider<UserPreferences> preferencesProvider, Provider<LanguageUtils> translationUtilsProvider) {
    return new TrackChatMessageTranslationHiddenUseCase_Factory(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider, preferencesProvider, translationUtilsProvider);
  }

  /**
   * All six types differ, so arguments in the wrong order are a compile error.
   */
  public static TrackChatMessageTranslationHiddenUseCase newInstance(MessageRepository messageRepository, GetChatMembersIdsUseCase getChatMembersIdsUseCase, TrackingHelper trackingHelper, ChatAnalytics chatAnalytics, UserPreferences preferences, LanguageUtils translationUtils) {
    return new TrackChatMessageTranslationHiddenUseCase(messageRepository, getChatMembersIdsUseCase, trackingHelper, chatAnalytics, preferences, translationUtils);
  }
}
