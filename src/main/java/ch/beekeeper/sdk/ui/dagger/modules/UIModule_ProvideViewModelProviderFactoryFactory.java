/*
 * Supplies the ViewModelProvider.Factory binding. get() reads the class-to-provider map from
 * creatorsProvider and passes it to UIModule.provideViewModelProviderFactory, which wraps it in a
 * new UIViewModelProviderFactory. The result is typed as the androidx interface, so callers see
 * only create().
 */
package ch.beekeeper.sdk.ui.dagger.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ViewModelProvider.Factory binding of UIModule; it holds providers, so each get() asks them again.
 */
public final class UIModule_ProvideViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public UIModule_ProvideViewModelProviderFactoryFactory(Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call makes a separate UIViewModelProviderFactory, distinct from any that
    // UIViewModelProviderFactory_Factory makes for the same map.
    return provideViewModelProviderFactory(creatorsProvider.get());
  }

  public static UIModule_ProvideViewModelProviderFactoryFactory create(Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new UIModule_ProvideViewModelProviderFactoryFactory(creatorsProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return Preconditions.checkNotNullFromProvides(UIModule.provideViewModelProviderFactory(creators));
  }
}
