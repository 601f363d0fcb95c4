/*
 * Supplies the dependency graph with IsStreamAdminUseCase objects: create() wraps a
 * stream-use-case provider and a current-user provider, get() resolves both, and newInstance()
 * runs the constructor, which code outside the graph may also call with ready objects.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams;

import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds IsStreamAdminUseCase from its 2 providers, asked in constructor order; a new instance on every get().
 */
public final class IsStreamAdminUseCase_Factory implements Factory<IsStreamAdminUseCase> {
  /**
   * Asked first in get(); whether it hands out a shared or a fresh GetStreamUseCase is up to the
   * provider's binding.
   */
  private final Provider<GetStreamUseCase> getStreamUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public IsStreamAdminUseCase_Factory(Provider<GetStreamUseCase> getStreamUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.getStreamUseCaseProvider = getStreamUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public IsStreamAdminUseCase get() {
    // Dependencies are resolved on each call, not when the factory is built.
    return newInstance(getStreamUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  public static IsStreamAdminUseCase_Factory create(Provider<GetStreamUseCase> getStreamUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    return new IsStreamAdminUseCase_Factory(getStreamUseCaseProvider, getCurrentUserUseCaseProvider);
  }

  public static IsStreamAdminUseCase newInstance(GetStreamUseCase getStreamUseCase, GetCurrentUserUseCase getCurrentUserUseCase) {
    return new IsStreamAdminUseCase(getStreamUseCase, getCurrentUserUseCase);
  }
}
