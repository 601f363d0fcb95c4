/*
 * Supplies VideoCompressor to the dependency graph: get() asks the Context provider for a value
 * each time and passes it to newInstance, which calls the constructor; create() wraps a provider
 * in a new factory.
 */
package ch.beekeeper.sdk.core.utils.compressors;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds VideoCompressor from its context, asked in constructor order; a new instance on every get().
 */
public final class VideoCompressor_Factory implements Factory<VideoCompressor> {
  private final Provider<Context> contextProvider;

  public VideoCompressor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoCompressor get() {
    return newInstance(contextProvider.get());
  }

  public static VideoCompressor_Factory create(Provider<Context> contextProvider) {
    return new VideoCompressor_Factory(contextProvider);
  }

  public static VideoCompressor newInstance(Context context) {
    return new VideoCompressor(context);
  }
}
