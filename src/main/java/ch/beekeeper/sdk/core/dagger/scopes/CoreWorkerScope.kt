package ch.beekeeper.sdk.core.dagger.scopes

import javax.inject.Scope

/**
 * One instance per worker subcomponent of the core graph.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreWorkerScope
