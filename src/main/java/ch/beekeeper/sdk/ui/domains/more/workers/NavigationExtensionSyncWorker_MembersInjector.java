package ch.beekeeper.sdk.ui.domains.more.workers;

import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a NavigationExtensionSyncWorker that Android or its parent created, by writing its fields.
 */
public final class NavigationExtensionSyncWorker_MembersInjector implements MembersInjector<NavigationExtensionSyncWorker> {
  private final Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider;

  private final Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider;

  public NavigationExtensionSyncWorker_MembersInjector(Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider, Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider) {
    this.updateNavigationExtensionsIfNeededUseCaseProvider = updateNavigationExtensionsIfNeededUseCaseProvider;
    this.fetchNavigationExtensionsUseCaseProvider = fetchNavigationExtensionsUseCaseProvider;
  }

  public static MembersInjector<NavigationExtensionSyncWorker> create(Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider, Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider) {
    return new NavigationExtensionSyncWorker_MembersInjector(updateNavigationExtensionsIfNeededUseCaseProvider, fetchNavigationExtensionsUseCaseProvider);
  }

  @Override
  public void injectMembers(NavigationExtensionSyncWorker instance) {
    injectUpdateNavigationExtensionsIfNeededUseCase(instance, updateNavigationExtensionsIfNeededUseCaseProvider.get());
    injectFetchNavigationExtensionsUseCase(instance, fetchNavigationExtensionsUseCaseProvider.get());
  }

  public static void injectUpdateNavigationExtensionsIfNeededUseCase(NavigationExtensionSyncWorker instance, UpdateNavigationExtensionsIfNeededUseCase updateNavigationExtensionsIfNeededUseCase) {
    instance.updateNavigationExtensionsIfNeededUseCase = updateNavigationExtensionsIfNeededUseCase;
  }

  public static void injectFetchNavigationExtensionsUseCase(NavigationExtensionSyncWorker instance, FetchNavigationExtensionsUseCase fetchNavigationExtensionsUseCase) {
    instance.fetchNavigationExtensionsUseCase = fetchNavigationExtensionsUseCase;
  }
}
