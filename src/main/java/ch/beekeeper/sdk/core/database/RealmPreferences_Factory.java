package ch.beekeeper.sdk.core.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RealmPreferences from its 1 provider, asked in constructor order. Nothing is cached here,
 * so every get() returns a new instance unless the component wraps this factory in a scope.
 */
public final class RealmPreferences_Factory implements Factory<RealmPreferences> {
  private final Provider<Context> contextProvider;

  public RealmPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static RealmPreferences_Factory create(Provider<Context> contextProvider) {
    return new RealmPreferences_Factory(contextProvider);
  }

  public static RealmPreferences newInstance(Context context) {
    return new RealmPreferences(context);
  }
}
