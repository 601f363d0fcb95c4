package ch.beekeeper.features.chat.usecases.mentions;

import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TypingMentionDetector from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class TypingMentionDetector_Factory implements Factory<TypingMentionDetector> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public TypingMentionDetector_Factory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public TypingMentionDetector get() {
    return newInstance(schedulerProviderProvider.get(), featureFlagsProvider.get());
  }

  public static TypingMentionDetector_Factory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new TypingMentionDetector_Factory(schedulerProviderProvider, featureFlagsProvider);
  }

  public static TypingMentionDetector newInstance(SchedulerProvider schedulerProvider, FeatureFlags featureFlags) {
    return new TypingMentionDetector(schedulerProvider, featureFlags);
  }
}
