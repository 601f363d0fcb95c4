package ch.beekeeper.sdk.ui.activities

import androidx.annotation.AnimRes
import ch.beekeeper.sdk.ui.R

/**
 * Window animations of an activity when it opens and when it closes. 0 keeps the system's.
 */
enum class ActivityTransitionType(
    @AnimRes val openEnter: Int,
    @AnimRes val openExit: Int,
    @AnimRes val closeEnter: Int,
    @AnimRes val closeExit: Int,
) {
    System(0, 0, 0, 0),
    Fade(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out),
    SystemOpenFadeOnClose(0, 0, android.R.anim.fade_in, android.R.anim.fade_out),
    FadeOnOpenSystemClose(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0),
    SlideInBottom(R.anim.slide_in_bottom, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_out_bottom),
}
