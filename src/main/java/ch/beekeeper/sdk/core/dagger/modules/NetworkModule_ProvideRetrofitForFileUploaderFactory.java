/*
 * Supplies the file uploader's Retrofit, built on a bare OkHttpClient with no interceptor, so its
 * requests carry none of the API's credentials. Having no inputs, the factory keeps no fields.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Retrofit from NetworkModule.provideRetrofitForFileUploader. Nothing is cached here:
 * every get() asks the module again.
 */
public final class NetworkModule_ProvideRetrofitForFileUploaderFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitForFileUploader();
  }

  public static NetworkModule_ProvideRetrofitForFileUploaderFactory create() {
    return new NetworkModule_ProvideRetrofitForFileUploaderFactory();
  }

  public static Retrofit provideRetrofitForFileUploader() {
    // The @FileUploader qualifier sits on the module method, not on this factory's type.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitForFileUploader());
  }
}
