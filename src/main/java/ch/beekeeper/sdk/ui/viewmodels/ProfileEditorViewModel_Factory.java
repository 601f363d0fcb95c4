/*
 * Holds one provider for each constructor parameter of ProfileEditorViewModel. get resolves the
 * providers and passes the values to newInstance. The static create builds the factory from
 * providers. The static newInstance builds the view model from values the caller has already
 * resolved.
 */
package ch.beekeeper.sdk.ui.viewmodels;

import android.app.Application;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ProfileEditorViewModel from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class ProfileEditorViewModel_Factory implements Factory<ProfileEditorViewModel> {
  /**
   * Providers are kept instead of values, so each get asks them again; the dependencies may be new
   * or shared, depending on each provider.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FileUploadUseCase> fileUploadUseCaseProvider;

  private final Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider;

  public ProfileEditorViewModel_Factory(Provider<Application> applicationProvider, Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.fileUploadUseCaseProvider = fileUploadUseCaseProvider;
    this.observeFileUploadUseCaseProvider = observeFileUploadUseCaseProvider;
  }

  /**
   * If any provider throws, the exception leaves get and no view model is built.
   */
  @Override
  public ProfileEditorViewModel get() {
    return newInstance(applicationProvider.get(), fileUploadUseCaseProvider.get(), observeFileUploadUseCaseProvider.get());
  }

  public static ProfileEditorViewModel_Factory create(Provider<Application> applicationProvider, Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider) {
    return new ProfileEditorViewModel_Factory(applicationProvider, fileUploadUseCaseProvider, observeFileUploadUseCaseProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies every dependency.
   */
  public static ProfileEditorViewModel newInstance(Application application, FileUploadUseCase fileUploadUseCase, ObserveFileUploadUseCase observeFileUploadUseCase) {
    return new ProfileEditorViewModel(application, fileUploadUseCase, observeFileUploadUseCase);
  }
}
