package ch.beekeeper.features.chat.ui.chatdetails.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetMutingOptionsUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class GetMutingOptionsUseCase_Factory implements Factory<GetMutingOptionsUseCase> {
  public GetMutingOptionsUseCase_Factory() {
  }

  @Override
  public GetMutingOptionsUseCase get() {
    return newInstance();
  }

  public static GetMutingOptionsUseCase_Factory create() {
    return new GetMutingOptionsUseCase_Factory();
  }

  public static GetMutingOptionsUseCase newInstance() {
    return new GetMutingOptionsUseCase();
  }
}
