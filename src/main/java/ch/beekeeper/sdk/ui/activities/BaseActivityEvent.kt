package ch.beekeeper.sdk.ui.activities

import android.app.Activity.RESULT_OK
import android.content.Intent
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * Events that view models send to their screen. Screens extend it with their own events; the
 * ones below are handled by [BaseActivity.handleEvent].
 */
abstract class BaseActivityEvent {
    object CloseApp : BaseActivityEvent()
    object Logout : BaseActivityEvent()
    object HideWindow : BaseActivityEvent()
    object ResetActivityStack : BaseActivityEvent()
    object PutAppToBackground : BaseActivityEvent()
    object HideSoftKeyboard : BaseActivityEvent()
    data class HandleLink(val url: String) : BaseActivityEvent()
    data class ShowSnackbar(val message: Localizable) : BaseActivityEvent()
    data class FinishWithResult(val resultCode: Int = RESULT_OK, val intent: Intent? = null) : BaseActivityEvent()

    /**
     * Starts [intent]; [errorMessage] is shown when no installed app can handle it.
     */
    data class ActionIntent(
        val intent: Intent,
        val requestCode: Int? = null,
        val errorMessage: Localizable? = null,
    ) : BaseActivityEvent()
}
