package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetRemoveMediumDialogUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class GetRemoveMediumDialogUseCase_Factory implements Factory<GetRemoveMediumDialogUseCase> {
  public GetRemoveMediumDialogUseCase_Factory() {
  }

  @Override
  public GetRemoveMediumDialogUseCase get() {
    return newInstance();
  }

  public static GetRemoveMediumDialogUseCase_Factory create() {
    return new GetRemoveMediumDialogUseCase_Factory();
  }

  public static GetRemoveMediumDialogUseCase newInstance() {
    return new GetRemoveMediumDialogUseCase();
  }
}
