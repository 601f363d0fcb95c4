/*
 * Vibrates once at the default amplitude, for 50 ms unless another duration is given, and does
 * nothing when no Vibrator service is available.
 */
package ch.beekeeper.sdk.ui.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

import javax.inject.Inject

/**
 * A short vibration, as feedback for the user's touch.
 */
class VibrationUtils @Inject constructor(private val context: Context) {

    fun vibrate(durationMillis: Long = DEFAULT_DURATION_MILLIS) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        // createOneShot throws IllegalArgumentException for a duration of zero or less.
        vibrator.vibrate(VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    private companion object {
        const val DEFAULT_DURATION_MILLIS = 50L
    }
}
