/*
 * Gives Dagger a way to build FetchNotificationsUseCase from a NotificationRepository provider.
 * create wraps the provider, and get resolves it and passes the repository to newInstance, which
 * calls the constructor.
 */
package ch.beekeeper.sdk.ui.domains.notifications.usecases;

import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchNotificationsUseCase_Factory implements Factory<FetchNotificationsUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public FetchNotificationsUseCase_Factory(Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public FetchNotificationsUseCase get() {
    // Each call returns a new use case with its own paging flags, not loading and starting again
    // from the first page.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static FetchNotificationsUseCase_Factory create(Provider<NotificationRepository> notificationRepositoryProvider) {
    return new FetchNotificationsUseCase_Factory(notificationRepositoryProvider);
  }

  public static FetchNotificationsUseCase newInstance(NotificationRepository notificationRepository) {
    return new FetchNotificationsUseCase(notificationRepository);
  }
}
