package ch.beekeeper.sdk.core.domains.files

import ch.beekeeper.sdk.core.client.v2.services.UploadService
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Sends files to the upload addresses that the API hands out, over the file uploader's own
 * Retrofit, which adds none of the API's credentials.
 */
class UploadServiceProvider @Inject constructor(@NetworkModule.FileUploader retrofit: Retrofit) {

    private val service: UploadService = retrofit.create(UploadService::class.java)

    suspend fun uploadFile(serverUrl: String, params: Map<String, RequestBody>, body: MultipartBody.Part) =
        service.uploadFile(serverUrl, params, body)
}
