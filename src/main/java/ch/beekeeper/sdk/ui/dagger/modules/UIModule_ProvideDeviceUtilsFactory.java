/*
 * Produces DeviceUtils from the graph's Context by calling UIModule.provideDeviceUtils. get()
 * builds a new object each time, because this class does no caching for the @UIScope binding.
 */
package ch.beekeeper.sdk.ui.dagger.modules;

import android.content.Context;
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the DeviceUtils binding of UIModule; it holds providers, so each get() asks them again.
 */
public final class UIModule_ProvideDeviceUtilsFactory implements Factory<DeviceUtils> {
  private final Provider<Context> contextProvider;

  public UIModule_ProvideDeviceUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUtils get() {
    // contextProvider.get() runs first, so an exception there stops before any DeviceUtils is
    // built.
    return provideDeviceUtils(contextProvider.get());
  }

  public static UIModule_ProvideDeviceUtilsFactory create(Provider<Context> contextProvider) {
    return new UIModule_ProvideDeviceUtilsFactory(contextProvider);
  }

  public static DeviceUtils provideDeviceUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(UIModule.provideDeviceUtils(context));
  }
}
