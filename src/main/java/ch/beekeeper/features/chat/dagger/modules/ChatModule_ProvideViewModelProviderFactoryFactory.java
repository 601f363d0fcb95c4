/*
 * Bridges the creator map binding to ChatModule.provideViewModelProviderFactory. create() wraps
 * the map's provider, and the static method lets callers run the module method with a ready map.
 */
package ch.beekeeper.features.chat.dagger.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ViewModelProvider.Factory binding of ChatModule; it holds providers, so each get() asks them again.
 */
public final class ChatModule_ProvideViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Supplies the map from view model class to creator, the same map type that
   * ChatViewModelProviderFactory_Factory takes.
   */
  private final Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ChatModule_ProvideViewModelProviderFactoryFactory(Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProviderFactory(creatorsProvider.get());
  }

  public static ChatModule_ProvideViewModelProviderFactoryFactory create(Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ChatModule_ProvideViewModelProviderFactoryFactory(creatorsProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // A null from the module method throws a NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(ChatModule.provideViewModelProviderFactory(creators));
  }
}
