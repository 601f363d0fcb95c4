package ch.beekeeper.app.dagger

import javax.inject.Scope

/**
 * One instance per app component, that is per process.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
