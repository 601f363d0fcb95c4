package ch.beekeeper.features.chat.ui.chat.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds OpenLinkUseCase from nothing, asked in constructor order; a new instance on every get().
 */
public final class OpenLinkUseCase_Factory implements Factory<OpenLinkUseCase> {
  public OpenLinkUseCase_Factory() {
  }

  @Override
  public OpenLinkUseCase get() {
    return newInstance();
  }

  public static OpenLinkUseCase_Factory create() {
    return new OpenLinkUseCase_Factory();
  }

  public static OpenLinkUseCase newInstance() {
    return new OpenLinkUseCase();
  }
}
