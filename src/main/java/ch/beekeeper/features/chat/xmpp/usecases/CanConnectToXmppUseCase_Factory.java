/*
 * Lets the dependency injection graph create the chat connectivity check. The factory holds three
 * providers, get() resolves them and hands the values to newInstance, which calls the constructor.
 * create() is the static entry that builds the factory itself.
 */
package ch.beekeeper.features.chat.xmpp.usecases;

import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CanConnectToXmppUseCase from the feature flags, the client config observer and the
 * scheduler provider, a new one on each get().
 */
public final class CanConnectToXmppUseCase_Factory implements Factory<CanConnectToXmppUseCase> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The providers are only stored here; none of them is asked for a value until get().
   */
  public CanConnectToXmppUseCase_Factory(Provider<FeatureFlags> featureFlagsProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.clientConfigObserverProvider = clientConfigObserverProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CanConnectToXmppUseCase get() {
    // The providers are asked in constructor parameter order: feature flags, client config
    // observer, then scheduler provider.
    return newInstance(featureFlagsProvider.get(), clientConfigObserverProvider.get(), schedulerProvider.get());
  }

  public static CanConnectToXmppUseCase_Factory create(Provider<FeatureFlags> featureFlagsProvider,
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CanConnectToXmppUseCase_Factory(featureFlagsProvider, clientConfigObserverProvider, schedulerProvider);
  }

  /**
   * Builds directly from values already at hand, without asking any provider.
   */
  public static CanConnectToXmppUseCase newInstance(FeatureFlags featureFlags,
      ClientConfigObserver clientConfigObserver, SchedulerProvider schedulerProvider) {
    return new CanConnectToXmppUseCase(featureFlags, clientConfigObserver, schedulerProvider);
  }
}
