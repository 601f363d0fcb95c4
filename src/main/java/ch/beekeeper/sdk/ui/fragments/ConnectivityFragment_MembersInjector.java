/*
 * Fills ConnectivityFragment's injected fields from four providers held since construction.
 * injectMembers asks each provider once and passes its value to the static setter for that field.
 * Each setter is one direct assignment, so the fields must be writable from this package.
 * ConnectivityFragment asks for injection in onAttach, before its onStart reads network and the
 * two starters.
 */
package ch.beekeeper.sdk.ui.fragments;

import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ConnectivityFragment's four injected fields. It is no BaseFragment, so no base setters run.
 */
public final class ConnectivityFragment_MembersInjector implements MembersInjector<ConnectivityFragment> {
  /**
   * Providers are read only in injectMembers, so one injector can serve many fragments, each
   * getting whatever the bindings yield at that moment.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider;

  private final Provider<FileUploadStarter> fileUploadStarterProvider;

  public ConnectivityFragment_MembersInjector(Provider<ConnectivityService> networkProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider,
      Provider<FileUploadStarter> fileUploadStarterProvider) {
    this.networkProvider = networkProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.fileDownloadWorkerStarterProvider = fileDownloadWorkerStarterProvider;
    this.fileUploadStarterProvider = fileUploadStarterProvider;
  }

  /**
   * Static counterpart of the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<ConnectivityFragment> create(
      Provider<ConnectivityService> networkProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider,
      Provider<FileUploadStarter> fileUploadStarterProvider) {
    return new ConnectivityFragment_MembersInjector(networkProvider, appLifecycleObserverProvider, fileDownloadWorkerStarterProvider, fileUploadStarterProvider);
  }

  /**
   * Follows the order of the field declarations: network, lifecycle observer, download starter,
   * upload starter. If a provider throws, the fields after it stay unset, and reading those
   * lateinit fields throws.
   */
  @Override
  public void injectMembers(ConnectivityFragment instance) {
    injectNetwork(instance, networkProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectFileDownloadWorkerStarter(instance, fileDownloadWorkerStarterProvider.get());
    injectFileUploadStarter(instance, fileUploadStarterProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a value can set just this field; the last
   * write wins.
   */
  public static void injectNetwork(ConnectivityFragment instance, ConnectivityService network) {
    instance.network = network;
  }

  public static void injectAppLifecycleObserver(ConnectivityFragment instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  public static void injectFileDownloadWorkerStarter(ConnectivityFragment instance,
      FileDownloadWorker.Starter fileDownloadWorkerStarter) {
    instance.fileDownloadWorkerStarter = fileDownloadWorkerStarter;
  }

  public static void injectFileUploadStarter(ConnectivityFragment instance,
      FileUploadStarter fileUploadStarter) {
    instance.fileUploadStarter = fileUploadStarter;
  }
}
