/*
 * Creates SendPhotoConfirmationViewModel objects on behalf of Dagger. Nine Providers, one for each
 * view model constructor argument, are kept from construction. Each get resolves all nine and
 * passes the results to newInstance, which calls the view model constructor. The structure mirrors
 * the files confirmation factory, but this one adds an UpdateActivePreviewUseCase and takes an
 * UpdatePhotosListUseCase in place of the files list use case. Each factory must therefore be kept
 * in step with its own view model constructor.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels;

import android.app.Application;

import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase;
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager;
import ch.beekeeper.features.chat.ui.chat.validator.MessageLengthValidator;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdateActivePreviewUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdatePhotosListUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory. The nine final fields are its only state and are set once by the
 * constructor.
 */
public final class SendPhotoConfirmationViewModel_Factory implements Factory<SendPhotoConfirmationViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Yields a TypingMentionChildViewModel.Provider object rather than a child view model. The
   * mention suggestions and chat meta lookup fields likewise yield nested Provider types, which
   * are passed on unresolved.
   */
  private final Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProvider;

  private final Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProvider;

  private final Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProvider;

  private final Provider<UpdatePhotosListUseCase> updatePhotosListUseCaseProvider;

  private final Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider;

  /**
   * Sits between the cancel upload and message length Providers. That position is repeated in get,
   * create and newInstance, and it matches the seventh parameter of the view model constructor.
   */
  private final Provider<UpdateActivePreviewUseCase> updateActivePreviewUseCaseProvider;

  private final Provider<MessageLengthValidator> messageLengthValidatorProvider;

  private final Provider<ReplyingStateManager> replyingStateManagerProvider;

  /**
   * No Provider is called or checked for null here. A null one fails with a NullPointerException
   * only when get reaches it.
   */
  public SendPhotoConfirmationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProvider,
      Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProvider,
      Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProvider,
      Provider<UpdatePhotosListUseCase> updatePhotosListUseCaseProvider,
      Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider,
      Provider<UpdateActivePreviewUseCase> updateActivePreviewUseCaseProvider,
      Provider<MessageLengthValidator> messageLengthValidatorProvider,
      Provider<ReplyingStateManager> replyingStateManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.typingMentionChildViewModelProvider = typingMentionChildViewModelProvider;
    this.mentionSuggestionsChildViewModelProvider = mentionSuggestionsChildViewModelProvider;
    this.chatMetaLookupUseCaseProvider = chatMetaLookupUseCaseProvider;
    this.updatePhotosListUseCaseProvider = updatePhotosListUseCaseProvider;
    this.cancelFileUploadUseCaseProvider = cancelFileUploadUseCaseProvider;
    this.updateActivePreviewUseCaseProvider = updateActivePreviewUseCaseProvider;
    this.messageLengthValidatorProvider = messageLengthValidatorProvider;
    this.replyingStateManagerProvider = replyingStateManagerProvider;
  }

  /**
   * The nine Providers are queried left to right in declaration order, each once per call, so
   * every call yields a new view model. An exception from any Provider aborts the call before the
   * later ones run. Their bindings decide whether the dependencies themselves are new or shared.
   */
  @Override
  public SendPhotoConfirmationViewModel get() {
    return newInstance(applicationProvider.get(), typingMentionChildViewModelProvider.get(), mentionSuggestionsChildViewModelProvider.get(), chatMetaLookupUseCaseProvider.get(), updatePhotosListUseCaseProvider.get(), cancelFileUploadUseCaseProvider.get(), updateActivePreviewUseCaseProvider.get(), messageLengthValidatorProvider.get(), replyingStateManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine Providers in the same order with
   * no added checks.
   */
  public static SendPhotoConfirmationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProvider,
      Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProvider,
      Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProvider,
      Provider<UpdatePhotosListUseCase> updatePhotosListUseCaseProvider,
      Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider,
      Provider<UpdateActivePreviewUseCase> updateActivePreviewUseCaseProvider,
      Provider<MessageLengthValidator> messageLengthValidatorProvider,
      Provider<ReplyingStateManager> replyingStateManagerProvider) {
    return new SendPhotoConfirmationViewModel_Factory(applicationProvider, typingMentionChildViewModelProvider, mentionSuggestionsChildViewModelProvider, chatMetaLookupUseCaseProvider, updatePhotosListUseCaseProvider, cancelFileUploadUseCaseProvider, updateActivePreviewUseCaseProvider, messageLengthValidatorProvider, replyingStateManagerProvider);
  }

  /**
   * Constructs the view model directly from resolved values and skips the Providers. The parameter
   * list is the view model constructor's, in the same order, so a change there must be copied
   * here, in get and in create.
   */
  public static SendPhotoConfirmationViewModel newInstance(Application application,
      TypingMentionChildViewModel.Provider typingMentionChildViewModel,
      MentionSuggestionsChildViewModel.Provider mentionSuggestionsChildViewModel,
      ChatMetaLookupUseCase.Provider chatMetaLookupUseCase,
      UpdatePhotosListUseCase updatePhotosListUseCase,
      CancelFileUploadUseCase cancelFileUploadUseCase,
      UpdateActivePreviewUseCase updateActivePreviewUseCase,
      MessageLengthValidator messageLengthValidator, ReplyingStateManager replyingStateManager) {
    return new SendPhotoConfirmationViewModel(application, typingMentionChildViewModel, mentionSuggestionsChildViewModel, chatMetaLookupUseCase, updatePhotosListUseCase, cancelFileUploadUseCase, updateActivePreviewUseCase, messageLengthValidator, replyingStateManager);
  }
}
