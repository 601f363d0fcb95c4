package ch.beekeeper.sdk.core.analytics.domains;

import dagger.internal.Factory;

/**
 * AccountViewAnalytics takes no dependencies, so one shared factory serves every create(); each get() still builds
 * a new instance.
 */
public final class AccountViewAnalytics_Factory implements Factory<AccountViewAnalytics> {
  @Override
  public AccountViewAnalytics get() {
    return newInstance();
  }

  public static AccountViewAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountViewAnalytics newInstance() {
    return new AccountViewAnalytics();
  }

  private static final class InstanceHolder {
    private static final AccountViewAnalytics_Factory INSTANCE = new AccountViewAnalytics_Factory();
  }
}
