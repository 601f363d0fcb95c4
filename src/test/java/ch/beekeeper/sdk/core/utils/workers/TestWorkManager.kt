package ch.beekeeper.sdk.core.utils.workers

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

/**
 * WorkManager on the test's application, as the app's startup provider initializes it. Robolectric
 * gives each test a new application while WorkManager keeps one instance per process, so the
 * previous test's instance is dropped first.
 */
internal object TestWorkManager {
    fun start(context: Context) {
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
    }
}
