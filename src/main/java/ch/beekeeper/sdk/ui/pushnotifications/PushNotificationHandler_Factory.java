/*
 * Builds the push notification handler for the dependency graph: each get() resolves the context
 * and the publisher, in that order, and constructs a new handler.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushNotificationHandler_Factory implements Factory<PushNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<PushNotificationPublisher> publisherProvider;

  public PushNotificationHandler_Factory(Provider<Context> contextProvider, Provider<PushNotificationPublisher> publisherProvider) {
    this.contextProvider = contextProvider;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public PushNotificationHandler get() {
    return newInstance(contextProvider.get(), publisherProvider.get());
  }

  public static PushNotificationHandler_Factory create(Provider<Context> contextProvider, Provider<PushNotificationPublisher> publisherProvider) {
    return new PushNotificationHandler_Factory(contextProvider, publisherProvider);
  }

  /**
   * A handler built here starts with an empty filter set of its own, so filters registered on one
   * handler do not affect another.
   */
  public static PushNotificationHandler newInstance(Context context, PushNotificationPublisher publisher) {
    return new PushNotificationHandler(context, publisher);
  }
}
