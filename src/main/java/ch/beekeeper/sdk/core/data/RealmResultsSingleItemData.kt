package ch.beekeeper.sdk.core.data

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults

/**
 * The first object of live Realm results as [SingleItemData]; its listeners hear of each change
 * of the results.
 */
class RealmResultsSingleItemData<T : RealmModel>(private val results: RealmResults<T>) : SingleItemData<T>() {

    constructor(query: RealmQuery<T>) : this(query.findAll())

    private val realmListener = RealmChangeListener<RealmResults<T>> { notifyChanged() }

    init {
        results.addChangeListener(realmListener)
    }

    override fun getItem(): T? = results.firstOrNull()

    override fun isLoaded(): Boolean = results.isLoaded
}
