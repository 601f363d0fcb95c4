package ch.beekeeper.sdk.core.domains.files.utils

import ch.beekeeper.sdk.core.utils.extensions.LogTag

/**
 * Shared prefix for file upload log lines, so they can be filtered together.
 */
object FileUploadTag : LogTag {

    override val tag = "[UPLOAD]"

}
