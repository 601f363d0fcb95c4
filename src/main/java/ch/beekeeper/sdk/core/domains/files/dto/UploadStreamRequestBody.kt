/*
 * Streams a file into an OkHttp request body and reports upload progress as it goes. A
 * SchemeHandler supplies the content type, the byte length and the data itself, each looked up
 * against the Context. OkHttp asks for the type and length, then calls writeTo. writeTo copies the
 * stream to the sink one buffer at a time. After each chunk it pushes the running byte count and
 * the total into the shared flow exposed as uploadProgress.
 */
package ch.beekeeper.sdk.core.domains.files.dto

import android.content.Context
import ch.beekeeper.sdk.core.domains.files.scheme_handler.SchemeHandler
import ch.beekeeper.sdk.core.utils.coroutines.NonSuspendingSharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.IOException
import java.io.InputStream

internal class UploadStreamRequestBody(
    private val context: Context,
    private val schemeHandler: SchemeHandler,
) : RequestBody() {

    /**
     * A new stream each time the body is written (again on a retry), not when the request is built;
     * `use` closes it afterwards.
     */
    private val inputStream: InputStream
        get() = schemeHandler.stream(context)

    private val uploadProgressFlow: MutableSharedFlow<UploadProgress> = NonSuspendingSharedFlow()
    val uploadProgress: SharedFlow<UploadProgress> = uploadProgressFlow

    override fun contentType(): MediaType? {
        return schemeHandler.contentType(context).toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        return schemeHandler.size(context)
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The total is asked from the handler again at write time. The same value goes out
        // unchanged with every progress event.
        val totalBytes = contentLength().toFloat()
        var numberOfReadBytes = 0

        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)

        var read: Int
        inputStream.use { input ->
            while (input.read(buffer).also { read = it } != -1) {
                sink.write(buffer, 0, read)
                numberOfReadBytes += read
                // tryEmit never suspends, so the write loop is not held up by slow collectors. For
                // example, a 20000-byte file copied with the default 8192-byte buffer would
                // usually emit 8192, 16384 and 20000.
                uploadProgressFlow.tryEmit(UploadProgress(numberOfReadBytes, totalBytes.toLong()))
            }
        }
    }
}
