package ch.beekeeper.sdk.core.data

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults

/**
 * The live results of a Realm query as [ListData]: the list follows the stored objects and tells
 * its listeners of each change.
 */
class RealmResultsData<T : RealmModel>(items: RealmResults<T>) : ListData<T>() {

    constructor(items: RealmQuery<T>) : this(items.findAll())

    private val results = items

    private val realmListener = RealmChangeListener<RealmResults<T>> { notifyChanged() }

    init {
        results.addChangeListener(realmListener)
    }

    override val size: Int get() = results.size

    override fun get(index: Int): T = results[index]

    override fun isLoaded(): Boolean = results.isLoaded
}
