/*
 * Turns an upload token and a caller's RequestBody into a multipart form and hands the url, the
 * fields and the file part to FileRepository.uploadFile. The body is read only while the
 * repository sends it, which is when FileUploader collects its progress.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.client.v2.dto.UploadToken
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Sends the file as a form to the token's address: the token's fields first, then the file.
 */
public class UploadFileToS3UseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository
) : SuspendParamsUseCase<UploadFileToS3UseCase.Params, Unit>(dispatcher) {

    override suspend fun buildUseCase(params: Params) {
        // Each field value becomes a text body with no media type, under the key the token gave
        // it.
        val fields = params.uploadToken.fields.mapValues { (_, value) -> value.toRequestBody() }
        // The part is named file and carries fileName as its filename; its body is not read here.
        val file = MultipartBody.Part.createFormData(FORM_FIELD_FILE, params.fileName, params.requestBody)
        fileRepository.uploadFile(params.uploadToken.url, fields, file)
    }

    public data class Params(
        val uploadToken: UploadToken,
        val fileName: String,
        val requestBody: RequestBody,
    )

    private companion object {
        const val FORM_FIELD_FILE = "file"
    }
}
