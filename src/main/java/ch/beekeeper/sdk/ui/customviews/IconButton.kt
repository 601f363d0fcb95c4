/*
 * An open icon button that receives the signed-in UserSession from the UI component while it is
 * constructed.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * A button that shows an icon.
 */
open class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageButton(context, attrs) {

    @Inject
    lateinit var userSession: UserSession

    init {
        // Runs during the base constructor, so subclasses already find userSession set in their
        // own initialisers.
        context.provideUIComponent().inject(this)
    }
}
