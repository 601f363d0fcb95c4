package ch.beekeeper.sdk.ui.controllers

import android.content.Context
import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * The streams of the tenant, through the stream repository; the UI graph injects it.
 */
@Deprecated(message = "Use MVI pattern instead and create a Repository / DAO for your domain")
class StreamController(context: Context) : BaseController(context) {

    @Inject
    lateinit var streamRepository: StreamRepository

    init {
        context.provideUIComponent().inject(this)
    }
}
