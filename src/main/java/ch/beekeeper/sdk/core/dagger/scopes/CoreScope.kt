package ch.beekeeper.sdk.core.dagger.scopes

import javax.inject.Scope

/**
 * One instance per core component, that is per process.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreScope
