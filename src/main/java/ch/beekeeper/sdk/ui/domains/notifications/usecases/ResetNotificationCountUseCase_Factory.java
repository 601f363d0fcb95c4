/*
 * Gives Dagger a way to build ResetNotificationCountUseCase from a StatusRepository provider.
 * create wraps the provider and get resolves it on each call. newInstance calls the constructor,
 * so every get returns a new use case over whatever repository the provider hands out.
 */
package ch.beekeeper.sdk.ui.domains.notifications.usecases;

import ch.beekeeper.sdk.core.domains.status.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetNotificationCountUseCase_Factory implements Factory<ResetNotificationCountUseCase> {
  private final Provider<StatusRepository> statusRepositoryProvider;

  public ResetNotificationCountUseCase_Factory(Provider<StatusRepository> statusRepositoryProvider) {
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public ResetNotificationCountUseCase get() {
    return newInstance(statusRepositoryProvider.get());
  }

  public static ResetNotificationCountUseCase_Factory create(Provider<StatusRepository> statusRepositoryProvider) {
    return new ResetNotificationCountUseCase_Factory(statusRepositoryProvider);
  }

  public static ResetNotificationCountUseCase newInstance(StatusRepository statusRepository) {
    return new ResetNotificationCountUseCase(statusRepository);
  }
}
