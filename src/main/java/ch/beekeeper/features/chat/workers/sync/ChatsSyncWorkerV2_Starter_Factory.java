package ch.beekeeper.features.chat.workers.sync;

import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatsSyncWorkerV2.Starter from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatsSyncWorkerV2_Starter_Factory implements Factory<ChatsSyncWorkerV2.Starter> {
  private final Provider<WorkUtil> workUtilProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public ChatsSyncWorkerV2_Starter_Factory(Provider<WorkUtil> workUtilProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.workUtilProvider = workUtilProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ChatsSyncWorkerV2.Starter get() {
    return newInstance(workUtilProvider.get(), featureFlagsProvider.get());
  }

  public static ChatsSyncWorkerV2_Starter_Factory create(Provider<WorkUtil> workUtilProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new ChatsSyncWorkerV2_Starter_Factory(workUtilProvider, featureFlagsProvider);
  }

  public static ChatsSyncWorkerV2.Starter newInstance(WorkUtil workUtil, FeatureFlags featureFlags) {
    return new ChatsSyncWorkerV2.Starter(workUtil, featureFlags);
  }
}
