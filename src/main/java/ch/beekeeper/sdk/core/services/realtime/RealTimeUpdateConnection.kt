package ch.beekeeper.sdk.core.services.realtime

import android.app.Activity
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.services.ServiceConnectionManager

/**
 * An activity's connection to [RealTimeUpdateService]: connect binds the service and disconnect
 * unbinds it; destroying the connection unbinds it too.
 */
class RealTimeUpdateConnection(activity: Activity) : Destroyable {

    private val serviceConnectionManager = ServiceConnectionManager(activity, RealTimeUpdateService::class.java)

    val service: RealTimeUpdateService? get() = serviceConnectionManager.service

    fun connect() = serviceConnectionManager.bindService()

    fun disconnect() = serviceConnectionManager.unbindService()

    override fun destroy() = disconnect()
}
