package ch.beekeeper.features.chat.workers.sync;

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ActiveChatMonitor from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ActiveChatMonitor_Factory implements Factory<ActiveChatMonitor> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ActiveChatMonitor_Factory(Provider<SchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ActiveChatMonitor get() {
    return newInstance(schedulerProviderProvider.get());
  }

  public static ActiveChatMonitor_Factory create(Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ActiveChatMonitor_Factory(schedulerProviderProvider);
  }

  public static ActiveChatMonitor newInstance(SchedulerProvider schedulerProvider) {
    return new ActiveChatMonitor(schedulerProvider);
  }
}
