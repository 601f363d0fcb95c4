/*
 * Round avatar image. setAvatar either loads a custom picture through Glide with the session's
 * credentials, dimming it when greyed out, or shows a placeholder drawable. The session and
 * colours it needs are injected in init, before any call can reach setAvatar.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.utils.extensions.load
import ch.beekeeper.sdk.core.utils.extensions.toUri
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.domains.profiles.models.Avatar
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import com.bumptech.glide.RequestManager
import javax.inject.Inject

/**
 * A round avatar: a user's picture, loaded with the session's credentials and dimmed when greyed
 * out, or a drawn placeholder.
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var colors: BeekeeperColors

    init {
        context.provideUIComponent().inject(this)
    }

    /** No avatar leaves the view empty. */
    fun setAvatar(avatar: Avatar?, glide: RequestManager) {
        // Cancels any earlier Glide request on this view first, so an older load that finishes
        // late cannot overwrite the avatar set now.
        glide.clear(this)
        when (avatar) {
            null -> setImageDrawable(null)
            is Avatar.Custom -> {
                // Greyed-out pictures are drawn at 0.4 opacity and others at 1. Every branch sets
                // alpha, because a reused view would otherwise keep the value from its previous
                // avatar.
                alpha = if (avatar.grayedOut) GRAYED_OUT_ALPHA else 1f
                // Passes the parsed URL and userSession.userCredentials to the core load
                // extension, then circleCrop makes the picture round before Glide puts it into
                // this view.
                glide.asDrawable().load(avatar.url.toUri(), userSession.userCredentials).circleCrop().into(this)
            }
            is Avatar.Placeholder -> {
                alpha = 1f
                setImageResource(avatar.drawableRes)
            }
        }
    }

    private companion object {
        const val GRAYED_OUT_ALPHA = 0.4f
    }
}
