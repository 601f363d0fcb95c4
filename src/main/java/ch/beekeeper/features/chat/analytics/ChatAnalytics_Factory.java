package ch.beekeeper.features.chat.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatAnalytics from nothing, asked in constructor order; a new instance on every get().
 */
public final class ChatAnalytics_Factory implements Factory<ChatAnalytics> {
  public ChatAnalytics_Factory() {
  }

  @Override
  public ChatAnalytics get() {
    return newInstance();
  }

  public static ChatAnalytics_Factory create() {
    return new ChatAnalytics_Factory();
  }

  public static ChatAnalytics newInstance() {
    return new ChatAnalytics();
  }
}
