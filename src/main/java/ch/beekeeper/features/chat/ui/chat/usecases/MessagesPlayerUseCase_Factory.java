/*
 * Lets Dagger build the voice-message player use case. Create wraps the Provider of its remote
 * player and get() resolves it at call time. The static newInstance builds directly from a player
 * already in hand.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MessagesPlayerUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class MessagesPlayerUseCase_Factory implements Factory<MessagesPlayerUseCase> {
  private final Provider<RemotePlayerUseCase> remotePlayerUseCaseProvider;

  public MessagesPlayerUseCase_Factory(Provider<RemotePlayerUseCase> remotePlayerUseCaseProvider) {
    this.remotePlayerUseCaseProvider = remotePlayerUseCaseProvider;
  }

  @Override
  public MessagesPlayerUseCase get() {
    // Each built use case keeps its own current message id, so instances from separate get() calls
    // do not share it.
    return newInstance(remotePlayerUseCaseProvider.get());
  }

  public static MessagesPlayerUseCase_Factory create(Provider<RemotePlayerUseCase> remotePlayerUseCaseProvider) {
    return new MessagesPlayerUseCase_Factory(remotePlayerUseCaseProvider);
  }

  public static MessagesPlayerUseCase newInstance(RemotePlayerUseCase remotePlayerUseCase) {
    return new MessagesPlayerUseCase(remotePlayerUseCase);
  }
}
