package ch.beekeeper.sdk.core.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.util.TypedValue
import androidx.core.splashscreen.R as SplashScreenR

object AppUtil {

    private var isDebug = false

    /**
     * Remembers what the app's build is, for code that has no context at hand.
     */
    fun init(context: Context) {
        isDebug = isDebugApp(context)
    }

    fun isDebugApp(): Boolean = isDebug

    fun isDebugApp(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * True in any process of the app other than its main one (whose name is the package name),
     * such as the short-lived processes that services declared in another process start.
     */
    fun isTemporaryProcess(context: Context): Boolean {
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        return processName != null && processName != context.packageName
    }

    fun getAppIcon(context: Context): Drawable? = context.applicationInfo.loadIcon(context.packageManager)

    /**
     * The splash screen background colour of the context's theme, or null when the theme sets
     * none.
     */
    fun getSplashScreenBackground(context: Context): Int? =
        resolveThemeAttribute(context, SplashScreenR.attr.windowSplashScreenBackground)
            ?.takeIf { it.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT }
            ?.data

    /**
     * The splash screen icon of the context's theme, or null when the theme sets none.
     */
    fun getSplashScreenIconId(context: Context): Int? =
        resolveThemeAttribute(context, SplashScreenR.attr.windowSplashScreenAnimatedIcon)
            ?.resourceId
            ?.takeIf { it != 0 }

    private fun resolveThemeAttribute(context: Context, attribute: Int): TypedValue? =
        TypedValue().takeIf { context.theme.resolveAttribute(attribute, it, true) }
}
