package ch.beekeeper.sdk.ui.utils

import android.app.Activity
import android.content.Intent

import ch.beekeeper.sdk.ui.activities.SplashActivity
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity

object ActivityStackUtil {

    /**
     * Opens the login page, at [url] when one is given. A new user's login replaces every screen;
     * adding another account opens it on top, so back returns to the app.
     */
    fun goToLogin(activity: Activity, url: String? = null, isNewUser: Boolean = true) {
        val intent = AuthenticatorActivity.IntentBuilder()
            .apply { url?.let { customLoginUrl(it) } }
            .build(activity)
        if (isNewUser) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * Starts the app afresh from the splash screen, which loads the current session, and drops
     * every other screen.
     */
    fun resetActivityStack(activity: Activity) {
        val intent = Intent(activity, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    fun putAppToBackground(activity: Activity) {
        activity.moveTaskToBack(true)
    }

    fun closeApp(activity: Activity) {
        activity.finishAffinity()
    }
}
