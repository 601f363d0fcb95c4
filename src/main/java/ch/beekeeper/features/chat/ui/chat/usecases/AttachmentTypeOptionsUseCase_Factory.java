/*
 * get() asks the device utilities provider, then the feature flags provider, and passes both to
 * newInstance, which is where the use case's constructor is called. create only wraps this class's
 * constructor. newInstance takes ready values where no providers exist.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AttachmentTypeOptionsUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class AttachmentTypeOptionsUseCase_Factory implements Factory<AttachmentTypeOptionsUseCase> {
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public AttachmentTypeOptionsUseCase_Factory(Provider<DeviceUtils> deviceUtilsProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public AttachmentTypeOptionsUseCase get() {
    // Both providers are asked on each call; nothing is cached here.
    return newInstance(deviceUtilsProvider.get(), featureFlagsProvider.get());
  }

  public static AttachmentTypeOptionsUseCase_Factory create(Provider<DeviceUtils> deviceUtilsProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new AttachmentTypeOptionsUseCase_Factory(deviceUtilsProvider, featureFlagsProvider);
  }

  public static AttachmentTypeOptionsUseCase newInstance(DeviceUtils deviceUtils, FeatureFlags featureFlags) {
    return new AttachmentTypeOptionsUseCase(deviceUtils, featureFlags);
  }
}
