/*
 * Binds Set<UploadListener> to a one-element set holding the injected PostMediaUploadListener, so
 * anything injecting that set receives just this listener.
 */
package ch.beekeeper.sdk.core.dagger.modules

import ch.beekeeper.sdk.core.domains.files.utils.UploadListener
import ch.beekeeper.sdk.core.domains.streams.posts.PostMediaUploadListener

import dagger.Module
import dagger.Provides

@Module
object FileModule {

    @Provides
    fun provideGlobalFileUploadListeners(postMediaUploadListener: PostMediaUploadListener): Set<UploadListener> =
        setOf(postMediaUploadListener)
}
