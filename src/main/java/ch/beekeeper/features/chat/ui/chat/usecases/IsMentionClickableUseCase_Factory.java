package ch.beekeeper.features.chat.ui.chat.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds IsMentionClickableUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class IsMentionClickableUseCase_Factory implements Factory<IsMentionClickableUseCase> {
  public IsMentionClickableUseCase_Factory() {
  }

  @Override
  public IsMentionClickableUseCase get() {
    return newInstance();
  }

  public static IsMentionClickableUseCase_Factory create() {
    return new IsMentionClickableUseCase_Factory();
  }

  public static IsMentionClickableUseCase newInstance() {
    return new IsMentionClickableUseCase();
  }
}
