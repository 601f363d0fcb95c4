/*
 * A toolbar that receives the signed-in user's UserSession from the UI component while it is
 * constructed.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * A toolbar that shows an avatar.
 */
class AvatarToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs) {

    /**
     * Set by the inject call in init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userSession: UserSession

    init {
        context.provideUIComponent().inject(this)
    }
}
