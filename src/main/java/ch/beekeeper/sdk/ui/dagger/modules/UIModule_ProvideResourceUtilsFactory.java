/*
 * Creates ResourceUtils from a Context via UIModule.provideResourceUtils. Each get() reads the
 * Context from contextProvider and builds a new ResourceUtils, with no caching for the module's
 * @UIScope.
 */
package ch.beekeeper.sdk.ui.dagger.modules;

import android.content.Context;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ResourceUtils binding of UIModule; it holds providers, so each get() asks them again.
 */
public final class UIModule_ProvideResourceUtilsFactory implements Factory<ResourceUtils> {
  private final Provider<Context> contextProvider;

  public UIModule_ProvideResourceUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceUtils get() {
    return provideResourceUtils(contextProvider.get());
  }

  public static UIModule_ProvideResourceUtilsFactory create(Provider<Context> contextProvider) {
    return new UIModule_ProvideResourceUtilsFactory(contextProvider);
  }

  /**
   * A static route that skips the provider. A null from the module method raises
   * NullPointerException.
   */
  public static ResourceUtils provideResourceUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(UIModule.provideResourceUtils(context));
  }
}
