package ch.beekeeper.sdk.core.services.realtime;

import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dependencies of a BaseRealTimeService that Android or WorkManager created, by writing
 * its fields directly, so every target field must stay non-private.
 */
public final class BaseRealTimeService_MembersInjector implements MembersInjector<BaseRealTimeService> {
  private final Provider<UserPreferences> preferencesProvider;

  public BaseRealTimeService_MembersInjector(Provider<UserPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BaseRealTimeService> create(Provider<UserPreferences> preferencesProvider) {
    return new BaseRealTimeService_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(BaseRealTimeService instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(BaseRealTimeService instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }
}
