package ch.beekeeper.features.chat.dagger.scopes

import javax.inject.Scope

/**
 * One instance per chat service subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatServiceScope
