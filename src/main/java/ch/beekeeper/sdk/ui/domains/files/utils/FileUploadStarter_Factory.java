/*
 * Builds FileUploadStarter objects for Dagger from two providers, an Android Context and a
 * FileUploadWorker.Starter. create and the constructor only store the providers; get pulls one
 * value from each and hands both to newInstance, which calls the FileUploadStarter constructor.
 */
package ch.beekeeper.sdk.ui.domains.files.utils;

import android.content.Context;

import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadStarter_Factory implements Factory<FileUploadStarter> {
  private final Provider<Context> contextProvider;

  private final Provider<FileUploadWorker.Starter> fileUploadWorkerStarterProvider;

  public FileUploadStarter_Factory(Provider<Context> contextProvider,
      Provider<FileUploadWorker.Starter> fileUploadWorkerStarterProvider) {
    this.contextProvider = contextProvider;
    this.fileUploadWorkerStarterProvider = fileUploadWorkerStarterProvider;
  }

  @Override
  public FileUploadStarter get() {
    // Each call asks both providers again and returns a new FileUploadStarter; the context
    // provider is read first because Java evaluates arguments left to right.
    return newInstance(contextProvider.get(), fileUploadWorkerStarterProvider.get());
  }

  public static FileUploadStarter_Factory create(Provider<Context> contextProvider,
      Provider<FileUploadWorker.Starter> fileUploadWorkerStarterProvider) {
    return new FileUploadStarter_Factory(contextProvider, fileUploadWorkerStarterProvider);
  }

  public static FileUploadStarter newInstance(Context context,
      FileUploadWorker.Starter fileUploadWorkerStarter) {
    return new FileUploadStarter(context, fileUploadWorkerStarter);
  }
}
