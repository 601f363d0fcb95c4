/*
 * Ties the app lock to Android lifecycle callbacks. When the observed lifecycle stops,
 * AppLockController.lock() runs; when any activity resumes, isLocked decides whether
 * PinCodeActivity is put on top. Only onStop and onActivityResumed do anything, and the remaining
 * callbacks are no-ops.
 */
package ch.beekeeper.sdk.ui.pincode

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.beekeeper.sdk.ui.activities.ActivityNotProtectedByPinCode
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeActivity
import javax.inject.Inject

/**
 * Locks the app when it goes to the background and asks for the PIN code when a protected
 * activity comes up while the app is locked.
 */
class AppLockRouter @Inject constructor(
    private val appLockController: AppLockController
) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    override fun onStop(owner: LifecycleOwner) {
        appLockController.lock()
    }

    override fun onActivityResumed(activity: Activity) {
        // isLocked is false while no PIN code is set, so an account without one never sees the
        // lock screen. PinCodeActivity implements ActivityNotProtectedByPinCode, so its own resume
        // does not start a second copy.
        if (activity !is ActivityNotProtectedByPinCode && appLockController.isLocked) {
            activity.startActivity(Intent(activity, PinCodeActivity::class.java))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
