/*
 * A Dagger factory for CustomKeyboardOptionSelectedUseCase. It keeps a provider of the chat state
 * addon repository and builds the use case either through get() or from a repository passed to
 * newInstance.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CustomKeyboardOptionSelectedUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class CustomKeyboardOptionSelectedUseCase_Factory implements Factory<CustomKeyboardOptionSelectedUseCase> {
  /**
   * Asked on each get(). The repository's binding decides whether use cases share one repository.
   */
  private final Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider;

  public CustomKeyboardOptionSelectedUseCase_Factory(Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider) {
    this.chatStateAddonRepositoryProvider = chatStateAddonRepositoryProvider;
  }

  @Override
  public CustomKeyboardOptionSelectedUseCase get() {
    return newInstance(chatStateAddonRepositoryProvider.get());
  }

  /**
   * Wraps the provider in exactly the way the constructor does.
   */
  public static CustomKeyboardOptionSelectedUseCase_Factory create(Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider) {
    return new CustomKeyboardOptionSelectedUseCase_Factory(chatStateAddonRepositoryProvider);
  }

  public static CustomKeyboardOptionSelectedUseCase newInstance(ChatStateAddonRepository chatStateAddonRepository) {
    return new CustomKeyboardOptionSelectedUseCase(chatStateAddonRepository);
  }
}
