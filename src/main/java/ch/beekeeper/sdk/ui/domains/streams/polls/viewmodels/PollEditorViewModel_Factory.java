/*
 * Lets Dagger create a PollEditorViewModel from an Application provider and a
 * GetDiscardWarningDialogUseCase provider. get() resolves both and calls newInstance, which runs
 * the constructor, so every call returns a new view model.
 */
package ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels;

import android.app.Application;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory, it also serves as a javax.inject.Provider of the view model.
 */
public final class PollEditorViewModel_Factory implements Factory<PollEditorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider;

  public PollEditorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getDiscardWarningDialogUseCaseProvider = getDiscardWarningDialogUseCaseProvider;
  }

  @Override
  public PollEditorViewModel get() {
    return newInstance(applicationProvider.get(), getDiscardWarningDialogUseCaseProvider.get());
  }

  public static PollEditorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider) {
    return new PollEditorViewModel_Factory(applicationProvider, getDiscardWarningDialogUseCaseProvider);
  }

  public static PollEditorViewModel newInstance(Application application,
      GetDiscardWarningDialogUseCase getDiscardWarningDialogUseCase) {
    // Takes its arguments in the constructor's order, so callers with ready values can skip the
    // providers.
    return new PollEditorViewModel(application, getDiscardWarningDialogUseCase);
  }
}
