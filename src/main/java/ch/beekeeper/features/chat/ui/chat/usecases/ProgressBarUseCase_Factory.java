/*
 * Lets a Dagger graph build ProgressBarUseCase on demand: create or the constructor stores the
 * repository and scheduler providers, and get pulls one object from each and passes them to
 * newInstance, which calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ProgressBarUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class ProgressBarUseCase_Factory implements Factory<ProgressBarUseCase> {
  private final Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider;

  /**
   * Its SchedulerProvider becomes the use case's scheduler argument, which decides the thread the
   * progress states are observed on.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ProgressBarUseCase_Factory(Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.chatStateAddonRepositoryProvider = chatStateAddonRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProgressBarUseCase get() {
    // Nothing is cached here, so whether use cases share a repository rests on its provider.
    return newInstance(chatStateAddonRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProgressBarUseCase_Factory create(Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new ProgressBarUseCase_Factory(chatStateAddonRepositoryProvider, schedulerProvider);
  }

  public static ProgressBarUseCase newInstance(ChatStateAddonRepository chatStateAddonRepository, SchedulerProvider scheduler) {
    return new ProgressBarUseCase(chatStateAddonRepository, scheduler);
  }
}
