/*
 * Lets the dependency graph build the subscription use case: create() wraps the repository
 * provider, get() resolves it on every call and passes it to newInstance(), which builds a new use
 * case each time.
 */
package ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases;

import ch.beekeeper.sdk.core.domains.streams.StreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeStreamSubscriptionUseCase_Factory implements Factory<ChangeStreamSubscriptionUseCase> {
  private final Provider<StreamRepository> streamRepositoryProvider;

  public ChangeStreamSubscriptionUseCase_Factory(Provider<StreamRepository> streamRepositoryProvider) {
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public ChangeStreamSubscriptionUseCase get() {
    // The repository is resolved here, not in the constructor, so its binding decides whether
    // instances share it.
    return newInstance(streamRepositoryProvider.get());
  }

  public static ChangeStreamSubscriptionUseCase_Factory create(Provider<StreamRepository> streamRepositoryProvider) {
    return new ChangeStreamSubscriptionUseCase_Factory(streamRepositoryProvider);
  }

  public static ChangeStreamSubscriptionUseCase newInstance(StreamRepository streamRepository) {
    return new ChangeStreamSubscriptionUseCase(streamRepository);
  }
}
