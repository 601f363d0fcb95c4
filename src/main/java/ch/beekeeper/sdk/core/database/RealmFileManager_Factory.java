/*
 * Creates RealmFileManager objects by calling its constructor with a Context and RealmPreferences
 * taken from providers when get() runs.
 */
package ch.beekeeper.sdk.core.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmFileManager_Factory implements Factory<RealmFileManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RealmPreferences> realmPreferencesProvider;

  public RealmFileManager_Factory(Provider<Context> contextProvider,
      Provider<RealmPreferences> realmPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.realmPreferencesProvider = realmPreferencesProvider;
  }

  @Override
  public RealmFileManager get() {
    // No instance is cached here, so each get() call constructs a separate RealmFileManager.
    return newInstance(contextProvider.get(), realmPreferencesProvider.get());
  }

  public static RealmFileManager_Factory create(Provider<Context> contextProvider,
      Provider<RealmPreferences> realmPreferencesProvider) {
    return new RealmFileManager_Factory(contextProvider, realmPreferencesProvider);
  }

  /**
   * The result comes straight from the constructor rather than a module method, so no null check
   * is applied.
   */
  public static RealmFileManager newInstance(Context context, RealmPreferences realmPreferences) {
    return new RealmFileManager(context, realmPreferences);
  }
}
