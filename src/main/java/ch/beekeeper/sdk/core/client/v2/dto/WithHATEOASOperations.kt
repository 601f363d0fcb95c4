/*
 * Reports whether the named operation is listed; a null list gives false.
 */
package ch.beekeeper.sdk.core.client.v2.dto

interface WithHATEOASOperations {
    val operations: HATEOASOperations?

    fun hasOperation(operationName: String): Boolean = operations?.operations?.contains(operationName) == true
}
