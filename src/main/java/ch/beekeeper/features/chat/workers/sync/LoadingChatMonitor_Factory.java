package ch.beekeeper.features.chat.workers.sync;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LoadingChatMonitor from nothing, asked in constructor order; a new instance on every get().
 */
public final class LoadingChatMonitor_Factory implements Factory<LoadingChatMonitor> {
  public LoadingChatMonitor_Factory() {
  }

  @Override
  public LoadingChatMonitor get() {
    return newInstance();
  }

  public static LoadingChatMonitor_Factory create() {
    return new LoadingChatMonitor_Factory();
  }

  public static LoadingChatMonitor newInstance() {
    return new LoadingChatMonitor();
  }
}
