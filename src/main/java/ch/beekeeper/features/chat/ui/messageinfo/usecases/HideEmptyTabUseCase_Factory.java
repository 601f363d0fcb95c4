package ch.beekeeper.features.chat.ui.messageinfo.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds HideEmptyTabUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class HideEmptyTabUseCase_Factory implements Factory<HideEmptyTabUseCase> {
  public HideEmptyTabUseCase_Factory() {
  }

  @Override
  public HideEmptyTabUseCase get() {
    return newInstance();
  }

  public static HideEmptyTabUseCase_Factory create() {
    return new HideEmptyTabUseCase_Factory();
  }

  public static HideEmptyTabUseCase newInstance() {
    return new HideEmptyTabUseCase();
  }
}
