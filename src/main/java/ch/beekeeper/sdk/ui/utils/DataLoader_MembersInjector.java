/*
 * Sets a DataLoader's network field from a ConnectivityService provider. injectMembers asks the
 * provider for a value on each call, and injectNetwork sets the field from a value the caller
 * already holds. Before either runs, reading network throws UninitializedPropertyAccessException.
 */
package ch.beekeeper.sdk.ui.utils;

import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataLoader_MembersInjector implements MembersInjector<DataLoader> {
  private final Provider<ConnectivityService> networkProvider;

  public DataLoader_MembersInjector(Provider<ConnectivityService> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<DataLoader> create(Provider<ConnectivityService> networkProvider) {
    return new DataLoader_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(DataLoader instance) {
    injectNetwork(instance, networkProvider.get());
  }

  public static void injectNetwork(DataLoader instance, ConnectivityService network) {
    instance.network = network;
  }
}
