package ch.beekeeper.sdk.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LanguageUtils by calling its constructor directly, which makes a new object on each get().
 */
public final class LanguageUtils_Factory implements Factory<LanguageUtils> {
  private final Provider<Context> contextProvider;

  public LanguageUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageUtils get() {
    return newInstance(contextProvider.get());
  }

  public static LanguageUtils_Factory create(Provider<Context> contextProvider) {
    return new LanguageUtils_Factory(contextProvider);
  }

  public static LanguageUtils newInstance(Context context) {
    return new LanguageUtils(context);
  }
}
