package ch.beekeeper.sdk.core.utils.services

import android.app.Service
import android.os.Binder

/**
 * The binder of a local service: the client gets the service object itself.
 */
class ServiceBinder<T : Service>(val service: T) : Binder()
