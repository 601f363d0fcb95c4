package ch.beekeeper.features.chat.ui.chat.usecases

import android.net.Uri
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Stores an upload for each picked file and starts the uploads; gives their ids, in the order of
 * the files, for the messages that carry them.
 */
class FilesUploadUseCase @Inject constructor(
    private val fileUploadUseCase: FileUploadUseCase,
    private val fileUtils: FileUtils
) : SingleParamsUseCase<List<Uri>, List<String>>() {

    override fun buildUseCase(params: List<Uri>): Single<List<String>> = Single.defer {
        val uploads = params.map { fileUploadUseCase.createFileUpload(it, maxFileSize = null, maxPixelSize = null) }
        fileUploadUseCase.storeAndStartFileUploads(uploads).toSingleDefault(uploads.map { it.id })
    }
}
