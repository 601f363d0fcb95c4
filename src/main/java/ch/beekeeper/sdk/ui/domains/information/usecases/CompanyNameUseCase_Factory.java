/*
 * Dagger factory for CompanyNameUseCase: create() wraps a UserPreferences provider, and get()
 * resolves it and passes the value to newInstance(). Callers that already hold the preferences can
 * call newInstance() directly.
 */
package ch.beekeeper.sdk.ui.domains.information.usecases;

import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CompanyNameUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class CompanyNameUseCase_Factory implements Factory<CompanyNameUseCase> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public CompanyNameUseCase_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CompanyNameUseCase get() {
    // The provider is asked on each call, so each new use case gets whatever preferences the
    // provider returns at that moment.
    return newInstance(userPreferencesProvider.get());
  }

  public static CompanyNameUseCase_Factory create(Provider<UserPreferences> userPreferencesProvider) {
    return new CompanyNameUseCase_Factory(userPreferencesProvider);
  }

  public static CompanyNameUseCase newInstance(UserPreferences userPreferences) {
    return new CompanyNameUseCase(userPreferences);
  }
}
