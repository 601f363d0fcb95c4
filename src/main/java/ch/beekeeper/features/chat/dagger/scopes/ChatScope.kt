package ch.beekeeper.features.chat.dagger.scopes

import javax.inject.Scope

/**
 * One instance per chat component, that is per process.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatScope
