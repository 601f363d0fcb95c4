package ch.beekeeper.sdk.ui.activities

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens [activityClass]. Subclasses put their extras on [intent] and may
 * add the rest in [onBuild], which runs once the context is known.
 */
open class ActivityIntentBuilder(private val activityClass: Class<out android.app.Activity>) {

    protected val intent = Intent()

    protected open fun onBuild(context: Context) {}

    fun build(context: Context): Intent {
        intent.setClass(context, activityClass)
        onBuild(context)
        return intent
    }

    fun startActivity(context: Context) {
        context.startActivity(build(context))
    }

    @Suppress("DEPRECATION")
    fun startActivity(activity: android.app.Activity, requestCode: Int) {
        activity.startActivityForResult(build(activity), requestCode)
    }
}
