package ch.beekeeper.sdk.core.dagger.modules

import ch.beekeeper.sdk.core.client.v2.ResultCallAdapterFactory
import ch.beekeeper.sdk.core.client.v2.TokenManager
import ch.beekeeper.sdk.core.client.v2.TokenManagerImpl
import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    /**
     * The tenant is not known when this is built: the authentication interceptor puts the signed-in
     * tenant's scheme and host on every request, so the host here is only a placeholder.
     */
    private const val API_BASE_URL = "https://tenant.invalid/api/2/"

    /**
     * Calls the API of the signed-in tenant, with its credentials.
     */
    @Provides
    @CoreScope
    @JvmStatic
    fun provideRetrofit(apiAuthenticationInterceptor: APIAuthenticationInterceptor): Retrofit =
        createRetrofit(OkHttpClient.Builder().addInterceptor(apiAuthenticationInterceptor).build())

    @Provides
    @CoreScope
    @JvmStatic
    fun provideTokenManager(retrofit: Retrofit): TokenManager = TokenManagerImpl(retrofit)

    /**
     * Uploads files to the absolute URLs that the API hands out, without the API's credentials.
     */
    @Provides
    @CoreScope
    @JvmStatic
    @FileUploader
    fun provideRetrofitForFileUploader(): Retrofit = createRetrofit(OkHttpClient())

    private fun createRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(API_BASE_URL)
        .client(client)
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
        .build()

    /**
     * The Retrofit of the file uploader, told apart from the API's.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class FileUploader
}
