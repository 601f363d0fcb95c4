/*
 * Single multipart POST to a URL given per call: @Url replaces the base URL, and the part map adds
 * named parts next to the one file part. Returns the raw response body.
 */
package ch.beekeeper.sdk.core.client.v2.services

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface UploadService {
    @Multipart
    @POST
    suspend fun uploadFile(
            @Url serverUrl: String,
            @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part body: MultipartBody.Part
    ): Result<ResponseBody>
}
