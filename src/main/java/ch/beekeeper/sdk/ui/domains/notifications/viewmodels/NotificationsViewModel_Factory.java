/*
 * Gives Dagger a way to build NotificationsViewModel from eight dependencies: the Application, the
 * NotificationRepository and the notifications analytics, plus the use cases that fetch pages,
 * update notifications if needed, mark all as read, clear push notifications and reset the unread
 * count. create stores one provider per dependency, and get resolves all eight and passes them to
 * newInstance. newInstance calls the constructor, so each get yields a new view model. The same
 * parameter order runs through the fields, the constructor, create, get and newInstance.
 */
package ch.beekeeper.sdk.ui.domains.notifications.viewmodels;

import android.app.Application;
import ch.beekeeper.sdk.core.analytics.domains.NotificationsAnalytics;
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ClearPushNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.FetchNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.MarkAllNotificationsAsReadUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ResetNotificationCountUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.UpdateNotificationsIfNeededUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * FetchNotificationsUseCase keeps its paging flags per instance, so whether two view models
   * share paging depends on whether this provider hands out one shared use case or a new one each
   * time.
   */
  private final Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider;

  private final Provider<UpdateNotificationsIfNeededUseCase> updateNotificationsIfNeededUseCaseProvider;

  private final Provider<MarkAllNotificationsAsReadUseCase> markAllNotificationsAsReadUseCaseProvider;

  private final Provider<ClearPushNotificationsUseCase> clearPushNotificationsUseCaseProvider;

  private final Provider<ResetNotificationCountUseCase> resetNotificationCountUseCaseProvider;

  private final Provider<NotificationsAnalytics> notificationsAnalyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so building the factory builds none
   * of the dependencies.
   */
  public NotificationsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider,
      Provider<UpdateNotificationsIfNeededUseCase> updateNotificationsIfNeededUseCaseProvider,
      Provider<MarkAllNotificationsAsReadUseCase> markAllNotificationsAsReadUseCaseProvider,
      Provider<ClearPushNotificationsUseCase> clearPushNotificationsUseCaseProvider,
      Provider<ResetNotificationCountUseCase> resetNotificationCountUseCaseProvider,
      Provider<NotificationsAnalytics> notificationsAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.fetchNotificationsUseCaseProvider = fetchNotificationsUseCaseProvider;
    this.updateNotificationsIfNeededUseCaseProvider = updateNotificationsIfNeededUseCaseProvider;
    this.markAllNotificationsAsReadUseCaseProvider = markAllNotificationsAsReadUseCaseProvider;
    this.clearPushNotificationsUseCaseProvider = clearPushNotificationsUseCaseProvider;
    this.resetNotificationCountUseCaseProvider = resetNotificationCountUseCaseProvider;
    this.notificationsAnalyticsProvider = notificationsAnalyticsProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each provider is asked once per call, in argument order from left to right, starting with
    // the Application; a provider that throws stops the build before any view model is made.
    return newInstance(applicationProvider.get(), notificationRepositoryProvider.get(), fetchNotificationsUseCaseProvider.get(), updateNotificationsIfNeededUseCaseProvider.get(), markAllNotificationsAsReadUseCaseProvider.get(), clearPushNotificationsUseCaseProvider.get(), resetNotificationCountUseCaseProvider.get(), notificationsAnalyticsProvider.get());
  }

  /**
   * Same as calling the public constructor with the same eight providers.
   */
  public static NotificationsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider,
      Provider<UpdateNotificationsIfNeededUseCase> updateNotificationsIfNeededUseCaseProvider,
      Provider<MarkAllNotificationsAsReadUseCase> markAllNotificationsAsReadUseCaseProvider,
      Provider<ClearPushNotificationsUseCase> clearPushNotificationsUseCaseProvider,
      Provider<ResetNotificationCountUseCase> resetNotificationCountUseCaseProvider,
      Provider<NotificationsAnalytics> notificationsAnalyticsProvider) {
    return new NotificationsViewModel_Factory(applicationProvider, notificationRepositoryProvider, fetchNotificationsUseCaseProvider, updateNotificationsIfNeededUseCaseProvider, markAllNotificationsAsReadUseCaseProvider, clearPushNotificationsUseCaseProvider, resetNotificationCountUseCaseProvider, notificationsAnalyticsProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, bypassing the providers; the
   * arguments go to the constructor in the order listed here.
   */
  public static NotificationsViewModel newInstance(Application application,
      NotificationRepository notificationRepository,
      FetchNotificationsUseCase fetchNotificationsUseCase,
      UpdateNotificationsIfNeededUseCase updateNotificationsIfNeededUseCase,
      MarkAllNotificationsAsReadUseCase markAllNotificationsAsReadUseCase,
      ClearPushNotificationsUseCase clearPushNotificationsUseCase,
      ResetNotificationCountUseCase resetNotificationCountUseCase,
      NotificationsAnalytics notificationsAnalytics) {
    return new NotificationsViewModel(application, notificationRepository, fetchNotificationsUseCase, updateNotificationsIfNeededUseCase, markAllNotificationsAsReadUseCase, clearPushNotificationsUseCase, resetNotificationCountUseCase, notificationsAnalytics);
  }
}
