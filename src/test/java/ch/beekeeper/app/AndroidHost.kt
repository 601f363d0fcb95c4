package ch.beekeeper.app

import javax.inject.Inject
import javax.inject.Named
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's Android with the step of an app's start that it leaves out by default: the
 * manifest's content providers (App Startup's initializers among them) are installed before the
 * application's onCreate, as Android installs them. Chosen for every test through
 * META-INF/services.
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
}

class AndroidHost : AndroidSandbox.TestEnvironmentSpec(AndroidHostEnvironment::class.java)
