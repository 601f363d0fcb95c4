/*
 * Binds a Service of the given class while a lifecycle owner is started and unbinds it on stop.
 * The bound instance is exposed through service, and each connect and disconnect is reported to
 * the listener. Bind and unbind requests are posted to a handler on the main looper, so they run
 * on the main thread in the order they were called. The context is held weakly, and once it is
 * gone a request does nothing. The connection reaches the service by casting the binder to
 * ServiceBinder<T>.
 */
package ch.beekeeper.sdk.core.utils.services

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ch.beekeeper.sdk.core.utils.destroyer.DestroyableHandler
import java.lang.ref.WeakReference

class ServiceConnectionManager<T>(
    context: Context,
    private val serviceClass: Class<T>,
    private val serviceBindListener: (T?) -> Unit = {}
) : LifecycleObserver where T : Service, T : Bindable<T> {

    private val contextReference = WeakReference(context)
    private val handler = DestroyableHandler(Looper.getMainLooper())

    var service: T? = null
        private set

    private fun getContext() = contextReference.get()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        bindService()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        unbindService()
    }

    fun bindService() {
        handler.post(bindServiceRunnable)
    }

    fun unbindService() {
        handler.post(unbindServiceRunnable)
    }

    private fun unbindServiceSafely() {
        // Unbinding a connection that is not bound throws, for example when a stop arrives before
        // any bind has run; runCatching swallows that.
        runCatching {
            getContext()?.unbindService(connection)
        }
    }

    private val bindServiceRunnable = Runnable {
        getContext()?.let { it.bindService(Intent(it, serviceClass), connection, Context.BIND_AUTO_CREATE) }
    }

    private val unbindServiceRunnable = Runnable {
        // Android does not call onServiceDisconnected on an explicit unbind, so the field is
        // cleared here and the listener is not called.
        service = null
        unbindServiceSafely()
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            service = (binder as ServiceBinder<T>).service
            serviceBindListener(service)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            service = null
            serviceBindListener(service)
        }
    }
}
