/*
 * Implements dagger's Factory for ChatsTabViewModel, storing the Application and FeatureFlags
 * providers unresolved and resolving both only when get() runs.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels;

import android.app.Application;
import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatsTabViewModel from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatsTabViewModel_Factory implements Factory<ChatsTabViewModel> {
  /**
   * Held as a provider, so the Application is fetched on each get() rather than once at
   * construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public ChatsTabViewModel_Factory(Provider<Application> applicationProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.applicationProvider = applicationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ChatsTabViewModel get() {
    // Resolves the application provider before the feature flags, in constructor order, then
    // delegates to newInstance.
    return newInstance(applicationProvider.get(), featureFlagsProvider.get());
  }

  public static ChatsTabViewModel_Factory create(Provider<Application> applicationProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new ChatsTabViewModel_Factory(applicationProvider, featureFlagsProvider);
  }

  /**
   * Constructs the view model directly from resolved values, with no providers involved.
   */
  public static ChatsTabViewModel newInstance(Application application, FeatureFlags featureFlags) {
    return new ChatsTabViewModel(application, featureFlags);
  }
}
