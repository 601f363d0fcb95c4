/*
 * Checks that CacheFileManager.deleteOldCacheFiles removes cache files by last-modified age. One
 * file aged 8 days and one aged 6 days are created, and only the older one is deleted, so the
 * cutoff lies between them.
 */
package ch.beekeeper.sdk.core.utils

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CacheFileManagerTest {

    @Test
    fun `cache files older than seven days are deleted and newer ones kept`() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = CacheFileManager(context)
        val now = System.currentTimeMillis()
        // setLastModified comes after writeText because writing would reset the modification time.
        val old = manager.createCacheFile("old.jpg").apply { writeText("x"); setLastModified(now - TimeUnit.DAYS.toMillis(8)) }
        val recent = manager.createCacheFile("recent.jpg").apply { writeText("x"); setLastModified(now - TimeUnit.DAYS.toMillis(6)) }

        CacheFileManager.deleteOldCacheFiles(context).blockingAwait()

        assertEquals(listOf(false, true), listOf(old.exists(), recent.exists()))
    }
}
