package ch.beekeeper.sdk.ui.usecases.dialog;

import dagger.internal.Factory;

/**
 * GetDiscardWarningDialogUseCase takes no dependencies, so one shared factory serves every
 * create(); each get() still builds a new instance.
 */
public final class GetDiscardWarningDialogUseCase_Factory implements Factory<GetDiscardWarningDialogUseCase> {
  @Override
  public GetDiscardWarningDialogUseCase get() {
    return newInstance();
  }

  public static GetDiscardWarningDialogUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDiscardWarningDialogUseCase newInstance() {
    return new GetDiscardWarningDialogUseCase();
  }

  private static final class InstanceHolder {
    private static final GetDiscardWarningDialogUseCase_Factory INSTANCE = new GetDiscardWarningDialogUseCase_Factory();
  }
}
