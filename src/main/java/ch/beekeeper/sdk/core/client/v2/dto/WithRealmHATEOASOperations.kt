/*
 * Same operation check as WithHATEOASOperations, but read from a Realm model; null gives false.
 */
package ch.beekeeper.sdk.core.client.v2.dto

import io.realm.RealmList

@Deprecated(message = "Use WithHATEOASOperations and DTOs instead")
interface WithRealmHATEOASOperations {
    val operations: HATEOASOperationsRealmModel?

    fun hasOperation(operationName: String): Boolean = operations?.operations?.contains(operationName) == true
}
