package ch.beekeeper.sdk.core.utils.logs

import ch.beekeeper.sdk.core.utils.extensions.LogTag

/**
 * Shared prefix for authentication log lines, so they can be filtered together.
 */
object AuthTag : LogTag {

    override val tag = "[AUTH]"

}
