/*
 * Builds a dialog for renaming a group chat, prefilled with the current title, that checks the
 * entered name before reporting it. The Cancel button and cancelling by back press both call
 * onDialogCancelled. The positive button's handler is set in the show listener, so invalid input
 * shows an error on the text field and the dialog stays open. Valid input is sent as a Submitted
 * event through onDialogEvent.
 */
package ch.beekeeper.features.chat.ui.chatdetails.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.features.chat.R
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.utils.extensions.integer
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

class RenameGroupChatDialogConfig(val title: String) : DialogConfig {

    /**
     * Carries the entered title, unchanged, to the WithDialog listener.
     */
    class Submitted(val title: String) : WithDialog.DialogEvent

    override fun createDialog(
        context: Context,
        actionListener: WithDialog,
        colors: BeekeeperColors
    ): Dialog {
        // Inflated with no parent because AlertDialog places the view in its own container.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.group_chat_rename_dialog, null)
        val chatTitleEditText = dialogView.findViewById<EditText>(R.id.group_chat_rename_textbox)!!
        val dialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .setTitle(R.string.title_rename_chat)
            .setMessage(R.string.label_rename_chat)
            .setPositiveButton(R.string.btn_rename, null)
            .setNegativeButton(R.string.btn_cancel) { _, _ -> actionListener.onDialogCancelled() }
            .setOnCancelListener { actionListener.onDialogCancelled() }
            .create()

        // The positive button is wired up after showing so the dialog stays open on validation errors
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val title = chatTitleEditText.text
                // Blank is checked first, so whitespace-only input such as "   " gets the
                // empty-name error even when it is under the limit; the length limit counts every
                // character, including leading and trailing spaces.
                when {
                    title.isBlank() -> chatTitleEditText.error = context.getString(R.string.error_enter_group_name)
                    chatTitleEditText.text.length > context.integer(R.integer.group_chat_title_character_limit) ->
                        chatTitleEditText.error = context.getString(R.string.error_character_limit_exceeded)
                    else -> actionListener.onDialogEvent(Submitted(chatTitleEditText.text.toString()))
                }
            }
        }
        chatTitleEditText.setText(title)
        chatTitleEditText.requestFocus()
        // Together with requestFocus this makes the keyboard open as soon as the dialog is shown.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        return dialog
    }

}
