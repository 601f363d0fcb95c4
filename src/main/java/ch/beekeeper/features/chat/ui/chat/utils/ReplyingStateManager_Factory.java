/*
 * Hands ReplyingStateManager to the dependency graph through Dagger's Factory interface. create
 * stores the profile lookup, mapper and message lookup providers. Each get asks all three
 * providers and builds a fresh manager through newInstance. Each manager starts with its own,
 * empty reply state. A change to the manager's constructor must be carried through newInstance,
 * get, create and the three fields.
 */
package ch.beekeeper.features.chat.ui.chat.utils;

import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ReplyingStateManager from its 3 providers, asked in constructor order; a new instance on every get().
 */
public final class ReplyingStateManager_Factory implements Factory<ReplyingStateManager> {
  private final Provider<SimpleProfileLookupUseCase.Provider> providerProvider;

  private final Provider<RepliedMessageMapper> repliedMessageMapperProvider;

  private final Provider<MessageLookupUtil> messageLookupUtilProvider;

  public ReplyingStateManager_Factory(Provider<SimpleProfileLookupUseCase.Provider> providerProvider, Provider<RepliedMessageMapper> repliedMessageMapperProvider, Provider<MessageLookupUtil> messageLookupUtilProvider) {
    this.providerProvider = providerProvider;
    this.repliedMessageMapperProvider = repliedMessageMapperProvider;
    this.messageLookupUtilProvider = messageLookupUtilProvider;
  }

  @Override
  public ReplyingStateManager get() {
    // The providers are asked on every call, so the mapper and message lookup come from them anew
    // each time unless the graph scopes them.
    return newInstance(providerProvider.get(), repliedMessageMapperProvider.get(), messageLookupUtilProvider.get());
  }

  public static ReplyingStateManager_Factory create(Provider<SimpleProfileLookupUseCase.Provider> providerProvider, Provider<RepliedMessageMapper> repliedMessageMapperProvider, Provider<MessageLookupUtil> messageLookupUtilProvider) {
    return new ReplyingStateManager_Factory(providerProvider, repliedMessageMapperProvider, messageLookupUtilProvider);
  }

  public static ReplyingStateManager newInstance(SimpleProfileLookupUseCase.Provider provider, RepliedMessageMapper repliedMessageMapper, MessageLookupUtil messageLookupUtil) {
    return new ReplyingStateManager(provider, repliedMessageMapper, messageLookupUtil);
  }
}
