/*
 * Tests RealmFactoryImpl on TestStorage. The DEFAULT realm lives in a file named by
 * RealmFileManager, the TEMPORARY one in memory, and a file that cannot be opened is replaced by a
 * new file under a new name.
 */
package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.domains.shared.dbmodels.DraftRealmModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RealmFactoryImplTest {

    private val storage = TestStorage()
    private val realmFactory = storage.realmFactory

    /**
     * Computed on each call because the file name changes once a broken file is replaced.
     */
    private fun currentFile() = File(storage.realmFileManager.realmDirectory, storage.realmFileManager.getRealmFileName(RealmType.DEFAULT))

    @Test
    fun `the default realm is a file, the temporary one lives in memory`() {
        realmFactory.createInstance().use { realm ->
            realm.executeTransaction { it.copyToRealm(DraftRealmModel().apply { key = "post1" }) }
        }
        assertTrue(currentFile().isFile)
        // Both realms are open at once: the temporary one is empty while the default one still
        // holds the draft.
        realmFactory.createInstance(RealmType.TEMPORARY).use { temporary ->
            assertEquals(0, temporary.where(DraftRealmModel::class.java).findAll().size)
            realmFactory.createInstance().use { assertEquals(1, it.where(DraftRealmModel::class.java).findAll().size) }
        }
        // Only the default realm's file is in the directory, so the temporary realm left no file
        // behind.
        assertEquals(listOf(currentFile()), storage.realmFileManager.realmDirectory.listFiles()!!.toList())
    }

    @Test
    fun `a realm file that cannot be opened is left for a new one, once`() {
        storage.realmTransactionHandler.commit(CreateOrUpdateTransaction(DraftRealmModel().apply { key = "post1" })).blockingAwait()
        val broken = currentFile()
        // Overwrites the realm file with text so that it can no longer be opened.
        broken.writeText("not a realm")

        // Opening gives an empty realm instead of failing, and the draft of the broken file is not
        // carried over.
        realmFactory.createInstance().use { realm ->
            assertEquals(0, realm.where(DraftRealmModel::class.java).findAll().size)
        }
        // The name changed, so the broken file was set aside and a new one was created.
        assertNotEquals(broken, currentFile())
        assertTrue(currentFile().isFile)
    }
}
