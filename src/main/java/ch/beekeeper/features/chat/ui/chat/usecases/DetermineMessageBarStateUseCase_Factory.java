/*
 * Supplies DetermineMessageBarStateUseCase with a ChatStateAddonRepository pulled from the stored
 * provider at each get(); create and the constructor only keep the provider, and newInstance is
 * the one place that calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DetermineMessageBarStateUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class DetermineMessageBarStateUseCase_Factory implements Factory<DetermineMessageBarStateUseCase> {
  /**
   * Kept unresolved, so no repository is fetched until get() runs.
   */
  private final Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider;

  public DetermineMessageBarStateUseCase_Factory(Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider) {
    this.chatStateAddonRepositoryProvider = chatStateAddonRepositoryProvider;
  }

  @Override
  public DetermineMessageBarStateUseCase get() {
    return newInstance(chatStateAddonRepositoryProvider.get());
  }

  public static DetermineMessageBarStateUseCase_Factory create(Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider) {
    return new DetermineMessageBarStateUseCase_Factory(chatStateAddonRepositoryProvider);
  }

  /**
   * Called by get() after resolving the provider; it can also be called with a repository already
   * in hand.
   */
  public static DetermineMessageBarStateUseCase newInstance(ChatStateAddonRepository chatStateAddonRepository) {
    return new DetermineMessageBarStateUseCase(chatStateAddonRepository);
  }
}
