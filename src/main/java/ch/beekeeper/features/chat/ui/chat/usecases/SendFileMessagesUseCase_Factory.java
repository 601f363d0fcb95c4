/*
 * Lets a Dagger graph build SendFileMessagesUseCase on demand: create or the constructor stores
 * the provider of the single-message sender, and get asks it once and passes the result to
 * newInstance, which calls the use case's constructor.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SendFileMessagesUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class SendFileMessagesUseCase_Factory implements Factory<SendFileMessagesUseCase> {
  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  public SendFileMessagesUseCase_Factory(Provider<SendMessageUseCase> sendMessageUseCaseProvider) {
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
  }

  @Override
  public SendFileMessagesUseCase get() {
    // Nothing is cached, so whether built use cases share a sender rests on its provider.
    return newInstance(sendMessageUseCaseProvider.get());
  }

  public static SendFileMessagesUseCase_Factory create(Provider<SendMessageUseCase> sendMessageUseCaseProvider) {
    return new SendFileMessagesUseCase_Factory(sendMessageUseCaseProvider);
  }

  public static SendFileMessagesUseCase newInstance(SendMessageUseCase sendMessageUseCase) {
    return new SendFileMessagesUseCase(sendMessageUseCase);
  }
}
