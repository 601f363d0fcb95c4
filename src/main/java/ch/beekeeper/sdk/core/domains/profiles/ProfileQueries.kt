package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import io.realm.Realm
import io.realm.RealmQuery

object ProfileQueries {

    /**
     * In the order that sortOrder keeps.
     */
    fun getOrderedProfiles(realm: Realm): RealmQuery<ProfileRealmModel> =
        realm.where(ProfileRealmModel::class.java)
            .sort(ProfileRealmModel.FIELD_SORT_ORDER)

    fun getSimpleProfiles(realm: Realm, userIds: Collection<String>): RealmQuery<SimpleProfileRealmModel> =
        realm.where(SimpleProfileRealmModel::class.java)
            .`in`(SimpleProfileRealmModel.FIELD_USER_ID, userIds.toTypedArray())
}
