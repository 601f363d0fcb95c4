/*
 * Ties connectivity to the host activity's screen for the span between onStart and onStop. Each
 * start shows the current state at once, then subscribes to connectivity changes. Every change
 * updates the indicator, and a change to connected also starts the file download worker and the
 * upload starter. The subscription is owned by startedDestroyer, which onStop destroys, so nothing
 * reacts while the fragment is stopped.
 */
package ch.beekeeper.sdk.ui.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import javax.inject.Inject

/**
 * Headless fragment of every [BaseActivity]: while the activity is started it shows the offline
 * indicator when the network is lost, and resumes pending downloads and uploads when it is back.
 */
class ConnectivityFragment : Fragment() {

    @Inject
    lateinit var network: ConnectivityService

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var fileDownloadWorkerStarter: FileDownloadWorker.Starter

    @Inject
    lateinit var fileUploadStarter: FileUploadStarter

    private val startedDestroyer = Destroyer()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        provideUIFragmentSubcomponent(context).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Uses the current value first, so the indicator is correct before any change is emitted;
        // this path does not start any transfers.
        updateOfflineIndicator(network.isConnected)
        network.connectivityChanges.subscribe { connected ->
            updateOfflineIndicator(connected)
            if (connected) {
                fileDownloadWorkerStarter.start()
                fileUploadStarter.start()
            }
        }.ownedBy(startedDestroyer)
    }

    override fun onStop() {
        super.onStop()
        startedDestroyer.destroy()
    }

    /**
     * Inverts the flag, so connected false shows the indicator. If the host is not a BaseActivity,
     * or there is no host, this does nothing.
     */
    private fun updateOfflineIndicator(connected: Boolean) {
        (activity as? BaseActivity)?.updateOfflineIndicator(!connected)
    }

    class Builder : FragmentBuilder<ConnectivityFragment> {
        override fun build() = ConnectivityFragment()
    }
}
