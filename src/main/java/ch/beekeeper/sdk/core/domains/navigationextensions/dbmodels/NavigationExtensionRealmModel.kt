package ch.beekeeper.sdk.core.domains.navigationextensions.dbmodels

import ch.beekeeper.sdk.core.database.model.Updatable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An entry that the tenant adds to the app's navigation; localPosition keeps the server's order.
 */
open class NavigationExtensionRealmModel : RealmObject(), Updatable {
    @PrimaryKey
    var id: String = ""
    var title: String = ""
    var icon: String? = null
    var file: String? = null
    var localPosition: Int = 0

    override var cacheTimestamp: Long = 0L

    companion object {
        const val FIELD_LOCAL_POSITION = "localPosition"
    }
}
