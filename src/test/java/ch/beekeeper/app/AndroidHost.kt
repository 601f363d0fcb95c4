package ch.beekeeper.app

import ch.beekeeper.sdk.core.authentication.SessionState
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import javax.inject.Inject
import javax.inject.Named
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's Android with the step of an app's start that it leaves out by default: the
 * manifest's content providers (App Startup's initializers among them) are installed before the
 * application's onCreate, as Android installs them. A test begins once the application's start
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
        super.setUpApplicationState(tmpDirName, configuration, appManifest)
        val session = CoreComponentProvider.get(RuntimeEnvironment.getApplication()).sessionManager()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end &&
            (session.currentState == SessionState.NotInitialized || session.currentState == SessionState.Loading)
        ) Thread.sleep(10)
    }
}

class AndroidHost : AndroidSandbox.TestEnvironmentSpec(AndroidHostEnvironment::class.java)
