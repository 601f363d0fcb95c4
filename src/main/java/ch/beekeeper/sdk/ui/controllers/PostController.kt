package ch.beekeeper.sdk.ui.controllers

import android.content.Context
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent

/**
 * The controller of a post's actions. The UI graph injects the members of [BaseController] into it.
 */
class PostController(context: Context) : BaseController(context) {

    init {
        context.provideUIComponent().inject(this)
    }
}
