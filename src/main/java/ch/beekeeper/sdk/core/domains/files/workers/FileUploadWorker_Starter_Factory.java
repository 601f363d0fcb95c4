/*
 * Lets a Dagger component get FileUploadWorker.Starter in two ways: through an instance made by
 * create() that holds a WorkUtil provider, or through newInstance() when a WorkUtil is already at
 * hand. Calling get() first resolves the provider and then hands the result to newInstance.
 */
package ch.beekeeper.sdk.core.domains.files.workers;

import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FileUploadWorker.Starter from its one provider, asked in constructor order; a new instance on every get().
 */
public final class FileUploadWorker_Starter_Factory implements Factory<FileUploadWorker.Starter> {
  private final Provider<WorkUtil> workUtilProvider;

  public FileUploadWorker_Starter_Factory(Provider<WorkUtil> workUtilProvider) {
    this.workUtilProvider = workUtilProvider;
  }

  @Override
  public FileUploadWorker.Starter get() {
    // The provider is asked again on each call, so whether Starters share one WorkUtil depends
    // only on how WorkUtil is bound.
    return newInstance(workUtilProvider.get());
  }

  public static FileUploadWorker_Starter_Factory create(Provider<WorkUtil> workUtilProvider) {
    return new FileUploadWorker_Starter_Factory(workUtilProvider);
  }

  public static FileUploadWorker.Starter newInstance(WorkUtil workUtil) {
    return new FileUploadWorker.Starter(workUtil);
  }
}
