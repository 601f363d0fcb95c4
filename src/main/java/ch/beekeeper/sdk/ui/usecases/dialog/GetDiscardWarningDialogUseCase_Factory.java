package ch.beekeeper.sdk.ui.usecases.dialog;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetDiscardWarningDialogUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class GetDiscardWarningDialogUseCase_Factory implements Factory<GetDiscardWarningDialogUseCase> {
  public GetDiscardWarningDialogUseCase_Factory() {
  }

  @Override
  public GetDiscardWarningDialogUseCase get() {
    return newInstance();
  }

  public static GetDiscardWarningDialogUseCase_Factory create() {
    return new GetDiscardWarningDialogUseCase_Factory();
  }

  public static GetDiscardWarningDialogUseCase newInstance() {
    return new GetDiscardWarningDialogUseCase();
  }
}
