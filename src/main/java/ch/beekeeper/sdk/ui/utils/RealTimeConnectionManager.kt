/*
 * Adds itself as an observer of the activity's lifecycle when constructed, so constructing it is
 * enough to set it up. Each onStart opens a new subscription to configUpdates on the main thread,
 * and each onStop closes that subscription and disconnects.
 */
package ch.beekeeper.sdk.ui.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateConnection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Keeps the activity bound to the realtime update service while it is started and a client
 * config (a signed-in tenant) is present, and unbound otherwise.
 */
class RealTimeConnectionManager(
    activity: AppCompatActivity,
    private val clientConfigObserver: ClientConfigObserver,
    private val serviceConnection: RealTimeUpdateConnection,
) : DefaultLifecycleObserver {

    private var configDisposable: Disposable? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // A null config value disconnects while started. Each non-null value calls connect again,
        // so a repeated config reaches connect more than once.
        configDisposable = clientConfigObserver.configUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { config ->
                if (config.value != null) serviceConnection.connect() else serviceConnection.disconnect()
            }
    }

    override fun onStop(owner: LifecycleOwner) {
        // The subscription is disposed before the disconnect, so a config still queued for the
        // main thread cannot reconnect the service after onStop.
        configDisposable?.dispose()
        configDisposable = null
        serviceConnection.disconnect()
    }
}
