/*
 * Dagger's members injector for UpdatePublisherWorker: each injectMembers call takes one
 * PushNotificationPublisher from the provider and assigns it directly to the worker's publisher
 * field, so that field has to be reachable from this class. The static injectPublisher sets the
 * field from a given publisher without using the provider.
 */
package ch.beekeeper.sdk.ui.pushnotifications;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdatePublisherWorker_MembersInjector implements MembersInjector<UpdatePublisherWorker> {
  private final Provider<PushNotificationPublisher> publisherProvider;

  public UpdatePublisherWorker_MembersInjector(Provider<PushNotificationPublisher> publisherProvider) {
    this.publisherProvider = publisherProvider;
  }

  public static MembersInjector<UpdatePublisherWorker> create(Provider<PushNotificationPublisher> publisherProvider) {
    return new UpdatePublisherWorker_MembersInjector(publisherProvider);
  }

  @Override
  public void injectMembers(UpdatePublisherWorker instance) {
    injectPublisher(instance, publisherProvider.get());
  }

  public static void injectPublisher(UpdatePublisherWorker instance, PushNotificationPublisher publisher) {
    instance.publisher = publisher;
  }
}
