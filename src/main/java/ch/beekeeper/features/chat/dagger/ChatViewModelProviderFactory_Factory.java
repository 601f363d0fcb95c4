/*
 * Holds a provider of the map from view model class to creator and hands the map to the
 * ChatViewModelProviderFactory constructor. create() wraps such a provider, and newInstance()
 * takes a ready map for callers that build the factory directly.
 */
package ch.beekeeper.features.chat.dagger;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatViewModelProviderFactory from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatViewModelProviderFactory_Factory implements Factory<ChatViewModelProviderFactory> {
  private final Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ChatViewModelProviderFactory_Factory(Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ChatViewModelProviderFactory get() {
    // The map is fetched at each call, so whatever the provider returns at that moment is what the
    // new factory holds.
    return newInstance(creatorsProvider.get());
  }

  public static ChatViewModelProviderFactory_Factory create(Provider<java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ChatViewModelProviderFactory_Factory(creatorsProvider);
  }

  public static ChatViewModelProviderFactory newInstance(java.util.Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ChatViewModelProviderFactory(creators);
  }
}
