/*
 * Builds SimpleProfileLookupUseCase for a Dagger graph from three providers: a profile repository,
 * a scheduler provider and a retrier typed on sets of strings. The constructor only keeps the
 * providers. Nothing is asked of them until get(), which takes one value from each and passes them
 * to newInstance, so every get() returns a new use case. create is the static way to build the
 * factory from providers, and newInstance builds the use case from values already in hand.
 */
package ch.beekeeper.sdk.ui.domains.profiles.usecases;

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.network.DataFetchRetrier;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import java.util.Set;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleProfileLookupUseCase_Factory implements Factory<SimpleProfileLookupUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<DataFetchRetrier<Set<String>>> dataFetchRetrierProvider;

  public SimpleProfileLookupUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<DataFetchRetrier<Set<String>>> dataFetchRetrierProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.dataFetchRetrierProvider = dataFetchRetrierProvider;
  }

  @Override
  public SimpleProfileLookupUseCase get() {
    // The providers are asked in the use case's constructor order; if one of them throws, no use
    // case is built and the later providers are not asked.
    return newInstance(profileRepositoryProvider.get(), schedulerProviderProvider.get(), dataFetchRetrierProvider.get());
  }

  public static SimpleProfileLookupUseCase_Factory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<DataFetchRetrier<Set<String>>> dataFetchRetrierProvider) {
    return new SimpleProfileLookupUseCase_Factory(profileRepositoryProvider, schedulerProviderProvider, dataFetchRetrierProvider);
  }

  public static SimpleProfileLookupUseCase newInstance(ProfileRepository profileRepository,
      SchedulerProvider schedulerProvider,
      DataFetchRetrier<Set<String>> dataFetchRetrier) {
    return new SimpleProfileLookupUseCase(profileRepository, schedulerProvider, dataFetchRetrier);
  }
}
