/*
 * Builds VibrationUtils for a Dagger graph: each get() reads a Context from the provider at that
 * moment and hands it to a new instance, so this factory caches no VibrationUtils of its own.
 */
package ch.beekeeper.sdk.ui.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VibrationUtils_Factory implements Factory<VibrationUtils> {
  private final Provider<Context> contextProvider;

  public VibrationUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VibrationUtils get() {
    return newInstance(contextProvider.get());
  }

  public static VibrationUtils_Factory create(Provider<Context> contextProvider) {
    return new VibrationUtils_Factory(contextProvider);
  }

  public static VibrationUtils newInstance(Context context) {
    return new VibrationUtils(context);
  }
}
