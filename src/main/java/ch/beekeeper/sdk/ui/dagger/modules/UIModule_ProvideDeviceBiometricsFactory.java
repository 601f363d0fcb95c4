/*
 * Turns a Context into a DeviceBiometrics through UIModule.provideDeviceBiometrics. The @UIScope
 * on that module method is not applied by this class, so each get() yields a fresh
 * DeviceBiometrics.
 */
package ch.beekeeper.sdk.ui.dagger.modules;

import android.content.Context;
import ch.beekeeper.sdk.ui.pincode.DeviceBiometrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the DeviceBiometrics binding of UIModule; it holds providers, so each get() asks them again.
 */
public final class UIModule_ProvideDeviceBiometricsFactory implements Factory<DeviceBiometrics> {
  private final Provider<Context> contextProvider;

  public UIModule_ProvideDeviceBiometricsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceBiometrics get() {
    return provideDeviceBiometrics(contextProvider.get());
  }

  public static UIModule_ProvideDeviceBiometricsFactory create(Provider<Context> contextProvider) {
    return new UIModule_ProvideDeviceBiometricsFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise the
   * object passes through unchanged.
   */
  public static DeviceBiometrics provideDeviceBiometrics(Context context) {
    return Preconditions.checkNotNullFromProvides(UIModule.provideDeviceBiometrics(context));
  }
}
