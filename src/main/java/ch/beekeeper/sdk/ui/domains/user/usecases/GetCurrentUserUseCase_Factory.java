/*
 * Lets the dependency graph build the current-user use case: get() resolves the user repository
 * provider on each call and newInstance() passes it to a new use case.
 */
package ch.beekeeper.sdk.ui.domains.user.usecases;

import ch.beekeeper.sdk.core.domains.config.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentUserUseCase_Factory implements Factory<GetCurrentUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetCurrentUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCurrentUserUseCase get() {
    // The repository is resolved per call; the graph's binding decides whether it is shared.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetCurrentUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetCurrentUserUseCase_Factory(userRepositoryProvider);
  }

  public static GetCurrentUserUseCase newInstance(UserRepository userRepository) {
    return new GetCurrentUserUseCase(userRepository);
  }
}
