package ch.beekeeper.features.chat.ui.chat.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CreateTaskLinkUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class CreateTaskLinkUseCase_Factory implements Factory<CreateTaskLinkUseCase> {
  public CreateTaskLinkUseCase_Factory() {
  }

  @Override
  public CreateTaskLinkUseCase get() {
    return newInstance();
  }

  public static CreateTaskLinkUseCase_Factory create() {
    return new CreateTaskLinkUseCase_Factory();
  }

  public static CreateTaskLinkUseCase newInstance() {
    return new CreateTaskLinkUseCase();
  }
}
