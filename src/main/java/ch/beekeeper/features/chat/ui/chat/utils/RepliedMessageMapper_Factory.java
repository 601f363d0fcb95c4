/*
 * Hands RepliedMessageMapper to the dependency graph through Dagger's Factory interface. The graph
 * calls create with the feature flag and user preference providers. Each get then asks both
 * providers and builds a new mapper through newInstance, so a change to the mapper's constructor
 * must be carried through newInstance, get, create and the fields.
 */
package ch.beekeeper.features.chat.ui.chat.utils;

import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RepliedMessageMapper from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class RepliedMessageMapper_Factory implements Factory<RepliedMessageMapper> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public RepliedMessageMapper_Factory(Provider<FeatureFlags> featureFlagsProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RepliedMessageMapper get() {
    // The providers are asked on every call, in the order the constructor takes its arguments.
    return newInstance(featureFlagsProvider.get(), userPreferencesProvider.get());
  }

  public static RepliedMessageMapper_Factory create(Provider<FeatureFlags> featureFlagsProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new RepliedMessageMapper_Factory(featureFlagsProvider, userPreferencesProvider);
  }

  public static RepliedMessageMapper newInstance(FeatureFlags featureFlags, UserPreferences userPreferences) {
    return new RepliedMessageMapper(featureFlags, userPreferences);
  }
}
