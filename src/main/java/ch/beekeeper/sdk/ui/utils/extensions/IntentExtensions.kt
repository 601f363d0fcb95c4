package ch.beekeeper.sdk.ui.utils.extensions

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.window.SplashScreen
import androidx.fragment.app.Fragment

/**
 * With a request code the activity gets the result back in onActivityResult.
 */
@Suppress("DEPRECATION")
fun Intent.startActivity(activity: Activity, requestCode: Int? = null) {
    if (requestCode == null) activity.startActivity(this) else activity.startActivityForResult(this, requestCode)
}

@Suppress("DEPRECATION")
fun Intent.startActivity(fragment: Fragment, requestCode: Int? = null) {
    if (requestCode == null) fragment.startActivity(this) else fragment.startActivityForResult(this, requestCode)
}

/**
 * From a context that is no activity, the activity starts in a new task.
 */
fun Intent.startActivity(context: Context) {
    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(this)
}

/**
 * Starts the activity so that its splash screen shows the app icon, where the system offers that.
 */
fun Intent.startActivityWithSplashScreenIcon(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val options = ActivityOptions.makeBasic().setSplashScreenStyle(SplashScreen.SPLASH_SCREEN_STYLE_ICON)
        activity.startActivity(this, options.toBundle())
    } else {
        activity.startActivity(this)
    }
}
