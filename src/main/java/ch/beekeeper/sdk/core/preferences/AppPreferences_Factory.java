package ch.beekeeper.sdk.core.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppPreferences from its 2 providers, asked in constructor order. Nothing is cached here,
 * so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public AppPreferences_Factory(Provider<Context> contextProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AppPreferences get() {
    return newInstance(contextProvider.get(), userPreferencesProvider.get());
  }

  public static AppPreferences_Factory create(Provider<Context> contextProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new AppPreferences_Factory(contextProvider, userPreferencesProvider);
  }

  public static AppPreferences newInstance(Context context, UserPreferences userPreferences) {
    return new AppPreferences(context, userPreferences);
  }
}
