/*
 * An image view that receives the signed-in UserSession from the UI component while it is
 * constructed.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * An image view whose images Glide loads.
 */
class GlideImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    @Inject
    lateinit var userSession: UserSession

    /**
     * Fills userSession during construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    init {
        context.provideUIComponent().inject(this)
    }
}
