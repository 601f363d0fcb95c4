package ch.beekeeper.sdk.core.utils.services

import android.app.Service
import android.content.Intent

/**
 * A local service that hands itself to its binders through a [ServiceBinder], as
 * ServiceConnectionManager expects.
 */
interface Bindable<T : Service> {
    fun onBind(intent: Intent): ServiceBinder<T>
}
