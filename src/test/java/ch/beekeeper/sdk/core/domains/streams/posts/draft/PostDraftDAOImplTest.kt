/*
 * Walks a post draft's media through three DAOs that share one test storage. PostDraftDAOImpl
 * creates the draft and adds two uploads, and MediumWrapperDAOImpl attaches a finished medium to
 * the wrapper holding its upload. The draft then loses the medium, the other upload and finally
 * itself. FileDAOImpl only reads back the removed upload's status. Each step re-reads the draft
 * through storedDraft, so every assertion sees stored state and not a held object.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.draft

import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.files.FileDAOImpl
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostDraftDAOImplTest {

    private val storage = TestStorage()
    private val postDraftDAO: PostDraftDAO =
        PostDraftDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)
    private val mediumWrapperDAO: MediumWrapperDAO =
        MediumWrapperDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)
    private val fileDAO = FileDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)

    /**
     * Only the id is set; in the medium step, a new object with the same id is enough to find its
     * wrapper.
     */
    private fun upload(id: String) = FileUploadRealmModel().also { it.id = id }

    /**
     * The draft is created with only streamId set, and the lookup finds it under postId 0.
     */
    private fun storedDraft() = postDraftDAO.getPostDraftByIds(streamId = 3, postId = 0).blockingGet()

    @Test
    fun `media are added to a post draft and removed from it`() {
        postDraftDAO.createOrUpdatePostDraft(PostDraftRealmModel().apply { streamId = 3 }).blockingAwait()
        postDraftDAO.addMediaToPostDraft(storedDraft(), listOf(upload("image"), upload("video"))).blockingAwait()

        // The image's upload finished: its medium goes into the wrapper that holds the upload.
        val finished = upload("image").apply { medium = MediumRealmModel().apply { id = 41 } }
        mediumWrapperDAO.addMediumToWrapperIfExists(finished).blockingAwait()
        // Only the image's wrapper has a medium so far, so media holds just 41.
        assertEquals(listOf(41), storedDraft().media)

        postDraftDAO.removeMediumFromPostDraft(storedDraft(), 41).blockingAwait()
        // Removing by medium id drops the image's whole wrapper, which leaves only the video's
        // wrapper.
        assertEquals(listOf("video"), storedDraft().mediumWrappers.map { it.fileUpload!!.id })

        postDraftDAO.removeFileUploadFromPostDraft(storedDraft(), "video").blockingAwait()
        assertEquals(0, storedDraft().mediumWrappers.size)
        // Removing an upload from the draft also marks the stored upload CANCELLED, not just
        // unlinked.
        assertEquals(FileUpload.Status.CANCELLED.value, fileDAO.getFileUpload("video").blockingGet().status)

        postDraftDAO.removePostDraft(streamId = 3, postId = 0).blockingAwait()
        // Once the draft is removed, the lookup fails with NoSuchElementException instead of
        // returning an empty draft.
        postDraftDAO.getPostDraftByIds(streamId = 3, postId = 0).test().await().assertError(NoSuchElementException::class.java)
    }
}
