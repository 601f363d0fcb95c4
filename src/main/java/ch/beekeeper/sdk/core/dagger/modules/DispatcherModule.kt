/*
 * Supplies Kotlin coroutine dispatchers and application-wide coroutine scopes to the Dagger graph,
 * and declares qualifier annotations for telling same-typed bindings apart. The dispatcher
 * providers are unscoped, while the two scopes are CoreScope, so each lives as long as its
 * component.
 */
package ch.beekeeper.sdk.core.dagger.modules

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope

import dagger.Provides

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

import java.util.concurrent.Executors

import dagger.Module

@Module
object DispatcherModule {

    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Unscoped, so each injection creates a new single-thread executor and a dispatcher backed by
     * it.
     */
    @Provides
    fun provideSingleThreadDispatcher(): CoroutineDispatcher {
        return Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope
     * itself; work runs on Dispatchers.IO.
     */
    @Provides
    @CoreScope
    fun provideIOApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Provides
    @CoreScope
    fun provideMainApplicationScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IODispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DefaultDispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MainDispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SingleThreadDispatcher

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AppIOScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AppMainScope
}
