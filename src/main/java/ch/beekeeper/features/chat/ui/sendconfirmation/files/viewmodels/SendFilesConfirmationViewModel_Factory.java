/*
 * Supplies SendFilesConfirmationViewModel objects to Dagger. Eight Providers are captured at
 * construction, and every get call resolves each of them once and passes the results through
 * newInstance to the view model constructor. Three of the dependencies are types named Provider
 * that are nested in the mention and chat-lookup classes. The outer javax.inject.Provider yields
 * that nested object, which is handed over unchanged rather than resolved any further here. Apart
 * from the stored Providers, no state is kept between calls.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels;

import android.app.Application;

import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase;
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager;
import ch.beekeeper.features.chat.ui.chat.validator.MessageLengthValidator;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.UpdateFilesListUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one Provider for each view model constructor argument. The fields are final and assigned
 * only in the constructor.
 */
public final class SendFilesConfirmationViewModel_Factory implements Factory<SendFilesConfirmationViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Its get returns a TypingMentionChildViewModel.Provider object, not the child view model
   * itself. The next two fields behave the same way, each with its own nested Provider type.
   */
  private final Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProvider;

  private final Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProvider;

  private final Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProvider;

  private final Provider<UpdateFilesListUseCase> updateFilesListUseCaseProvider;

  private final Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider;

  private final Provider<MessageLengthValidator> messageLengthValidatorProvider;

  private final Provider<ReplyingStateManager> replyingStateManagerProvider;

  /**
   * Stores the Providers without calling them, so building the factory creates no dependencies.
   * Null values are not rejected here and would surface as a NullPointerException on the first
   * get.
   */
  public SendFilesConfirmationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProvider,
      Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProvider,
      Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProvider,
      Provider<UpdateFilesListUseCase> updateFilesListUseCaseProvider,
      Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider,
      Provider<MessageLengthValidator> messageLengthValidatorProvider,
      Provider<ReplyingStateManager> replyingStateManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.typingMentionChildViewModelProvider = typingMentionChildViewModelProvider;
    this.mentionSuggestionsChildViewModelProvider = mentionSuggestionsChildViewModelProvider;
    this.chatMetaLookupUseCaseProvider = chatMetaLookupUseCaseProvider;
    this.updateFilesListUseCaseProvider = updateFilesListUseCaseProvider;
    this.cancelFileUploadUseCaseProvider = cancelFileUploadUseCaseProvider;
    this.messageLengthValidatorProvider = messageLengthValidatorProvider;
    this.replyingStateManagerProvider = replyingStateManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the Providers are asked in declaration order. An
   * exception from one stops the rest, and no view model is returned. Each call builds a new view
   * model, while the Provider bindings decide whether its dependencies are new or shared.
   */
  @Override
  public SendFilesConfirmationViewModel get() {
    return newInstance(applicationProvider.get(), typingMentionChildViewModelProvider.get(), mentionSuggestionsChildViewModelProvider.get(), chatMetaLookupUseCaseProvider.get(), updateFilesListUseCaseProvider.get(), cancelFileUploadUseCaseProvider.get(), messageLengthValidatorProvider.get(), replyingStateManagerProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point. Its parameter order has to match the
   * field order used in get.
   */
  public static SendFilesConfirmationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProvider,
      Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProvider,
      Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProvider,
      Provider<UpdateFilesListUseCase> updateFilesListUseCaseProvider,
      Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider,
      Provider<MessageLengthValidator> messageLengthValidatorProvider,
      Provider<ReplyingStateManager> replyingStateManagerProvider) {
    return new SendFilesConfirmationViewModel_Factory(applicationProvider, typingMentionChildViewModelProvider, mentionSuggestionsChildViewModelProvider, chatMetaLookupUseCaseProvider, updateFilesListUseCaseProvider, cancelFileUploadUseCaseProvider, messageLengthValidatorProvider, replyingStateManagerProvider);
  }

  /**
   * Constructs the view model from values that are already resolved, passing the three nested
   * Provider objects through as they are. Use it where no Dagger Providers are at hand.
   */
  public static SendFilesConfirmationViewModel newInstance(Application application,
      TypingMentionChildViewModel.Provider typingMentionChildViewModel,
      MentionSuggestionsChildViewModel.Provider mentionSuggestionsChildViewModel,
      ChatMetaLookupUseCase.Provider chatMetaLookupUseCase,
      UpdateFilesListUseCase updateFilesListUseCase,
      CancelFileUploadUseCase cancelFileUploadUseCase, MessageLengthValidator messageLengthValidator,
      ReplyingStateManager replyingStateManager) {
    return new SendFilesConfirmationViewModel(application, typingMentionChildViewModel, mentionSuggestionsChildViewModel, chatMetaLookupUseCase, updateFilesListUseCase, cancelFileUploadUseCase, messageLengthValidator, replyingStateManager);
  }
}
