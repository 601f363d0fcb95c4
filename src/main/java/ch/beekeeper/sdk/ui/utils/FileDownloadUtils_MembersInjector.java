/*
 * Fills the injectable fields of an already-constructed FileDownloadUtils from this package,
 * following Dagger's MembersInjector contract. Five providers are captured at construction.
 * injectMembers resolves each provider once and writes the value into the matching field through a
 * static helper, starting with the Realm factory and ending with the transaction handler. The
 * per-field static methods also let a caller set one field on its own. The target object must
 * exist before injection, and its fields stay unset until injectMembers runs.
 */
package ch.beekeeper.sdk.ui.utils;

import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileDownloadUtils_MembersInjector implements MembersInjector<FileDownloadUtils> {
  private final Provider<RealmFactory> realmFactoryProvider;

  // Written fully qualified because the injected class is also named FileDownloadUtils; this
  // provider supplies the core file utility, not the ui type.
  private final Provider<ch.beekeeper.sdk.core.utils.file.FileDownloadUtils> fileDownloadUtilsProvider;

  private final Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider;

  private final Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider;

  private final Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

  // Only stores the providers; no dependency is resolved until injectMembers.
  public FileDownloadUtils_MembersInjector(Provider<RealmFactory> realmFactoryProvider,
      Provider<ch.beekeeper.sdk.core.utils.file.FileDownloadUtils> fileDownloadUtilsProvider,
      Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider,
      Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.fileDownloadUtilsProvider = fileDownloadUtilsProvider;
    this.fileDownloadUIUtilsProvider = fileDownloadUIUtilsProvider;
    this.fileDownloadWorkerStarterProvider = fileDownloadWorkerStarterProvider;
    this.realmTransactionHandlerProvider = realmTransactionHandlerProvider;
  }

  // Static entry point used by the object graph; it does the same as the constructor with the same
  // providers.
  public static MembersInjector<FileDownloadUtils> create(
      Provider<RealmFactory> realmFactoryProvider,
      Provider<ch.beekeeper.sdk.core.utils.file.FileDownloadUtils> fileDownloadUtilsProvider,
      Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider,
      Provider<FileDownloadWorker.Starter> fileDownloadWorkerStarterProvider,
      Provider<RealmTransactionHandler> realmTransactionHandlerProvider) {
    return new FileDownloadUtils_MembersInjector(realmFactoryProvider, fileDownloadUtilsProvider, fileDownloadUIUtilsProvider, fileDownloadWorkerStarterProvider, realmTransactionHandlerProvider);
  }

  @Override
  public void injectMembers(FileDownloadUtils instance) {
    // Each provider is asked once per call. Calling injectMembers again on the same object
    // therefore overwrites all five fields with whatever the providers return at that moment.
    injectRealmFactory(instance, realmFactoryProvider.get());
    injectFileDownloadUtils(instance, fileDownloadUtilsProvider.get());
    injectFileDownloadUIUtils(instance, fileDownloadUIUtilsProvider.get());
    injectFileDownloadWorkerStarter(instance, fileDownloadWorkerStarterProvider.get());
    injectRealmTransactionHandler(instance, realmTransactionHandlerProvider.get());
  }

  public static void injectRealmFactory(FileDownloadUtils instance, RealmFactory realmFactory) {
    // Writes the field directly, so the target fields must be non-private and visible from this
    // package; making them private would stop these setters from compiling.
    instance.realmFactory = realmFactory;
  }

  public static void injectFileDownloadUtils(FileDownloadUtils instance,
      ch.beekeeper.sdk.core.utils.file.FileDownloadUtils fileDownloadUtils) {
    // The core utility lands in the ui class's field of the same name.
    instance.fileDownloadUtils = fileDownloadUtils;
  }

  public static void injectFileDownloadUIUtils(FileDownloadUtils instance,
      FileDownloadUIUtils fileDownloadUIUtils) {
    instance.fileDownloadUIUtils = fileDownloadUIUtils;
  }

  public static void injectFileDownloadWorkerStarter(FileDownloadUtils instance,
      FileDownloadWorker.Starter fileDownloadWorkerStarter) {
    instance.fileDownloadWorkerStarter = fileDownloadWorkerStarter;
  }

  public static void injectRealmTransactionHandler(FileDownloadUtils instance,
      RealmTransactionHandler realmTransactionHandler) {
    instance.realmTransactionHandler = realmTransactionHandler;
  }
}
