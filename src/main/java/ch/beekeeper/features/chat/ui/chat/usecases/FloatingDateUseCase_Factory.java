/*
 * Keeps a provider of SchedulerProvider and, on each get(), resolves it and hands the value to
 * newInstance, the only call of FloatingDateUseCase's constructor here.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FloatingDateUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class FloatingDateUseCase_Factory implements Factory<FloatingDateUseCase> {
  /**
   * Holds a Provider, not a SchedulerProvider; get() resolves it.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public FloatingDateUseCase_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FloatingDateUseCase get() {
    return newInstance(schedulerProvider.get());
  }

  public static FloatingDateUseCase_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new FloatingDateUseCase_Factory(schedulerProvider);
  }

  /**
   * Takes a resolved SchedulerProvider, skipping the provider.
   */
  public static FloatingDateUseCase newInstance(SchedulerProvider scheduler) {
    return new FloatingDateUseCase(scheduler);
  }
}
