/*
 * A Dagger factory for ChatMessagesUseCase that holds one provider for each constructor parameter.
 * On get() it asks each provider once and passes the results to newInstance, which calls the
 * constructor. The public constructor and create both wrap the same ten providers. newInstance
 * also serves callers that already hold the dependencies.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.ui.chat.utils.MessageLookupUtil;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatMessagesUseCase from its 10 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatMessagesUseCase_Factory implements Factory<ChatMessagesUseCase> {
  /**
   * Supplies the profile lookup provider, which becomes the use case's first argument, provider.
   */
  private final Provider<SimpleProfileLookupUseCase.Provider> providerProvider;

  /**
   * Supplies the typing notifications provider, which is passed as the second argument.
   */
  private final Provider<ObserveTypingNotificationsUseCase.Provider> providerProvider7Provider;

  /**
   * Supplies the converter that turns the combined streams into list rows.
   */
  private final Provider<ConvertToMessageListItemsUseCase> convertToMessageListItemsUseCaseProvider;

  /**
   * Supplies MessageLookupUtil, which is passed as the fourth argument.
   */
  private final Provider<MessageLookupUtil> messageLookupUtilProvider;

  /**
   * Supplies the source of the chat's stored messages, together with its loadOlder and loadAround
   * calls.
   */
  private final Provider<MessageSourceUseCase> messageSourceUseCaseProvider;

  /**
   * Supplies the stream of the chat's outgoing messages.
   */
  private final Provider<ObserveOutgoingChatMessagesUseCase> observeOutgoingChatMessagesUseCaseProvider;

  /**
   * Supplies the stream of file downloads for messages that have attachments.
   */
  private final Provider<ObserveMessageFileDownloadsUseCase> observeMessageFileDownloadsUseCaseProvider;

  /**
   * Supplies the stream of translations, keyed by message id.
   */
  private final Provider<ObserveMessageTranslationsUseCase> observeMessageTranslationsUseCaseProvider;

  /**
   * Supplies the user preferences, which are passed as the ninth argument.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Supplies the SchedulerProvider, whose io scheduler the message rows are subscribed on.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Keeps the providers without asking any of them, so nothing is built until get() runs.
   */
  public ChatMessagesUseCase_Factory(Provider<SimpleProfileLookupUseCase.Provider> providerProvider, Provider<ObserveTypingNotificationsUseCase.Provider> providerProvider7Provider, Provider<ConvertToMessageListItemsUseCase> convertToMessageListItemsUseCaseProvider, Provider<MessageLookupUtil> messageLookupUtilProvider, Provider<MessageSourceUseCase> messageSourceUseCaseProvider, Provider<ObserveOutgoingChatMessagesUseCase> observeOutgoingChatMessagesUseCaseProvider, Provider<ObserveMessageFileDownloadsUseCase> observeMessageFileDownloadsUseCaseProvider, Provider<ObserveMessageTranslationsUseCase> observeMessageTranslationsUseCaseProvider, Provider<UserPreferences> userPreferencesProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.providerProvider = providerProvider;
    this.providerProvider7Provider = providerProvider7Provider;
    this.convertToMessageListItemsUseCaseProvider = convertToMessageListItemsUseCaseProvider;
    this.messageLookupUtilProvider = messageLookupUtilProvider;
    this.messageSourceUseCaseProvider = messageSourceUseCaseProvider;
    this.observeOutgoingChatMessagesUseCaseProvider = observeOutgoingChatMessagesUseCaseProvider;
    this.observeMessageFileDownloadsUseCaseProvider = observeMessageFileDownloadsUseCaseProvider;
    this.observeMessageTranslationsUseCaseProvider = observeMessageTranslationsUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Asks all ten providers on every call. Whether each result is shared or new is up to that
   * dependency's own binding.
   */
  @Override
  public ChatMessagesUseCase get() {
    return newInstance(providerProvider.get(), providerProvider7Provider.get(), convertToMessageListItemsUseCaseProvider.get(), messageLookupUtilProvider.get(), messageSourceUseCaseProvider.get(), observeOutgoingChatMessagesUseCaseProvider.get(), observeMessageFileDownloadsUseCaseProvider.get(), observeMessageTranslationsUseCaseProvider.get(), userPreferencesProvider.get(), schedulerProvider.get());
  }

  /**
   * A static entry point that wraps the providers in exactly the way the constructor does.
   */
  public static ChatMessagesUseCase_Factory create(Provider<SimpleProfileLookupUseCase.Provider> providerProvider, Provider<ObserveTypingNotificationsUseCase.Provider> providerProvider7Provider, Provider<ConvertToMessageListItemsUseCase> convertToMessageListItemsUseCaseProvider, Provider<MessageLookupUtil> messageLookupUtilProvider, Provider<MessageSourceUseCase> messageSourceUseCaseProvider, Provider<ObserveOutgoingChatMessagesUseCase> observeOutgoingChatMessagesUseCaseProvider, Provider<ObserveMessageFileDownloadsUseCase> observeMessageFileDownloadsUseCaseProvider, Provider<ObserveMessageTranslationsUseCase> observeMessageTranslationsUseCaseProvider, Provider<UserPreferences> userPreferencesProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ChatMessagesUseCase_Factory(providerProvider, providerProvider7Provider, convertToMessageListItemsUseCaseProvider, messageLookupUtilProvider, messageSourceUseCaseProvider, observeOutgoingChatMessagesUseCaseProvider, observeMessageFileDownloadsUseCaseProvider, observeMessageTranslationsUseCaseProvider, userPreferencesProvider, schedulerProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, taken in the constructor's parameter
   * order.
   */
  public static ChatMessagesUseCase newInstance(SimpleProfileLookupUseCase.Provider provider, ObserveTypingNotificationsUseCase.Provider providerProvider7, ConvertToMessageListItemsUseCase convertToMessageListItemsUseCase, MessageLookupUtil messageLookupUtil, MessageSourceUseCase messageSourceUseCase, ObserveOutgoingChatMessagesUseCase observeOutgoingChatMessagesUseCase, ObserveMessageFileDownloadsUseCase observeMessageFileDownloadsUseCase, ObserveMessageTranslationsUseCase observeMessageTranslationsUseCase, UserPreferences userPreferences, SchedulerProvider scheduler) {
    return new ChatMessagesUseCase(provider, providerProvider7, convertToMessageListItemsUseCase, messageLookupUtil, messageSourceUseCase, observeOutgoingChatMessagesUseCase, observeMessageFileDownloadsUseCase, observeMessageTranslationsUseCase, userPreferences, scheduler);
  }
}
