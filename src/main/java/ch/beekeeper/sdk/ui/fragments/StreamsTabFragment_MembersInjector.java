package ch.beekeeper.sdk.ui.fragments;

import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a StreamsTabFragment that Android or its parent created, by writing its fields.
 */
public final class StreamsTabFragment_MembersInjector implements MembersInjector<StreamsTabFragment> {
  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  public StreamsTabFragment_MembersInjector(Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
  }

  public static MembersInjector<StreamsTabFragment> create(Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    return new StreamsTabFragment_MembersInjector(pushNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(StreamsTabFragment instance) {
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
  }

  public static void injectPushNotificationHandler(StreamsTabFragment instance, PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }
}
