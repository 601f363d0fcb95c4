/*
 * Lets Dagger build the object that hands out typing-name use cases. Create wraps the use case's
 * Provider, and get() builds a Provider object around it.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveTypingNotificationsUseCase.Provider from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveTypingNotificationsUseCase_Provider_Factory implements Factory<ObserveTypingNotificationsUseCase.Provider> {
  private final Provider<ObserveTypingNotificationsUseCase> providerProvider;

  public ObserveTypingNotificationsUseCase_Provider_Factory(Provider<ObserveTypingNotificationsUseCase> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ObserveTypingNotificationsUseCase.Provider get() {
    // Passes the Provider itself rather than calling get() on it, so no use case is built here.
    // Each use case is taken later, one per
    // ObserveTypingNotificationsUseCase.Provider.get(destroyer) call.
    return newInstance(providerProvider);
  }

  public static ObserveTypingNotificationsUseCase_Provider_Factory create(Provider<ObserveTypingNotificationsUseCase> providerProvider) {
    return new ObserveTypingNotificationsUseCase_Provider_Factory(providerProvider);
  }

  public static ObserveTypingNotificationsUseCase.Provider newInstance(Provider<ObserveTypingNotificationsUseCase> provider) {
    return new ObserveTypingNotificationsUseCase.Provider(provider);
  }
}
