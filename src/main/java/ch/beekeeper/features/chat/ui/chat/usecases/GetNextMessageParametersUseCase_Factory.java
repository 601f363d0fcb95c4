/*
 * Gives GetNextMessageParametersUseCase its ChatStateAddonRepository: create or the constructor
 * stores the provider, get resolves it, and newInstance then makes the use case.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetNextMessageParametersUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class GetNextMessageParametersUseCase_Factory implements Factory<GetNextMessageParametersUseCase> {
  /**
   * Not resolved at construction, so building the factory needs no repository yet.
   */
  private final Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider;

  public GetNextMessageParametersUseCase_Factory(Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider) {
    this.chatStateAddonRepositoryProvider = chatStateAddonRepositoryProvider;
  }

  @Override
  public GetNextMessageParametersUseCase get() {
    // A fresh use case on each call; whether the repository is shared depends on the provider.
    return newInstance(chatStateAddonRepositoryProvider.get());
  }

  public static GetNextMessageParametersUseCase_Factory create(Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider) {
    return new GetNextMessageParametersUseCase_Factory(chatStateAddonRepositoryProvider);
  }

  public static GetNextMessageParametersUseCase newInstance(ChatStateAddonRepository chatStateAddonRepository) {
    return new GetNextMessageParametersUseCase(chatStateAddonRepository);
  }
}
