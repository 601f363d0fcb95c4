package ch.beekeeper.sdk.ui.dagger.scopes

import javax.inject.Scope

/**
 * One instance per UI component, that is per process.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UIScope
