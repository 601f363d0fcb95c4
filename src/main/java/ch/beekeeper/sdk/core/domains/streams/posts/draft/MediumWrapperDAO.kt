/*
 * DAO that fills in the medium of the draft wrapper holding a given upload.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.draft

import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import io.reactivex.Completable

interface MediumWrapperDAO {
    fun addMediumToWrapperIfExists(fileUpload: FileUploadRealmModel): Completable
}
