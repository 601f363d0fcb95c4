package ch.beekeeper.features.chat.usecases.unreadmarker;

import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ObserveUnreadMarkersUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class ObserveUnreadMarkersUseCase_Factory implements Factory<ObserveUnreadMarkersUseCase> {
  private final Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider;

  public ObserveUnreadMarkersUseCase_Factory(Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider) {
    this.unreadMarkerRepositoryProvider = unreadMarkerRepositoryProvider;
  }

  @Override
  public ObserveUnreadMarkersUseCase get() {
    return newInstance(unreadMarkerRepositoryProvider.get());
  }

  public static ObserveUnreadMarkersUseCase_Factory create(Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider) {
    return new ObserveUnreadMarkersUseCase_Factory(unreadMarkerRepositoryProvider);
  }

  public static ObserveUnreadMarkersUseCase newInstance(UnreadMarkerRepository unreadMarkerRepository) {
    return new ObserveUnreadMarkersUseCase(unreadMarkerRepository);
  }
}
