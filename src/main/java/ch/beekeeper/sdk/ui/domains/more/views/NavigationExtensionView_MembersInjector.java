/*
 * Writes the feature flags into a NavigationExtensionView: injectMembers asks the provider once
 * per call and hands the value to the static injectFeatureFlags, which assigns the field.
 */
package ch.beekeeper.sdk.ui.domains.more.views;

import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a NavigationExtensionView that Android or its parent created, by writing its fields.
 */
public final class NavigationExtensionView_MembersInjector implements MembersInjector<NavigationExtensionView> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  public NavigationExtensionView_MembersInjector(Provider<FeatureFlags> featureFlagsProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public static MembersInjector<NavigationExtensionView> create(Provider<FeatureFlags> featureFlagsProvider) {
    return new NavigationExtensionView_MembersInjector(featureFlagsProvider);
  }

  @Override
  public void injectMembers(NavigationExtensionView instance) {
    injectFeatureFlags(instance, featureFlagsProvider.get());
  }

  public static void injectFeatureFlags(NavigationExtensionView instance, FeatureFlags featureFlags) {
    // A plain field write, so it must happen before the view reads featureFlags; the view's init
    // block calls its component's inject to meet that.
    instance.featureFlags = featureFlags;
  }
}
