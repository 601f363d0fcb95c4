package ch.beekeeper.sdk.core.database

import io.realm.annotations.RealmModule

/**
 * The schema of core's realms: every model class of the library.
 */
@RealmModule(library = true, allClasses = true)
class BeekeeperCoreRealmModule
