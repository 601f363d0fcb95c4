/*
 * Converts a FileUpload into an Attachment by serializing its medium, or its file attachment when
 * medium is null, to a JSON object. It then strips every key not in FILE_FIELDS.
 */
package ch.beekeeper.features.chat.workers.sending.usecases

import ch.beekeeper.features.chat.xmpp.dto.Attachment
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import javax.inject.Inject

class FileUploadToAttachmentUseCase @Inject constructor() : ParamsUseCase<FileUpload?, Attachment?>() {

    override fun buildUseCase(params: FileUpload?): Attachment? {
        // A null FileUpload, or one where both fields are null, yields a null Attachment.
        val medium = params?.medium ?: params?.fileAttachment
        return medium?.let { fileUploadTo ->
            val filePayload = GsonUtil.gson.toJsonTree(fileUploadTo).asJsonObject
            // Keep only the fields known to attachments
            (filePayload.keySet() - FILE_FIELDS).forEach { fieldToRemove ->
                filePayload.remove(fieldToRemove)
            }
            Attachment(filePayload)
        }
    }

    private companion object {
        /**
         * Only these JSON names are kept. A listed name that the payload lacks is simply absent
         * from the attachment.
         */
        val FILE_FIELDS = setOf(
            "usage_type",
            "id",
            "versions",
            "width",
            "height",
            "media_type",
            "size",
            "url",
            "name",
            "duration"
        )
    }

}
