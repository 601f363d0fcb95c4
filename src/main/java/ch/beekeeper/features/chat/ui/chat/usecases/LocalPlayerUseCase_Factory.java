/*
 * Hands LocalPlayerUseCase an AudioPlayer from the stored provider at each get(); whether two use
 * cases share one player, and so its state, depends on that provider.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LocalPlayerUseCase from its 1 providers, asked in constructor order; a new instance on every get().
 */
public final class LocalPlayerUseCase_Factory implements Factory<LocalPlayerUseCase> {
  /**
   * Resolved on each get(), not at construction.
   */
  private final Provider<AudioPlayer> audioPlayerProvider;

  public LocalPlayerUseCase_Factory(Provider<AudioPlayer> audioPlayerProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public LocalPlayerUseCase get() {
    return newInstance(audioPlayerProvider.get());
  }

  public static LocalPlayerUseCase_Factory create(Provider<AudioPlayer> audioPlayerProvider) {
    return new LocalPlayerUseCase_Factory(audioPlayerProvider);
  }

  /**
   * Takes a ready AudioPlayer and bypasses the provider.
   */
  public static LocalPlayerUseCase newInstance(AudioPlayer audioPlayer) {
    return new LocalPlayerUseCase(audioPlayer);
  }
}
