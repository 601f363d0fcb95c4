package ch.beekeeper.sdk.core.utils.extensions

import android.content.Context
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreServiceSubcomponent
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreWorkerSubcomponent

/**
 * The injector of workers, which WorkManager creates outside Dagger, from the app's core graph.
 */
fun Context.provideCoreWorkerSubcomponent(): CoreWorkerSubcomponent =
    CoreComponentProvider.get(this).coreWorkerSubcomponent

/**
 * The injector of the core's services, which Android creates outside Dagger.
 */
fun Context.provideCoreServiceSubcomponent(): CoreServiceSubcomponent =
    CoreComponentProvider.get(this).coreServiceSubcomponent
