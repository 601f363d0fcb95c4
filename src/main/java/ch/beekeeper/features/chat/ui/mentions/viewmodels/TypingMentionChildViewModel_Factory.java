/*
 * Supplies the typing mention view model through Dagger. The providers are stored by the
 * constructor or by create(), resolved only when get() runs, and passed to newInstance, which
 * calls the constructor with ready values.
 */
package ch.beekeeper.features.chat.ui.mentions.viewmodels;

import android.app.Application;
import ch.beekeeper.features.chat.usecases.mentions.OnMentionSuggestionSelectedUseCase;
import ch.beekeeper.features.chat.usecases.mentions.RemoveModifiedMentionUseCase;
import ch.beekeeper.features.chat.usecases.mentions.TypingMentionDetector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TypingMentionChildViewModel from its 4 providers, asked in constructor order; a new instance on every get().
 */
public final class TypingMentionChildViewModel_Factory implements Factory<TypingMentionChildViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The use case that puts a chosen user's mention in place of the typed query.
   */
  private final Provider<OnMentionSuggestionSelectedUseCase> onMentionSuggestionSelectedUseCaseProvider;

  /**
   * Run on every text change to drop mentions whose text was edited.
   */
  private final Provider<RemoveModifiedMentionUseCase> removeModifiedMentionUseCaseProvider;

  /**
   * The source of the typing mention that the view model observes on the main thread; it is told
   * of each text and selection change.
   */
  private final Provider<TypingMentionDetector> typingMentionDetectorProvider;

  public TypingMentionChildViewModel_Factory(Provider<Application> applicationProvider, Provider<OnMentionSuggestionSelectedUseCase> onMentionSuggestionSelectedUseCaseProvider, Provider<RemoveModifiedMentionUseCase> removeModifiedMentionUseCaseProvider, Provider<TypingMentionDetector> typingMentionDetectorProvider) {
    this.applicationProvider = applicationProvider;
    this.onMentionSuggestionSelectedUseCaseProvider = onMentionSuggestionSelectedUseCaseProvider;
    this.removeModifiedMentionUseCaseProvider = removeModifiedMentionUseCaseProvider;
    this.typingMentionDetectorProvider = typingMentionDetectorProvider;
  }

  /**
   * Asks all four providers on each call, at the moment of the call.
   */
  @Override
  public TypingMentionChildViewModel get() {
    return newInstance(applicationProvider.get(), onMentionSuggestionSelectedUseCaseProvider.get(), removeModifiedMentionUseCaseProvider.get(), typingMentionDetectorProvider.get());
  }

  public static TypingMentionChildViewModel_Factory create(Provider<Application> applicationProvider, Provider<OnMentionSuggestionSelectedUseCase> onMentionSuggestionSelectedUseCaseProvider, Provider<RemoveModifiedMentionUseCase> removeModifiedMentionUseCaseProvider, Provider<TypingMentionDetector> typingMentionDetectorProvider) {
    return new TypingMentionChildViewModel_Factory(applicationProvider, onMentionSuggestionSelectedUseCaseProvider, removeModifiedMentionUseCaseProvider, typingMentionDetectorProvider);
  }

  /**
   * A plain constructor call in the same parameter order, for callers that already hold the
   * values.
   */
  public static TypingMentionChildViewModel newInstance(Application application, OnMentionSuggestionSelectedUseCase onMentionSuggestionSelectedUseCase, RemoveModifiedMentionUseCase removeModifiedMentionUseCase, TypingMentionDetector typingMentionDetector) {
    return new TypingMentionChildViewModel(application, onMentionSuggestionSelectedUseCase, removeModifiedMentionUseCase, typingMentionDetector);
  }
}
