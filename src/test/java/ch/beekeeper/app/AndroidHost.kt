package ch.beekeeper.app

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Looper
import androidx.arch.core.internal.FastSafeIterableMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import ch.beekeeper.sdk.core.authentication.SessionState
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.utils.services.Bindable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.koin.core.context.GlobalContext
import javax.inject.Named
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.android.controller.ServiceController
import org.robolectric.manifest.AndroidManifest
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's Android with the step of an app's start that it leaves out by default: the
 * manifest's content providers (App Startup's initializers among them) are installed before the
 * application's onCreate, as Android installs them, each test in a new process as far as App Startup,
 * WorkManager, Koin and the process lifecycle go (their one instance per process would otherwise skip the
 * initializers that an earlier test's application ran, refuse a second start, or keep an earlier
 * test's foreground and observers). A test begins once the application's start
 * has loaded the session (on a device with no account: not signed in), as a user acts once the
 * app is up. Chosen for every test through META-INF/services.
 */
class AndroidHostEnvironment @Inject constructor(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        setInstallContentProviders(true)
    }

    override fun setUpApplicationState(tmpDirName: String, configuration: Configuration, appManifest: AndroidManifest) {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        newProcessLifecycle()
        GlobalContext.stopKoin()
        super.setUpApplicationState(tmpDirName, configuration, appManifest)
        // As on Android, unbinding tells a connection nothing, and a connection that is not bound is refused.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true)
        val session = CoreComponentProvider.get(RuntimeEnvironment.getApplication()).sessionManager()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end &&
            (session.currentState == SessionState.NotInitialized || session.currentState == SessionState.Loading)
        ) {
            // The load finishes its steps on the main thread too.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The process lifecycle as a new process has it before its start: created, no activity, no observer. */
    private fun newProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        fun set(target: Any, type: Class<*>, name: String, value: Any?) =
            type.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
            .forEach { (name, value) -> set(owner, ProcessLifecycleOwner::class.java, name, value) }
        set(owner.lifecycle, LifecycleRegistry::class.java, "observerMap", FastSafeIterableMap<Any, Any>())
        set(owner.lifecycle, LifecycleRegistry::class.java, "state", Lifecycle.State.CREATED)
    }

    /**
     * The process ends with the test: its work stops, as WorkManager is told on the main thread (and not in the next
     * test's process), and the services that it created stop.
     */
    override fun tearDownApplication() {
        WorkManagerImpl.getInstance()?.let { workManager ->
            runCatching { workManager.cancelAllWork().result.get(10, TimeUnit.SECONDS) }
            val end = System.currentTimeMillis() + 10_000
            while (workManager.processor.hasWork() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        boundServices.forEach { runCatching { it.destroy() } }
        boundServices.clear()
        super.tearDownApplication()
    }
}

private val boundServices = mutableListOf<ServiceController<out Service>>()

class AndroidHost : AndroidSandbox.TestEnvironmentSpec(AndroidHostEnvironment::class.java)

/**
 * Android creates a service of the manifest when the app binds it; Robolectric hands a binding only
 * the binder that it was given, so a test whose app binds services (the screens, the chat) creates
 * them first, as the start does. Gives the created services.
 */
@Suppress("UNCHECKED_CAST")
fun createBoundServices(application: Application): List<Service> {
    val services = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_SERVICES).services.orEmpty()
    // Every binder is handed over before a service is created, which runs the main thread.
    val controllers = services.map { Class.forName(it.name) }.filter { Bindable::class.java.isAssignableFrom(it) }.map { serviceClass ->
        Robolectric.buildService(serviceClass as Class<out Service>).also { controller ->
            val component = ComponentName(application, serviceClass)
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, controller.get().onBind(Intent()))
        }
    }
    boundServices += controllers
    return controllers.map { it.create().get() }
}

/**
 * The device's default network is a Wi-Fi (not metered) with internet and its battery is full, as work that waits
 * for an unmetered network and a battery that is not low needs; with [metered], a mobile network with internet, on
 * which such work waits. Android tells the app's network callbacks of it.
 */
fun deviceOnline(application: Application, metered: Boolean = false) {
    val connectivityManager = application.getSystemService(ConnectivityManager::class.java)!!
    val type = if (metered) ConnectivityManager.TYPE_MOBILE else ConnectivityManager.TYPE_WIFI
    shadowOf(connectivityManager).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
    )
    application.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 100).putExtra(BatteryManager.EXTRA_SCALE, 100))
    val capabilities = ShadowNetworkCapabilities.newInstance().apply {
        shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (!metered) shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        shadowOf(this).addTransportType(if (metered) NetworkCapabilities.TRANSPORT_CELLULAR else NetworkCapabilities.TRANSPORT_WIFI)
    }
    shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    shadowOf(connectivityManager).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivityManager.activeNetwork!!, capabilities) }
}
