package ch.beekeeper.sdk.ui.domains.profiles.models

import androidx.annotation.DrawableRes

/**
 * What an avatar shows: a user's picture, grayed out for a suspended user, or a drawn placeholder.
 */
sealed class Avatar {

    data class Custom(val url: String, val grayedOut: Boolean = false) : Avatar()

    data class Placeholder(@DrawableRes val drawableRes: Int) : Avatar()

    companion object {
        /** A pre-drawn image where one is given, else the user's picture; none when there is neither. */
        fun create(@DrawableRes preDrawnImageRes: Int?, remote: String?, isSuspended: Boolean): Avatar? = when {
            preDrawnImageRes != null -> Placeholder(preDrawnImageRes)
            remote != null -> Custom(remote, grayedOut = isSuspended)
            else -> null
        }
    }
}
