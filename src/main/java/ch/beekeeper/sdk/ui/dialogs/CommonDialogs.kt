/*
 * Builds and shows simple alert and progress dialogs. The Maybe-returning methods build their
 * dialog inside Maybe.create. Nothing is shown until someone subscribes, and each subscription
 * shows a new dialog. They display through showIfPossible and complete empty when the context
 * cannot host a dialog. createDiscardWarning only builds its dialog and leaves showing it to the
 * caller.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.EditText
import android.widget.ProgressBar

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.config.BeekeeperColors

import io.reactivex.Maybe

@Deprecated(message = "This logic should be split up into reusable use cases")
internal object CommonDialogs {

    @Deprecated(message = "Use a use case instead")
    fun createDiscardWarning(
        context: Context,
        saveListener: (() -> Unit)?,
        discardListener: (() -> Unit)?,
    ): AlertDialog {
        return AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.title_pending_changes))
                .setMessage(R.string.warning_pending_changes)
                .setPositiveButton(R.string.btn_save) { di, _ ->
                    di.dismiss()
                    // The dialog is dismissed before the listener runs. A null listener makes the
                    // button only close the dialog, like the neutral cancel button.
                    saveListener?.invoke()
                }
                .setNegativeButton(R.string.btn_discard) { di, _ ->
                    di.dismiss()
                    discardListener?.invoke()
                }
                .setNeutralButton(R.string.btn_cancel, null)
                .create()
    }

    @JvmOverloads
    fun showProgressDialog(
        context: Context,
        colors: BeekeeperColors,
        @StringRes message: Int = R.string.status_pending,
    ): ProgressDialog? {
        // Only an Activity that is finishing returns null. Any other context, including a wrapper
        // around a finishing Activity, goes on to show.
        if ((context as? Activity)?.isFinishing == true) return null

        val progressDialog = ProgressDialog.show(context, null, context.getString(message))
        // Tints the spinner with the link colour, keeping its shape and alpha through SRC_IN. If
        // no view has android.R.id.progress, the safe-call chain stops and the default colour
        // stays.
        progressDialog
                .findViewById<ProgressBar>(android.R.id.progress)
                ?.indeterminateDrawable
                ?.colorFilter = PorterDuffColorFilter(
                        colors.link,
                        PorterDuff.Mode.SRC_IN
                )
        return progressDialog
    }

    @Deprecated(message = "Use a use case instead")
    fun showMessageDialog(
        context: Context,
        message: CharSequence,
    ): Maybe<Unit> {
        // Every dismissal, including the OK button, emits success, so subscribers learn only that
        // the message was closed.
        return Maybe.create { emitter ->
            AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(R.string.btn_ok, null)
                    .setOnDismissListener { emitter.onSuccess(Unit) }
                    .showIfPossible()
                    ?: emitter.onComplete()
        }
    }

    @Deprecated(message = "Use a use case instead")
    fun showConfirmDialog(
        context: Context,
        message: CharSequence,
    ): Maybe<Unit> {
        // OK emits success, and the dismissal after it calls onComplete, which the emitter ignores
        // once it holds a value. Cancel or any other dismissal completes empty.
        return Maybe.create<Unit> { emitter ->
            AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.btn_ok) { _, _ -> emitter.onSuccess(Unit) }
                .setNegativeButton(R.string.btn_cancel, null)
                .setOnDismissListener { emitter.onComplete() }
                .showIfPossible()
                ?: emitter.onComplete()
        }
    }

    @Deprecated(message = "Use a use case instead")
    fun showPasswordDialog(context: Context): Maybe<Pair<String, String>> {
        return Maybe.create<Pair<String, String>> { emitter ->
            AlertDialog.Builder(context)
                    .setView(R.layout.password_dialog)
                    .setPositiveButton(R.string.btn_ok) { di, _ ->
                        val dialog = di as AlertDialog
                        // The views come from the inflated password_dialog layout inside the shown
                        // dialog. The pair is ordered (username, password).
                        val username = dialog.findViewById<EditText>(R.id.input_username)!!.text.toString()
                        val password = dialog.findViewById<EditText>(R.id.input_password)!!.text.toString()
                        emitter.onSuccess(Pair(username, password))
                    }
                    .setNegativeButton(R.string.btn_cancel, null)
                    .setOnDismissListener { emitter.onComplete() }
                    .showIfPossible() ?: emitter.onComplete()
        }
    }
}
