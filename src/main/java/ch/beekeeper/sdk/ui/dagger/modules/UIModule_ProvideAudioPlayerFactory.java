/*
 * Builds a new AudioPlayer from a Context on every get() via UIModule.provideAudioPlayer. The
 * context is taken from contextProvider at that moment, and the module's result is checked for
 * null.
 */
package ch.beekeeper.sdk.ui.dagger.modules;

import android.content.Context;
import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AudioPlayer binding of UIModule; it holds providers, so each get() asks them again.
 */
public final class UIModule_ProvideAudioPlayerFactory implements Factory<AudioPlayer> {
  private final Provider<Context> contextProvider;

  public UIModule_ProvideAudioPlayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayer get() {
    return provideAudioPlayer(contextProvider.get());
  }

  public static UIModule_ProvideAudioPlayerFactory create(Provider<Context> contextProvider) {
    return new UIModule_ProvideAudioPlayerFactory(contextProvider);
  }

  /**
   * Also callable with a Context directly, without any provider. A null result throws
   * NullPointerException.
   */
  public static AudioPlayer provideAudioPlayer(Context context) {
    return Preconditions.checkNotNullFromProvides(UIModule.provideAudioPlayer(context));
  }
}
