/*
 * Shows an alert dialog through an activity's dialog state and reads it back. It checks the body
 * text, that a positive click reaches only the listener's positive callback, and that the dialog
 * then closes. A minimal subclass of the app's base activity sets its colors itself rather than
 * getting them injected.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.Activity
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlertDialogConfigTest {

    /**
     * Test-only host: every screen of the app injects itself from the UI graph.
     */
    class DialogHostActivity : Activity() {
        /**
         * Instead of being injected, the host builds its colors from this context and a
         * UserPreferences over it.
         */
        override fun inject() {
            colors = BeekeeperColors(this, UserPreferences(this))
        }
    }

    @Test
    fun `an alert dialog shown from its state reaches the listener with the clicked button and closes`() {
        val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
        // Records each callback as it fires, so the assertion shows both which button fired and
        // that it fired exactly once.
        val clicked = mutableListOf<String>()
        val listener = GenericDialogActionListener(
            activity = activity,
            onPositiveButtonClicked = { clicked += "retry" },
            onNegativeButtonClicked = { clicked += "cancel" },
        )

        // The activity builds the dialog from the config itself, so the test gets hold of it
        // afterwards only through ShadowDialog.
        activity.updateDialogState(
            AlertDialogConfig(
                message = StringResLocalizable(R.string.error_message_load_user_session_offline),
                positiveButton = StringResLocalizable(R.string.btn_retry),
                negativeButton = StringResLocalizable(R.string.btn_cancel),
            ),
            listener,
        )
        // Lets any posted work for showing the dialog run before the latest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            activity.getString(R.string.error_message_load_user_session_offline),
            dialog.findViewById<TextView>(R.id.alert_dialog_body)!!.text.toString(),
        )

        // The positive click must add only "retry" and dismiss the dialog. Idling lets the
        // dismissal take effect before isShowing is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("retry"), clicked)
        assertFalse(dialog.isShowing)
    }
}
