/*
 * Supplies FeatureFlags to the dependency graph: the factory keeps a provider of UserPreferences,
 * asks it for a value on each get() and passes that value to newInstance, which calls the
 * constructor; create() wraps a provider in a new factory.
 */
package ch.beekeeper.sdk.core.utils;

import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FeatureFlags by calling its constructor directly, which makes a new object on each get().
 */
public final class FeatureFlags_Factory implements Factory<FeatureFlags> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public FeatureFlags_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public FeatureFlags get() {
    // The provider is asked at every call, not when the factory is built, and each new
    // FeatureFlags keeps its own flag cache.
    return newInstance(userPreferencesProvider.get());
  }

  public static FeatureFlags_Factory create(Provider<UserPreferences> userPreferencesProvider) {
    return new FeatureFlags_Factory(userPreferencesProvider);
  }

  public static FeatureFlags newInstance(UserPreferences userPreferences) {
    return new FeatureFlags(userPreferences);
  }
}
