package ch.beekeeper.sdk.ui.utils.animation

import android.view.animation.Animation

/**
 * An animation listener whose callbacks do nothing unless overridden.
 */
open class AnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) = Unit

    override fun onAnimationRepeat(animation: Animation) = Unit
}
