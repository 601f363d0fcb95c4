package ch.beekeeper.sdk.core.domains.streams.dbmodels

import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * A medium of a post draft: the upload first, and the medium once the upload has made it.
 */
open class MediumWrapperRealmModel(
    var fileUpload: FileUploadRealmModel? = null,
    var medium: MediumRealmModel? = null,
) : RealmObject() {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
}
