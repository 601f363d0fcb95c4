package ch.beekeeper.sdk.core.domains.files.broadcastreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker
import javax.inject.Inject

/**
 * Receives the DownloadManager's word that a download has ended, and has its state stored.
 */
class FileDownloadMonitor : BroadcastReceiver() {

    @Inject
    lateinit var fileDownloadWorkerStarter: FileDownloadWorker.Starter

    override fun onReceive(context: Context, intent: Intent) {
        CoreComponentProvider.get(context).coreBroadcastReceiverSubcomponent.inject(this)
        fileDownloadWorkerStarter.start()
    }
}
