/*
 * Implements dagger's Factory for ArchiveItemsChildViewModel.Provider, holding the injection
 * provider of the child view model rather than an instance of it.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ArchiveItemsChildViewModel.Provider from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ArchiveItemsChildViewModel_Provider_Factory implements Factory<ArchiveItemsChildViewModel.Provider> {
  private final Provider<ArchiveItemsChildViewModel> providerProvider;

  public ArchiveItemsChildViewModel_Provider_Factory(Provider<ArchiveItemsChildViewModel> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ArchiveItemsChildViewModel.Provider get() {
    // Passes the provider itself, not providerProvider.get(), so no child view model is built
    // here; one is built only when Provider.get(destroyer) is called.
    return newInstance(providerProvider);
  }

  public static ArchiveItemsChildViewModel_Provider_Factory create(Provider<ArchiveItemsChildViewModel> providerProvider) {
    return new ArchiveItemsChildViewModel_Provider_Factory(providerProvider);
  }

  public static ArchiveItemsChildViewModel.Provider newInstance(Provider<ArchiveItemsChildViewModel> provider) {
    return new ArchiveItemsChildViewModel.Provider(provider);
  }
}
