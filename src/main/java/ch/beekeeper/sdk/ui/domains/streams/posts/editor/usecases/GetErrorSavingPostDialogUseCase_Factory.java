package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetErrorSavingPostDialogUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class GetErrorSavingPostDialogUseCase_Factory implements Factory<GetErrorSavingPostDialogUseCase> {
  public GetErrorSavingPostDialogUseCase_Factory() {
  }

  @Override
  public GetErrorSavingPostDialogUseCase get() {
    return newInstance();
  }

  public static GetErrorSavingPostDialogUseCase_Factory create() {
    return new GetErrorSavingPostDialogUseCase_Factory();
  }

  public static GetErrorSavingPostDialogUseCase newInstance() {
    return new GetErrorSavingPostDialogUseCase();
  }
}
