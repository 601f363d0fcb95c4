/*
 * Dependency injection factory for the guidance wrapper. get() resolves the three providers and
 * passes their values to newInstance, which calls the constructor.
 */
package ch.beekeeper.sdk.core.analytics;

import android.content.Context;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.LanguageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PendoWrapper from its 3 providers, asked in constructor order. Nothing is cached here, so
 * every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class PendoWrapper_Factory implements Factory<PendoWrapper> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<LanguageUtils> languageUtilsProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are only stored here; none of them is asked for a value until get().
   */
  public PendoWrapper_Factory(Provider<FeatureFlags> featureFlagsProvider, Provider<LanguageUtils> languageUtilsProvider, Provider<Context> contextProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PendoWrapper get() {
    return newInstance(featureFlagsProvider.get(), languageUtilsProvider.get(), contextProvider.get());
  }

  /**
   * Static entry that builds the factory from providers that are not yet resolved.
   */
  public static PendoWrapper_Factory create(Provider<FeatureFlags> featureFlagsProvider, Provider<LanguageUtils> languageUtilsProvider, Provider<Context> contextProvider) {
    return new PendoWrapper_Factory(featureFlagsProvider, languageUtilsProvider, contextProvider);
  }

  /**
   * The direct path when the three values are already at hand, without asking any provider.
   */
  public static PendoWrapper newInstance(FeatureFlags featureFlags, LanguageUtils languageUtils, Context context) {
    return new PendoWrapper(featureFlags, languageUtils, context);
  }
}
