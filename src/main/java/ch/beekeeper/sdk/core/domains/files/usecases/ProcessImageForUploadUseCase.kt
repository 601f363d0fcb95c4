/*
 * Reads the upload's row and first measures the image without decoding its pixels. Only when the
 * longer side is over maxPixelSize does it decode the image, scale both sides by one factor and
 * write the result into the cache directory. The file's path is then saved on the upload, so later
 * reads of the upload see it. Returning early at any step leaves the upload with no processed
 * file.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import java.io.File
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Scales an image larger than the upload's maxPixelSize down to it, on its longer side, into a
 * file of its own that is sent instead of the original. Other images are sent as they are.
 */
public class ProcessImageForUploadUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val context: Context,
    private val fileRepository: FileRepository
) : SuspendParamsUseCase<ProcessImageForUploadUseCase.Params, Unit>(dispatcher) {

    override suspend fun buildUseCase(params: Params) {
        val fileUpload = fileRepository.getFileUpload(params.fileUploadId).await()
        // With no pixel limit on this upload there is nothing to do.
        val maxPixelSize = fileUpload.maxPixelSize ?: return
        val uri = fileUpload.originalFileUri

        // A bounds-only decode fills outWidth and outHeight without allocating the bitmap, so even
        // a very large image is measured cheaply.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // If the stream can't be opened or read, the sizes here are not positive, so the next
        // check returns.
        val longerSide = max(bounds.outWidth, bounds.outHeight)
        if (longerSide <= maxPixelSize) return

        // A second stream is needed because the bounds pass used up and closed the first one. If
        // decoding fails, the upload is left as it is.
        val image = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        // For example, a 4000×3000 image with maxPixelSize 1000 gives a scale of 0.25 and a result
        // of 1000×750.
        val scale = maxPixelSize.toFloat() / longerSide
        // Using max(1, …) keeps a very thin image from rounding one side down to zero, a size
        // createScaledBitmap rejects.
        val scaled = Bitmap.createScaledBitmap(
            image,
            max(1, (image.width * scale).roundToInt()),
            max(1, (image.height * scale).roundToInt()),
            true
        )
        // Only PNG keeps its format, and PNG ignores QUALITY. Every other type is written as JPEG.
        val format = if (fileUpload.mimeType == MIME_TYPE_PNG) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        // The name depends only on the upload id, so running again for the same upload overwrites
        // the earlier file.
        val processedFile = File(context.cacheDir, "$PROCESSED_FILE_PREFIX${fileUpload.id}")
        processedFile.outputStream().use { scaled.compress(format, QUALITY, it) }
        // The path is saved only after the file has been fully written and closed.
        fileRepository.setProcessedFilePath(fileUpload.id, processedFile.path).await()
    }

    public data class Params(
        val fileUploadId: String,
    )

    private companion object {
        const val MIME_TYPE_PNG = "image/png"
        const val PROCESSED_FILE_PREFIX = "upload-"
        const val QUALITY = 90
    }
}
