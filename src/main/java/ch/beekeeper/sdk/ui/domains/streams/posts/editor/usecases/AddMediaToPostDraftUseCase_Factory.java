/*
 * Supplies AddMediaToPostDraftUseCase to the Dagger graph. Its seven providers cover the session,
 * the post draft repository, file upload creation, file utilities, resources, the upload starter
 * and the video pre-processing use case, kept in the use case's constructor order. get() resolves
 * them and defers to newInstance, the only place the constructor is called. create is the static
 * way to obtain the factory itself.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AddMediaToPostDraftUseCase from its 7 providers, asked in constructor order; a new instance on every get().
 */
public final class AddMediaToPostDraftUseCase_Factory implements Factory<AddMediaToPostDraftUseCase> {
  /**
   * All seven provider types are different, so passing them in the wrong order to the constructor,
   * create or newInstance fails to compile rather than mixing up dependencies.
   */
  private final Provider<UserSession> sessionManagerProvider;

  private final Provider<PostDraftRepository> postDraftRepositoryProvider;

  private final Provider<FileUploadUseCase> fileUploadUseCaseProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<ResourceUtils> provideResourceUtilsProvider;

  private final Provider<FileUploadStarter> fileUploadStarterProvider;

  /**
   * PreProcessVideoBeforeUploadUseCase is in this same package, so it needs no import.
   */
  private final Provider<PreProcessVideoBeforeUploadUseCase> preProcessVideoBeforeUploadUseCaseProvider;

  public AddMediaToPostDraftUseCase_Factory(Provider<UserSession> sessionManagerProvider, Provider<PostDraftRepository> postDraftRepositoryProvider, Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<FileUtils> fileUtilsProvider, Provider<ResourceUtils> provideResourceUtilsProvider, Provider<FileUploadStarter> fileUploadStarterProvider, Provider<PreProcessVideoBeforeUploadUseCase> preProcessVideoBeforeUploadUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.postDraftRepositoryProvider = postDraftRepositoryProvider;
    this.fileUploadUseCaseProvider = fileUploadUseCaseProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.provideResourceUtilsProvider = provideResourceUtilsProvider;
    this.fileUploadStarterProvider = fileUploadStarterProvider;
    this.preProcessVideoBeforeUploadUseCaseProvider = preProcessVideoBeforeUploadUseCaseProvider;
  }

  /**
   * Every provider is asked again on each call, so whether two use cases share a repository or
   * upload starter depends only on how those providers are scoped.
   */
  @Override
  public AddMediaToPostDraftUseCase get() {
    return newInstance(sessionManagerProvider.get(), postDraftRepositoryProvider.get(), fileUploadUseCaseProvider.get(), fileUtilsProvider.get(), provideResourceUtilsProvider.get(), fileUploadStarterProvider.get(), preProcessVideoBeforeUploadUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with the same seven providers.
   */
  public static AddMediaToPostDraftUseCase_Factory create(Provider<UserSession> sessionManagerProvider, Provider<PostDraftRepository> postDraftRepositoryProvider, Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<FileUtils> fileUtilsProvider, Provider<ResourceUtils> provideResourceUtilsProvider, Provider<FileUploadStarter> fileUploadStarterProvider, Provider<PreProcessVideoBeforeUploadUseCase> preProcessVideoBeforeUploadUseCaseProvider) {
    return new AddMediaToPostDraftUseCase_Factory(sessionManagerProvider, postDraftRepositoryProvider, fileUploadUseCaseProvider, fileUtilsProvider, provideResourceUtilsProvider, fileUploadStarterProvider, preProcessVideoBeforeUploadUseCaseProvider);
  }

  /**
   * Takes ready values instead of providers, in the constructor's order, and only calls the
   * constructor.
   */
  public static AddMediaToPostDraftUseCase newInstance(UserSession sessionManager, PostDraftRepository postDraftRepository, FileUploadUseCase fileUploadUseCase, FileUtils fileUtils, ResourceUtils provideResourceUtils, FileUploadStarter fileUploadStarter, PreProcessVideoBeforeUploadUseCase preProcessVideoBeforeUploadUseCase) {
    return new AddMediaToPostDraftUseCase(sessionManager, postDraftRepository, fileUploadUseCase, fileUtils, provideResourceUtils, fileUploadStarter, preProcessVideoBeforeUploadUseCase);
  }
}
