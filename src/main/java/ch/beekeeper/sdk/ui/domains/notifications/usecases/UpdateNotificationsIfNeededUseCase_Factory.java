/*
 * Gives Dagger a way to build UpdateNotificationsIfNeededUseCase from two providers, a
 * NotificationRepository and a ConnectivityService. create wraps them, get resolves both on each
 * call, and newInstance passes them to the constructor in that order.
 */
package ch.beekeeper.sdk.ui.domains.notifications.usecases;

import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotificationsIfNeededUseCase_Factory implements Factory<UpdateNotificationsIfNeededUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Named for the network but typed as ConnectivityService; it supplies the constructor's second
   * argument.
   */
  private final Provider<ConnectivityService> networkProvider;

  public UpdateNotificationsIfNeededUseCase_Factory(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ConnectivityService> networkProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public UpdateNotificationsIfNeededUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the
    // connectivity service; each call yields a new use case.
    return newInstance(notificationRepositoryProvider.get(), networkProvider.get());
  }

  public static UpdateNotificationsIfNeededUseCase_Factory create(Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ConnectivityService> networkProvider) {
    return new UpdateNotificationsIfNeededUseCase_Factory(notificationRepositoryProvider, networkProvider);
  }

  public static UpdateNotificationsIfNeededUseCase newInstance(NotificationRepository notificationRepository,
      ConnectivityService network) {
    return new UpdateNotificationsIfNeededUseCase(notificationRepository, network);
  }
}
