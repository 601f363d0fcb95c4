package ch.beekeeper.sdk.core.database

import io.realm.Realm

interface RealmFactory {

    /**
     * False when no encryption key can be had, so no encrypted realm can be opened.
     */
    val isValid: Boolean

    /**
     * A new instance that the caller closes.
     */
    fun createInstance(realmType: RealmType = RealmType.DEFAULT): Realm

    /**
     * @throws RealmUnavailableException when realms cannot be used on this device.
     */
    fun initRealm()

    /**
     * unrecoverable: Realm's native library is missing, so no retry can help.
     */
    class RealmUnavailableException(
        cause: Throwable? = null,
        val unrecoverable: Boolean = false,
    ) : Exception("Realm is unavailable", cause)
}
