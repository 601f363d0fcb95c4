/*
 * Creates DeltaSyncUseCase from two providers: one that reads the last inbox sync date and one
 * that runs the paginated inbox and metadata fetch. Each get call asks both providers once and
 * builds a new use case from their results.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaSyncUseCase_Factory implements Factory<DeltaSyncUseCase> {
  private final Provider<GetLastInboxSyncDateUseCase> getLastInboxSyncDateUseCaseProvider;

  private final Provider<PaginatedInboxAndMetadataUseCase> paginatedInboxAndMetadataUseCaseProvider;

  public DeltaSyncUseCase_Factory(
      Provider<GetLastInboxSyncDateUseCase> getLastInboxSyncDateUseCaseProvider,
      Provider<PaginatedInboxAndMetadataUseCase> paginatedInboxAndMetadataUseCaseProvider) {
    this.getLastInboxSyncDateUseCaseProvider = getLastInboxSyncDateUseCaseProvider;
    this.paginatedInboxAndMetadataUseCaseProvider = paginatedInboxAndMetadataUseCaseProvider;
  }

  /**
   * Resolving PaginatedInboxAndMetadataUseCase here can in turn pull in its own three constructor
   * dependencies, so a single get can trigger a chain of constructions.
   */
  @Override
  public DeltaSyncUseCase get() {
    return newInstance(getLastInboxSyncDateUseCaseProvider.get(), paginatedInboxAndMetadataUseCaseProvider.get());
  }

  public static DeltaSyncUseCase_Factory create(
      Provider<GetLastInboxSyncDateUseCase> getLastInboxSyncDateUseCaseProvider,
      Provider<PaginatedInboxAndMetadataUseCase> paginatedInboxAndMetadataUseCaseProvider) {
    return new DeltaSyncUseCase_Factory(getLastInboxSyncDateUseCaseProvider, paginatedInboxAndMetadataUseCaseProvider);
  }

  /**
   * Constructs the use case directly without providers; the arguments follow the constructor's
   * order.
   */
  public static DeltaSyncUseCase newInstance(GetLastInboxSyncDateUseCase getLastInboxSyncDateUseCase,
      PaginatedInboxAndMetadataUseCase paginatedInboxAndMetadataUseCase) {
    return new DeltaSyncUseCase(getLastInboxSyncDateUseCase, paginatedInboxAndMetadataUseCase);
  }
}
