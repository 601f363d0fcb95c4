/*
 * Lets the graph build UIViewModelProviderFactory. get() reads the class-to-provider map from
 * creatorsProvider at that moment and hands it to newInstance, which calls the constructor.
 * create() only wraps a map provider, and newInstance() can also be called with a map directly.
 */
package ch.beekeeper.sdk.ui.dagger;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UIViewModelProviderFactory from its one provider, asked in constructor order; a new instance on every get().
 */
public final class UIViewModelProviderFactory_Factory implements Factory<UIViewModelProviderFactory> {
  private final Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public UIViewModelProviderFactory_Factory(Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public UIViewModelProviderFactory get() {
    // The map is read on each call, so an instance built later sees the map the provider returns
    // at that time.
    return newInstance(creatorsProvider.get());
  }

  public static UIViewModelProviderFactory_Factory create(Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new UIViewModelProviderFactory_Factory(creatorsProvider);
  }

  public static UIViewModelProviderFactory newInstance(java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new UIViewModelProviderFactory(creators);
  }
}
