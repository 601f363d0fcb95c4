package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.database.model.Updatable

internal object RealmUtils {

    /**
     * The query path through links, e.g. ("fileUpload", "id") gives "fileUpload.id".
     */
    fun linkedFields(vararg fieldNames: String): String = fieldNames.joinToString(".")

    /**
     * Marks the object as fetched now.
     */
    fun updateTimestamp(updatable: Updatable) {
        updatable.updateCacheTimestamp()
    }
}
