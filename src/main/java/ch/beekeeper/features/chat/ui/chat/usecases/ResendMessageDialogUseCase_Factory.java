package ch.beekeeper.features.chat.ui.chat.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ResendMessageDialogUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class ResendMessageDialogUseCase_Factory implements Factory<ResendMessageDialogUseCase> {
  public ResendMessageDialogUseCase_Factory() {
  }

  @Override
  public ResendMessageDialogUseCase get() {
    return newInstance();
  }

  public static ResendMessageDialogUseCase_Factory create() {
    return new ResendMessageDialogUseCase_Factory();
  }

  public static ResendMessageDialogUseCase newInstance() {
    return new ResendMessageDialogUseCase();
  }
}
