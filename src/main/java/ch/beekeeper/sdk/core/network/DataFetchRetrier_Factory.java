/*
 * Dagger factory for the generic DataFetchRetrier. create records two providers, and each get()
 * pulls a scheduler provider and a connectivity service from them to construct a retrier.
 */
package ch.beekeeper.sdk.core.network;

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DataFetchRetrier from its scheduler provider and connectivity service, asked in constructor order; a new instance on every get().
 */
public final class DataFetchRetrier_Factory<DataType> implements Factory<DataFetchRetrier<DataType>> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  public DataFetchRetrier_Factory(Provider<SchedulerProvider> schedulerProvider, Provider<ConnectivityService> connectivityServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public DataFetchRetrier<DataType> get() {
    return newInstance(schedulerProvider.get(), connectivityServiceProvider.get());
  }

  /**
   * DataType is only a type parameter here, so one factory serves any element type because nothing
   * in construction depends on it.
   */
  public static <DataType> DataFetchRetrier_Factory<DataType> create(Provider<SchedulerProvider> schedulerProvider, Provider<ConnectivityService> connectivityServiceProvider) {
    return new DataFetchRetrier_Factory<DataType>(schedulerProvider, connectivityServiceProvider);
  }

  /**
   * Static entry the component can call when it already has both dependencies, skipping the
   * providers.
   */
  public static <DataType> DataFetchRetrier<DataType> newInstance(SchedulerProvider schedulerProvider, ConnectivityService connectivityService) {
    return new DataFetchRetrier<DataType>(schedulerProvider, connectivityService);
  }
}
