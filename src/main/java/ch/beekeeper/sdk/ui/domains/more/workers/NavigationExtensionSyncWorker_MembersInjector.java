/*
 * Fills the two use-case fields of a NavigationExtensionSyncWorker. injectMembers asks each
 * provider once and passes the values to the static inject methods, which assign the fields
 * directly. The fetch use case is set first, then the update use case. Both are in place only once
 * injectMembers returns, so the worker must not use either before injection has run.
 */
package ch.beekeeper.sdk.ui.domains.more.workers;

import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.UpdateNavigationExtensionsIfNeededUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationExtensionSyncWorker_MembersInjector implements MembersInjector<NavigationExtensionSyncWorker> {
  private final Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider;

  private final Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider;

  /**
   * Stores both providers; neither is called until injectMembers.
   */
  public NavigationExtensionSyncWorker_MembersInjector(Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider,
      Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider) {
    this.fetchNavigationExtensionsUseCaseProvider = fetchNavigationExtensionsUseCaseProvider;
    this.updateNavigationExtensionsIfNeededUseCaseProvider = updateNavigationExtensionsIfNeededUseCaseProvider;
  }

  public static MembersInjector<NavigationExtensionSyncWorker> create(Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider,
      Provider<UpdateNavigationExtensionsIfNeededUseCase> updateNavigationExtensionsIfNeededUseCaseProvider) {
    return new NavigationExtensionSyncWorker_MembersInjector(fetchNavigationExtensionsUseCaseProvider, updateNavigationExtensionsIfNeededUseCaseProvider);
  }

  @Override
  public void injectMembers(NavigationExtensionSyncWorker instance) {
    // A fresh value is requested from each provider on every injection, so two workers may get
    // different instances if the providers are unscoped.
    injectFetchNavigationExtensionsUseCase(instance, fetchNavigationExtensionsUseCaseProvider.get());
    injectUpdateNavigationExtensionsIfNeededUseCase(instance, updateNavigationExtensionsIfNeededUseCaseProvider.get());
  }

  /**
   * Static so that a component can set this one field without an injector instance; the write is
   * direct, so the field cannot be private.
   */
  public static void injectFetchNavigationExtensionsUseCase(NavigationExtensionSyncWorker instance, FetchNavigationExtensionsUseCase fetchNavigationExtensionsUseCase) {
    instance.fetchNavigationExtensionsUseCase = fetchNavigationExtensionsUseCase;
  }

  public static void injectUpdateNavigationExtensionsIfNeededUseCase(NavigationExtensionSyncWorker instance, UpdateNavigationExtensionsIfNeededUseCase updateNavigationExtensionsIfNeededUseCase) {
    instance.updateNavigationExtensionsIfNeededUseCase = updateNavigationExtensionsIfNeededUseCase;
  }
}
