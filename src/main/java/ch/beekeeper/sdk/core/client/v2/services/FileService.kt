/*
 * Retrofit endpoints for file uploads, with the usage type filled into each path. One GET fetches
 * an upload token for a given media type. Two POST declarations send a RegisterFileUpload body to
 * the same upload path and read the reply into different models.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.client.v2.dto.RegisterFileUpload
import ch.beekeeper.sdk.core.client.v2.dto.UploadToken
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FileService {
    /**
     * Each constant is used both in the path template and in its annotation, so the placeholder
     * and the parameter name stay matched.
     */
    companion object {
        private const val PATH_USAGE_TYPE = "usageType"
        private const val QUERY_MEDIA_TYPE = "media_type"
    }

    @GET("files/{$PATH_USAGE_TYPE}/upload/token")
    suspend fun getFileUploadToken(
        @Path(PATH_USAGE_TYPE) usageType: String,
        @Query(QUERY_MEDIA_TYPE) mediaType: String
    ): Result<UploadToken>

    @POST("files/{$PATH_USAGE_TYPE}/upload")
    suspend fun registerUploadedFile(
        @Body registerFileUpload: RegisterFileUpload,
        @Path(PATH_USAGE_TYPE) usageType: String
    ): Result<FileAttachmentRealmModel>

    /**
     * Same request as registerUploadedFile; only the response type differs, MediumRealmModel
     * instead of FileAttachmentRealmModel.
     */
    @POST("files/{$PATH_USAGE_TYPE}/upload")
    suspend fun registerUploadedMedium(
        @Body registerFileUpload: RegisterFileUpload,
        @Path(PATH_USAGE_TYPE) usageType: String
    ): Result<MediumRealmModel>
}
