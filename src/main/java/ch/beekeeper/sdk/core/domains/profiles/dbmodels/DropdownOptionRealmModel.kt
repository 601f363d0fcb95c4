/*
 * Realm-stored key and value pair of one dropdown choice.
 */
package ch.beekeeper.sdk.core.domains.profiles.dbmodels

import io.realm.RealmObject

open class DropdownOptionRealmModel(
    var key: String = "",
    var value: String = "",
) : RealmObject()
