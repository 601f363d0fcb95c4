package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.utils.extensions.stripDiacritics
import io.realm.Case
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

    /**
     * The users whose names hold the query, whatever its case and accents, in the order of their
     * names; deleted users are left out.
     */
    fun getSimpleProfilesByName(realm: Realm, query: String): RealmQuery<SimpleProfileRealmModel> =
        realm.where(SimpleProfileRealmModel::class.java)
            .equalTo(SimpleProfileRealmModel.FIELD_IS_DELETED, false)
            .contains(SimpleProfileRealmModel.FIELD_NORMALIZED_DISPLAY_NAME, query.stripDiacritics(), Case.INSENSITIVE)
            .sort(SimpleProfileRealmModel.FIELD_NORMALIZED_DISPLAY_NAME)
}
