/*
 * Makes random version-4 UUIDs as text in the standard hyphenated form.
 */
package ch.beekeeper.sdk.core.utils

import java.util.UUID

object UUIDUtils {
    fun createUUID(): String = UUID.randomUUID().toString()
}
