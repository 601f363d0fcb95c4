/*
 * Implements dagger's Factory for InboxItemsChildViewModel.Provider, holding the injection
 * provider of the child view model rather than an instance of it.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds InboxItemsChildViewModel.Provider from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class InboxItemsChildViewModel_Provider_Factory implements Factory<InboxItemsChildViewModel.Provider> {
  private final Provider<InboxItemsChildViewModel> providerProvider;

  public InboxItemsChildViewModel_Provider_Factory(Provider<InboxItemsChildViewModel> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public InboxItemsChildViewModel.Provider get() {
    // Passes the provider itself, not providerProvider.get(), so no child view model is built
    // here; one is built only when Provider.get(destroyer) is called.
    return newInstance(providerProvider);
  }

  public static InboxItemsChildViewModel_Provider_Factory create(Provider<InboxItemsChildViewModel> providerProvider) {
    return new InboxItemsChildViewModel_Provider_Factory(providerProvider);
  }

  public static InboxItemsChildViewModel.Provider newInstance(Provider<InboxItemsChildViewModel> provider) {
    return new InboxItemsChildViewModel.Provider(provider);
  }
}
