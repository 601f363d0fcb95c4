/*
 * Dagger factory whose get() asks the context provider once and passes the result to newInstance.
 * The component may also call newInstance directly.
 */
package ch.beekeeper.sdk.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AccountManagerProvider by calling its constructor directly, which makes a new object on each get().
 */
public final class AccountManagerProvider_Factory implements Factory<AccountManagerProvider> {
  private final Provider<Context> contextProvider;

  public AccountManagerProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManagerProvider get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only keeps the provider, and no context is requested until get() runs.
   */
  public static AccountManagerProvider_Factory create(Provider<Context> contextProvider) {
    return new AccountManagerProvider_Factory(contextProvider);
  }

  public static AccountManagerProvider newInstance(Context context) {
    return new AccountManagerProvider(context);
  }
}
