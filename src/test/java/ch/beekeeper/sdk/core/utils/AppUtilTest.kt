/*
 * Checks that AppUtil.isTemporaryProcess reports a process whose name is the package name plus a
 * suffix as temporary. The main process, named exactly after the package, is not temporary.
 */
package ch.beekeeper.sdk.core.utils

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication

@RunWith(RobolectricTestRunner::class)
class AppUtilTest {

    @Test
    fun `the app starts in its main process only`() {
        val context: Context = RuntimeEnvironment.getApplication()

        ShadowApplication.setProcessName(context.packageName + ":sync")
        assertTrue(AppUtil.isTemporaryProcess(context))
        // The plain package name is the main process.
        ShadowApplication.setProcessName(context.packageName)
        assertFalse(AppUtil.isTemporaryProcess(context))
    }
}
