package ch.beekeeper.sdk.ui.initialization

import android.content.Context
import ch.beekeeper.sdk.core.utils.BaseInitializer
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * Started by App Startup: takes the app's sharing target provider from the UI graph.
 */
class SharingTargetRegistrator : BaseInitializer {

    @Inject
    lateinit var sharingTargetProvider: SharingTargetProvider

    override fun create(context: Context) {
        context.provideUIComponent().inject(this)
    }
}
