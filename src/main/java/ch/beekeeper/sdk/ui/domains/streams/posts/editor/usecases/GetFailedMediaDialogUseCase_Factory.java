package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetFailedMediaDialogUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class GetFailedMediaDialogUseCase_Factory implements Factory<GetFailedMediaDialogUseCase> {
  public GetFailedMediaDialogUseCase_Factory() {
  }

  @Override
  public GetFailedMediaDialogUseCase get() {
    return newInstance();
  }

  public static GetFailedMediaDialogUseCase_Factory create() {
    return new GetFailedMediaDialogUseCase_Factory();
  }

  public static GetFailedMediaDialogUseCase newInstance() {
    return new GetFailedMediaDialogUseCase();
  }
}
