/*
 * Gives Dagger a way to build MarkAllNotificationsAsReadUseCase. create wraps a
 * NotificationRepository provider, and get resolves that provider on every call and passes the
 * repository to newInstance. newInstance calls the constructor, so each get returns a new use
 * case.
 */
package ch.beekeeper.sdk.ui.domains.notifications.usecases;

import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAllNotificationsAsReadUseCase_Factory implements Factory<MarkAllNotificationsAsReadUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public MarkAllNotificationsAsReadUseCase_Factory(Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public MarkAllNotificationsAsReadUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static MarkAllNotificationsAsReadUseCase_Factory create(Provider<NotificationRepository> notificationRepositoryProvider) {
    return new MarkAllNotificationsAsReadUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the use case here without any provider.
   */
  public static MarkAllNotificationsAsReadUseCase newInstance(NotificationRepository notificationRepository) {
    return new MarkAllNotificationsAsReadUseCase(notificationRepository);
  }
}
