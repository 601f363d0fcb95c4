/*
 * Tests RealmFileManager's discard: the realm file name changes, one change event is sent, and the
 * old file stays until deleteUnusedRealmFiles removes it.
 */
package ch.beekeeper.sdk.core.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RealmFileManagerTest {

    @Test
    fun `discarded realm files are renamed away and then cleaned up`() {
        val storage = TestStorage()
        val fileManager = storage.realmFileManager
        // Creates the first realm file, under the old name.
        storage.realmFactory.createInstance().close()
        val oldName = fileManager.getRealmFileName(RealmType.DEFAULT)
        val changes = fileManager.databaseFileChangeEvents.test()

        fileManager.discardRealmFiles()
        // The next instance creates its file under the new name.
        storage.realmFactory.createInstance().close()

        val newName = fileManager.getRealmFileName(RealmType.DEFAULT)
        assertNotEquals(oldName, newName)
        assertEquals(1, changes.valueCount())
        // Both the old file and the new file are in the directory.
        assertEquals(setOf(oldName, newName), fileManager.realmDirectory.list()!!.toSet())

        fileManager.deleteUnusedRealmFiles().blockingAwait()
        // Only the current file remains.
        assertEquals(listOf(File(fileManager.realmDirectory, newName)), fileManager.realmDirectory.listFiles()!!.toList())
    }
}
