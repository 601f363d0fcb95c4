/*
 * Builds ErrorHandler instances for Dagger. Each get() reads the ConnectivityService provider and
 * passes the value to the constructor, so every call returns a new handler whose baseView starts
 * out null. create wraps a provider, and newInstance builds a handler from a service the caller
 * already holds.
 */
package ch.beekeeper.sdk.ui.utils;

import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<ConnectivityService> connectivityServiceProvider;

  public ErrorHandler_Factory(Provider<ConnectivityService> connectivityServiceProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public ErrorHandler get() {
    return newInstance(connectivityServiceProvider.get());
  }

  public static ErrorHandler_Factory create(
      Provider<ConnectivityService> connectivityServiceProvider) {
    return new ErrorHandler_Factory(connectivityServiceProvider);
  }

  public static ErrorHandler newInstance(ConnectivityService connectivityService) {
    return new ErrorHandler(connectivityService);
  }
}
