/*
 * A Dagger factory for ChatMetaLookupUseCase.Provider. It hands the wrapper the provider of the
 * use case rather than an instance, so the wrapper can ask for a use case for each caller.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatMetaLookupUseCase.Provider from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatMetaLookupUseCase_Provider_Factory implements Factory<ChatMetaLookupUseCase.Provider> {
  private final Provider<ChatMetaLookupUseCase> providerProvider;

  public ChatMetaLookupUseCase_Provider_Factory(Provider<ChatMetaLookupUseCase> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ChatMetaLookupUseCase.Provider get() {
    // Passes providerProvider on without calling get(), so no use case is built at this point.
    return newInstance(providerProvider);
  }

  public static ChatMetaLookupUseCase_Provider_Factory create(Provider<ChatMetaLookupUseCase> providerProvider) {
    return new ChatMetaLookupUseCase_Provider_Factory(providerProvider);
  }

  public static ChatMetaLookupUseCase.Provider newInstance(Provider<ChatMetaLookupUseCase> provider) {
    return new ChatMetaLookupUseCase.Provider(provider);
  }
}
