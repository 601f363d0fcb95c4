/*
 * Gives out FileDownloadWorker.Starter instances for Dagger. The WorkUtil is taken from its
 * provider inside get(), so building the factory schedules nothing. Work is only enqueued when
 * start() is called on a Starter.
 */
package ch.beekeeper.sdk.core.domains.files.workers;

import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FileDownloadWorker.Starter from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class FileDownloadWorker_Starter_Factory implements Factory<FileDownloadWorker.Starter> {
  /**
   * Asked again on each get().
   */
  private final Provider<WorkUtil> workUtilProvider;

  public FileDownloadWorker_Starter_Factory(Provider<WorkUtil> workUtilProvider) {
    this.workUtilProvider = workUtilProvider;
  }

  @Override
  public FileDownloadWorker.Starter get() {
    return newInstance(workUtilProvider.get());
  }

  public static FileDownloadWorker_Starter_Factory create(Provider<WorkUtil> workUtilProvider) {
    return new FileDownloadWorker_Starter_Factory(workUtilProvider);
  }

  /**
   * Builds a Starter directly from a WorkUtil the caller already holds.
   */
  public static FileDownloadWorker.Starter newInstance(WorkUtil workUtil) {
    return new FileDownloadWorker.Starter(workUtil);
  }
}
