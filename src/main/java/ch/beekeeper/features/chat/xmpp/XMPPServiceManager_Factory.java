/*
 * Dagger calls get whenever it needs the manager. get reads the context, the lifecycle observer
 * and the connect check from their providers and hands them to newInstance, which holds the only
 * constructor call here. create and the constructor only store the providers, so no dependency is
 * resolved until get runs. Each get yields a new manager, and each manager whose initialize is
 * called registers its own resume and pause callbacks.
 */
package ch.beekeeper.features.chat.xmpp;

import android.content.Context;

import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an XMPPServiceManager from the context, the app lifecycle observer and the connect check.
 * Nothing is cached here; the component keeps one.
 */
public final class XMPPServiceManager_Factory implements Factory<XMPPServiceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider;

  public XMPPServiceManager_Factory(Provider<Context> contextProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.canConnectToXmppUseCaseProvider = canConnectToXmppUseCaseProvider;
  }

  @Override
  public XMPPServiceManager get() {
    return newInstance(contextProvider.get(), appLifecycleObserverProvider.get(), canConnectToXmppUseCaseProvider.get());
  }

  public static XMPPServiceManager_Factory create(Provider<Context> contextProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider) {
    return new XMPPServiceManager_Factory(contextProvider, appLifecycleObserverProvider, canConnectToXmppUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three values build a manager without wrapping them in
   * providers.
   */
  public static XMPPServiceManager newInstance(Context context,
      AppLifecycleObserver appLifecycleObserver, CanConnectToXmppUseCase canConnectToXmppUseCase) {
    return new XMPPServiceManager(context, appLifecycleObserver, canConnectToXmppUseCase);
  }
}
