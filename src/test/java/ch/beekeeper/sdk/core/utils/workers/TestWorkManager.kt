package ch.beekeeper.sdk.core.utils.workers

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

/**
 * WorkManager on the test's application, as the app's startup provider initializes it. Robolectric
 * gives each test a new application while WorkManager keeps one instance per process, so the
 * previous test's instances are dropped first.
 */
internal object TestWorkManager {
    fun start(context: Context) {
        // Both of WorkManager's instances go: initialize() would otherwise hand out the default one, which
        // runs its workers on an earlier test's application.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
    }
}
