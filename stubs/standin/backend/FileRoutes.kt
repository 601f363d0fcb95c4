// Part of the stand-in for the app's REST backend (see BackendServer): file uploads. A token hands
// out an upload address on this server and a key; the form sent there keeps the file under that
// key, and registering the key makes the file a file or medium of the account, whose address serves
// the file back to a download.
package standin.backend

import standin.backend.BackendServer.Request
import standin.backend.BackendServer.Response
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object FileRoutes : BackendServer.Routes {

    /** The upload address, outside the API root. */
    private const val UPLOAD_PATH = "uploads"

    private val USAGE_TYPES = setOf("attachment_file", "attachment_image", "avatar", "chat_group_image", "attachment_video", "voice_recording")
    private val MEDIUM_USAGE_TYPES = USAGE_TYPES - "attachment_file"

    /** A key handed out with a token, the file sent under it and the record it was registered as. */
    private class Upload(val account: BackendState.Account, val usageType: String) {
        @Volatile var bytes: ByteArray? = null
        @Volatile var record: Map<String, Any?>? = null
    }

    private class Part(val fileName: String?, val bytes: ByteArray)

    override fun register(server: BackendServer) {
        val uploads = ConcurrentHashMap<String, Upload>()

        server.on("GET", "files/{usageType}/upload/token") { request ->
            val usageType = request.path("usageType")
            when {
                usageType !in USAGE_TYPES -> Response.error(400, "Unknown usage type $usageType")
                request.query["media_type"].isNullOrEmpty() -> Response.error(400, "media_type is missing")
                else -> {
                    val key = UUID.randomUUID().toString()
                    uploads[key] = Upload(request.user, usageType)
                    Response.ok(mapOf("url" to "${server.baseUrl}/$UPLOAD_PATH", "fields" to mapOf("key" to key)))
                }
            }
        }

        // Open, as the upload address is: the key of a token is what lets a file in, once.
        server.onRaw("POST", UPLOAD_PATH) { request ->
            val parts = parseForm(request)
            val upload = parts["key"]?.let { uploads[String(it.bytes)] }
            val file = parts["file"]
            when {
                upload == null || upload.bytes != null -> Response.error(403, "The key was not handed out or is used")
                file?.fileName == null -> Response.error(400, "The form has no file")
                else -> {
                    upload.bytes = file.bytes
                    Response(201, mapOf("key" to String(parts.getValue("key").bytes)))
                }
            }
        }

        // A download of a sent file: the address of its record names the key.
        server.onRaw("GET", "$UPLOAD_PATH/{key}") { request ->
            val upload = uploads[request.path("key")]
            val bytes = upload?.bytes
            if (upload?.record == null || bytes == null) Response.error(404, "No file under this key")
            else Response(200, bytes, mapOf("Content-Type" to (upload.record!!["media_type"] as? String ?: "application/octet-stream")))
        }

        server.on("POST", "files/{usageType}/upload") { request ->
            val registration = request.json.asJsonObject
            val key = registration.get("key")?.asString
            val upload = key?.let { uploads[it] }
            val bytes = upload?.bytes
            when {
                upload == null || upload.account !== request.user || upload.usageType != request.path("usageType") ->
                    Response.error(400, "No upload of this usage type has the key $key")
                bytes == null -> Response.error(400, "No file was sent under the key $key")
                registration.get("size")?.asLong != bytes.size.toLong() ->
                    Response.error(400, "The file has ${bytes.size} bytes, not ${registration.get("size")}")
                else -> Response.ok(upload.record ?: synchronized(upload) {
                    upload.record ?: createRecord(server, request, key, upload, bytes.size).also { upload.record = it }
                })
            }
        }
    }

    /**
     * The file or medium as the app reads it; a medium has its dimensions or length, and is ready
     * at once.
     */
    private fun createRecord(server: BackendServer, request: Request, key: String, upload: Upload, size: Int): Map<String, Any?> {
        val registration = request.json.asJsonObject
        fun field(name: String) = registration.get(name)?.takeUnless { it.isJsonNull }
        val record = mutableMapOf<String, Any?>(
            "id" to server.state.nextId(),
            "url" to "${server.baseUrl}/$UPLOAD_PATH/$key",
            "name" to field("name")?.asString.orEmpty(),
            "size" to size,
            "media_type" to field("content_type")?.asString,
            "usage_type" to upload.usageType,
        )
        if (upload.usageType in MEDIUM_USAGE_TYPES) {
            record += mapOf(
                "width" to field("width")?.asInt,
                "height" to field("height")?.asInt,
                "duration" to field("duration")?.asLong,
                "status" to "ready",
            )
        }
        files(upload.account)[record.getValue("id") as Int] = record
        return record
    }

    /** The account's registered files and media, by id. */
    fun files(account: BackendState.Account): MutableMap<Int, Map<String, Any?>> = account.store("files") { ConcurrentHashMap() }

    /** The parts of a multipart form, by name. */
    private fun parseForm(request: Request): Map<String, Part> {
        val boundary = request.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) throw IOException("Not a multipart form")
        val delimiter = "\r\n--$boundary".toByteArray()
        val headersEnd = "\r\n\r\n".toByteArray()
        // With a line break in front, the first delimiter looks like the others.
        val body = "\r\n".toByteArray() + request.bytes
        val parts = mutableMapOf<String, Part>()
        var start = body.indexOf(delimiter, 0)
        while (start >= 0 && !body.startsWith("--".toByteArray(), start + delimiter.size)) {
            val headersStart = start + delimiter.size
            val contentStart = body.indexOf(headersEnd, headersStart)
            val next = if (contentStart < 0) -1 else body.indexOf(delimiter, contentStart)
            if (next < 0) throw IOException("The multipart form is cut short")
            val disposition = String(body, headersStart, contentStart - headersStart).lines()
                .first { it.startsWith("Content-Disposition", ignoreCase = true) }
            val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: throw IOException("A part has no name")
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            parts[name] = Part(fileName, body.copyOfRange(contentStart + headersEnd.size, next))
            start = next
        }
        return parts
    }

    private fun ByteArray.startsWith(prefix: ByteArray, at: Int): Boolean =
        at + prefix.size <= size && prefix.indices.all { this[at + it] == prefix[it] }

    private fun ByteArray.indexOf(pattern: ByteArray, from: Int): Int =
        (from..size - pattern.size).firstOrNull { startsWith(pattern, it) } ?: -1
}
