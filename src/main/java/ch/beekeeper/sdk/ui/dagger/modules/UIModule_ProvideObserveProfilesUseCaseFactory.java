/*
 * Produces ObserveProfilesUseCase in two steps. get() first obtains a
 * SimpleProfileLookupUseCase.Provider from its own provider.
 * UIModule.provideObserveProfilesUseCase then asks that object for observeProfilesUseCase(). The
 * result is checked for null and returned without caching.
 */
package ch.beekeeper.sdk.ui.dagger.modules;

import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ObserveProfilesUseCase binding of UIModule; it holds providers, so each get() asks them again.
 */
public final class UIModule_ProvideObserveProfilesUseCaseFactory implements Factory<ObserveProfilesUseCase> {
  /**
   * A provider of SimpleProfileLookupUseCase.Provider, hence the doubled name. The outer provider
   * belongs to the graph; the inner one is the lookup type's own.
   */
  private final Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider;

  public UIModule_ProvideObserveProfilesUseCaseFactory(Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider) {
    this.simpleProfileLookupUseCaseProviderProvider = simpleProfileLookupUseCaseProviderProvider;
  }

  @Override
  public ObserveProfilesUseCase get() {
    return provideObserveProfilesUseCase(simpleProfileLookupUseCaseProviderProvider.get());
  }

  public static UIModule_ProvideObserveProfilesUseCaseFactory create(Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProviderProvider) {
    return new UIModule_ProvideObserveProfilesUseCaseFactory(simpleProfileLookupUseCaseProviderProvider);
  }

  public static ObserveProfilesUseCase provideObserveProfilesUseCase(SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider) {
    return Preconditions.checkNotNullFromProvides(UIModule.provideObserveProfilesUseCase(simpleProfileLookupUseCaseProvider));
  }
}
