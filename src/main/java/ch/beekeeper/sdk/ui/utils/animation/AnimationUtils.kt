/*
 * Fades views in and out and animates a view's height. Fades are AlphaAnimations that run for a
 * fixed 200 ms. Height changes go through animateHeight, where a ValueAnimator rewrites
 * layoutParams.height on each frame and the duration grows with the distance in pixels.
 * expandVertically and collapseVertically differ only in their target height and in what runs at
 * the end.
 */
package ch.beekeeper.sdk.ui.utils.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

class AnimationUtils {

    companion object {

        private const val FADE_DURATION_MS = 200L

        /**
         * Milliseconds per pixel of height at a speed factor of 1.
         */
        private const val MS_PER_PIXEL = 1f

        fun View.fadeIn(listener: Animation.AnimationListener? = null) {
            // The view is made visible before the fade starts so that the rise from transparent
            // can be seen.
            visibility = View.VISIBLE
            startAnimation(AlphaAnimation(0f, 1f).apply {
                duration = FADE_DURATION_MS
                setAnimationListener(listener)
            })
        }

        /**
         * The view keeps its visibility; the listener may hide it when the fade ends.
         */
        fun View.fadeOut(listener: Animation.AnimationListener? = null) {
            startAnimation(AlphaAnimation(1f, 0f).apply {
                duration = FADE_DURATION_MS
                // fillAfter keeps the final alpha of 0 after the fade ends, so the view looks gone
                // although its visibility does not change.
                fillAfter = true
                setAnimationListener(listener)
            })
        }

        /**
         * Grows the view's height to [targetHeight]; a higher speed factor is faster.
         */
        fun expandVertically(view: View, targetHeight: Float, speedFactor: Float, initialHeight: Int = view.height, onUpdate: () -> Unit = {}) {
            // A view hidden by collapseVertically is GONE, so expanding must show it before it can
            // grow.
            view.visibility = View.VISIBLE
            animateHeight(view, initialHeight, targetHeight.toInt(), speedFactor, onUpdate) {}
        }

        /**
         * Shrinks the view from [initialHeight] to nothing and then hides it.
         */
        fun collapseVertically(view: View, initialHeight: Int, speedFactor: Float, onUpdate: () -> Unit = {}) {
            // The view is set to GONE only in the end callback, after its height has reached 0.
            animateHeight(view, initialHeight, 0, speedFactor, onUpdate) { view.visibility = View.GONE }
        }

        private fun animateHeight(view: View, from: Int, to: Int, speedFactor: Float, onUpdate: () -> Unit, onEnd: () -> Unit) {
            ValueAnimator.ofInt(from, to).apply {
                // For example, 0 to 300 px at a speed factor of 2 takes 300 * 1 / 2 = 150 ms, and
                // the same distance at a factor of 1 takes 300 ms.
                duration = (kotlin.math.abs(to - from) * MS_PER_PIXEL / speedFactor).toLong()
                addUpdateListener {
                    // Setting layoutParams again requests a layout, so each new height takes
                    // effect on that frame.
                    view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
                    onUpdate()
                }
                doOnEnd(onEnd)
                start()
            }
        }

        /**
         * onAnimationEnd also fires when the animator is cancelled, so a cancelled collapse still
         * hides the view.
         */
        private fun ValueAnimator.doOnEnd(action: () -> Unit) = addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) = action()
        })
    }
}
