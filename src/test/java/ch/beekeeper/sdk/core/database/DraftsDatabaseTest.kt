package ch.beekeeper.sdk.core.database

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DraftsDatabaseTest {

    @Test
    fun `a draft is stored per kind and id, and an empty message deletes it`() {
        val storage = TestStorage()
        val drafts = DraftsDatabase(storage.realmFactory, storage.realmTransactionHandler)

        drafts.setDraft("post", 5, "Hello").blockingAwait()
        drafts.setDraft("comment", 5, "Other").blockingAwait()
        assertEquals("Hello", drafts.getDraft("post", 5))

        drafts.setDraft("post", 5, "").blockingAwait()
        assertEquals("", drafts.getDraft("post", 5))
        assertEquals("Other", drafts.getDraft("comment", 5))
        drafts.destroy()
    }
}
