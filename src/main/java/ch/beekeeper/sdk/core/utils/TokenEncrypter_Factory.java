package ch.beekeeper.sdk.core.utils;

import dagger.internal.Factory;

/**
 * Builds TokenEncrypter, which takes no arguments, by calling its constructor directly, which makes a new
 * object on each get().
 */
public final class TokenEncrypter_Factory implements Factory<TokenEncrypter> {
  @Override
  public TokenEncrypter get() {
    return newInstance();
  }

  public static TokenEncrypter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenEncrypter newInstance() {
    return new TokenEncrypter();
  }

  private static final class InstanceHolder {
    private static final TokenEncrypter_Factory INSTANCE = new TokenEncrypter_Factory();
  }
}
