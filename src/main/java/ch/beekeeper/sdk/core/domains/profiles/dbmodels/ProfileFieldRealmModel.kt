/*
 * Realm row for one profile field and its dropdown choices; Gson maps the JSON keys required and
 * editable onto the is-prefixed flags.
 */
package ch.beekeeper.sdk.core.domains.profiles.dbmodels

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class ProfileFieldRealmModel : RealmObject() {
    var key: String = ""
    var label: String = ""
    var type: String = ""

    @SerializedName("required")
    var isRequired: Boolean = false

    var visibility: String = ""

    @SerializedName("editable")
    var isEditable: Boolean = false

    var options: RealmList<DropdownOptionRealmModel> = RealmList()
    /**
     * Unlike the other strings, this one may hold null.
     */
    var value: String? = ""
    var boolValue: Boolean = false
}
