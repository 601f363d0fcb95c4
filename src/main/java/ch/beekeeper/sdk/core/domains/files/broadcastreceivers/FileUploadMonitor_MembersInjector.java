/*
 * Dagger members injector for FileUploadMonitor. injectMembers resolves two providers, the cancel
 * use case first and then the scope. It writes each value into the receiver's field through its
 * own static method, so callers can also inject one field alone.
 */
package ch.beekeeper.sdk.core.domains.files.broadcastreceivers;

import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase;
import kotlinx.coroutines.CoroutineScope;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dependencies of a FileUploadMonitor that Android or WorkManager created, by writing its
 * fields directly, so every target field must stay non-private.
 */
public final class FileUploadMonitor_MembersInjector implements MembersInjector<FileUploadMonitor> {
  /**
   * Asked once per injection; whether receivers share the use case depends on its binding.
   */
  private final Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider;

  /**
   * The scope in which the receiver launches its cancellations.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  /**
   * Only stores the providers.
   */
  public FileUploadMonitor_MembersInjector(Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider, Provider<CoroutineScope> ioScopeProvider) {
    this.cancelFileUploadUseCaseProvider = cancelFileUploadUseCaseProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static MembersInjector<FileUploadMonitor> create(Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider, Provider<CoroutineScope> ioScopeProvider) {
    return new FileUploadMonitor_MembersInjector(cancelFileUploadUseCaseProvider, ioScopeProvider);
  }

  @Override
  public void injectMembers(FileUploadMonitor instance) {
    // A failure here leaves both fields unset, since the scope is injected after the use case.
    injectCancelFileUploadUseCase(instance, cancelFileUploadUseCaseProvider.get());
    injectIoScope(instance, ioScopeProvider.get());
  }

  public static void injectCancelFileUploadUseCase(FileUploadMonitor instance, CancelFileUploadUseCase cancelFileUploadUseCase) {
    // Direct field write, with no null check.
    instance.cancelFileUploadUseCase = cancelFileUploadUseCase;
  }

  public static void injectIoScope(FileUploadMonitor instance, CoroutineScope ioScope) {
    // Replaces any scope set earlier.
    instance.ioScope = ioScope;
  }
}
