/*
 * Feeds `ConnectivityMonitor` from Android's connectivity callbacks, which are registered once at
 * construction. On API N and above it follows the default network; below N it follows every
 * network with internet capability and counts as connected while any of them remains. Only real
 * state changes are pushed to a `PublishSubject`, and subscribers receive them on the main thread.
 * A `true`-to-`false` change also records the disconnect time, which `waitForConnection` uses.
 */
package ch.beekeeper.sdk.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.utils.Clock

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@CoreScope
class ConnectivityService
@Inject constructor(context: Context, private val clock: Clock) : ConnectivityMonitor {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val connectivityChangesSubject = PublishSubject.create<Boolean>()
    private val availableNetworks = mutableSetOf<Network>()

    // Starts as disconnected until `onAvailable` reports a network.
    override var isConnected: Boolean = false
        private set

    // Initialized to construction time, so a limit on time since disconnect counts from startup if
    // no connection was ever seen.
    override var lastDisconnectedTime: Long = clock.elapsedRealtime()

    init {
        val callback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                availableNetworks.add(network)
                setConnected(true)
            }

            override fun onLost(network: Network) {
                availableNetworks.remove(network)
                // The default-network callback tracks one network, so losing it means
                // disconnected. Below N, losing one of two networks leaves the state `true`.
                setConnected(Build.VERSION.SDK_INT < Build.VERSION_CODES.N && availableNetworks.isNotEmpty())
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(callback)
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            connectivityManager.registerNetworkCallback(request, callback)
        }
    }

    override val connectivityChanges: Observable<Boolean>
        get() = connectivityChangesSubject
            .observeOn(AndroidSchedulers.mainThread())

    private fun setConnected(value: Boolean) {
        // Filters repeats: a second `onAvailable` while connected emits nothing.
        if (isConnected != value) {
            isConnected = value
            if (!isConnected) {
                // The timestamp changes only on a transition to disconnected.
                lastDisconnectedTime = clock.elapsedRealtime()
            }
            connectivityChangesSubject.onNext(value)
        }
    }
}
