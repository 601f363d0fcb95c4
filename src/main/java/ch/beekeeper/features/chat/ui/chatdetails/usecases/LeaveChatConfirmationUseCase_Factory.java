package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LeaveChatConfirmationUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class LeaveChatConfirmationUseCase_Factory implements Factory<LeaveChatConfirmationUseCase> {
  public LeaveChatConfirmationUseCase_Factory() {
  }

  @Override
  public LeaveChatConfirmationUseCase get() {
    return newInstance();
  }

  public static LeaveChatConfirmationUseCase_Factory create() {
    return new LeaveChatConfirmationUseCase_Factory();
  }

  public static LeaveChatConfirmationUseCase newInstance() {
    return new LeaveChatConfirmationUseCase();
  }
}
