/*
 * Exposes the Application as a Context by handing it to CoreModule.provideContext, from the
 * provider on each get() or directly through the static provideContext.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Context from CoreModule.provideContext. Nothing is cached here: every get() asks the
 * module again.
 */
public final class CoreModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Reads the Application provider on each call rather than once at construction.
    return provideContext(applicationProvider.get());
  }

  public static CoreModule_ProvideContextFactory create(Provider<Application> applicationProvider) {
    return new CoreModule_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideContext(application));
  }
}
