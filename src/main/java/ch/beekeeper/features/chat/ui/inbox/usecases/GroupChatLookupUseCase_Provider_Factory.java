/*
 * Dagger factory for GroupChatLookupUseCase.Provider. It passes on the lookup provider itself, so
 * lookups are built later, one for each Provider.get(destroyer) call.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GroupChatLookupUseCase.Provider from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class GroupChatLookupUseCase_Provider_Factory implements Factory<GroupChatLookupUseCase.Provider> {
  /**
   * Provider of lookups, kept here and handed on without being read.
   */
  private final Provider<GroupChatLookupUseCase> providerProvider;

  public GroupChatLookupUseCase_Provider_Factory(Provider<GroupChatLookupUseCase> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public GroupChatLookupUseCase.Provider get() {
    // Passes the provider, not a value from it, so no lookup is built here.
    return newInstance(providerProvider);
  }

  public static GroupChatLookupUseCase_Provider_Factory create(Provider<GroupChatLookupUseCase> providerProvider) {
    // Only wraps the lookup provider.
    return new GroupChatLookupUseCase_Provider_Factory(providerProvider);
  }

  public static GroupChatLookupUseCase.Provider newInstance(Provider<GroupChatLookupUseCase> provider) {
    // Builds the Provider around any given lookup provider.
    return new GroupChatLookupUseCase.Provider(provider);
  }
}
