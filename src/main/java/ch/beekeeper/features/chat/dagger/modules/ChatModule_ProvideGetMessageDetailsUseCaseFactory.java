/*
 * Supplies a GetMessageDetailsUseCase built by ChatModule from a MessageRepository. get() takes
 * the repository from its provider on every call and caches no instance at this level.
 */
package ch.beekeeper.features.chat.dagger.modules;

import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatModule_ProvideGetMessageDetailsUseCaseFactory implements Factory<GetMessageDetailsUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public ChatModule_ProvideGetMessageDetailsUseCaseFactory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public GetMessageDetailsUseCase get() {
    // The repository is resolved per call, so whether calls share one repository depends on the
    // provider passed to create().
    return provideGetMessageDetailsUseCase(messageRepositoryProvider.get());
  }

  public static ChatModule_ProvideGetMessageDetailsUseCaseFactory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new ChatModule_ProvideGetMessageDetailsUseCaseFactory(messageRepositoryProvider);
  }

  public static GetMessageDetailsUseCase provideGetMessageDetailsUseCase(
      MessageRepository messageRepository) {
    // A null from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideGetMessageDetailsUseCase(messageRepository));
  }
}
