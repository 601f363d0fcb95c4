/*
 * Creates BeekeeperColors from a Context provider and a UserPreferences provider. get reads both
 * providers and passes them to newInstance, which calls the constructor, so each get call
 * constructs a new BeekeeperColors.
 */
package ch.beekeeper.sdk.ui.config;

import android.content.Context;

import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BeekeeperColors. The graph wraps it in DoubleCheck, so one instance serves
 * the UI scope.
 */
public final class BeekeeperColors_Factory implements Factory<BeekeeperColors> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> preferencesProvider;

  public BeekeeperColors_Factory(Provider<Context> contextProvider,
      Provider<UserPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BeekeeperColors get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static BeekeeperColors_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferences> preferencesProvider) {
    return new BeekeeperColors_Factory(contextProvider, preferencesProvider);
  }

  /**
   * Callers that already hold the two values can skip the providers through this static method.
   */
  public static BeekeeperColors newInstance(Context context, UserPreferences preferences) {
    return new BeekeeperColors(context, preferences);
  }
}
