package ch.beekeeper.features.chat.usecases.unreadmarker;

import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetUnreadMarkerUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class GetUnreadMarkerUseCase_Factory implements Factory<GetUnreadMarkerUseCase> {
  private final Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider;

  public GetUnreadMarkerUseCase_Factory(Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider) {
    this.unreadMarkerRepositoryProvider = unreadMarkerRepositoryProvider;
  }

  @Override
  public GetUnreadMarkerUseCase get() {
    return newInstance(unreadMarkerRepositoryProvider.get());
  }

  public static GetUnreadMarkerUseCase_Factory create(Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider) {
    return new GetUnreadMarkerUseCase_Factory(unreadMarkerRepositoryProvider);
  }

  public static GetUnreadMarkerUseCase newInstance(UnreadMarkerRepository unreadMarkerRepository) {
    return new GetUnreadMarkerUseCase(unreadMarkerRepository);
  }
}
