/*
 * Builds the fixed setup for a dialog that warns about pending changes, with save, discard and
 * cancel buttons. The dialog carries one constant id.
 */
package ch.beekeeper.sdk.ui.usecases.dialog

import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable

import javax.inject.Inject

class GetDiscardWarningDialogUseCase
@Inject
constructor() : UseCase<AlertDialogConfig>() {

    // Each call returns a new AlertDialogConfig built from the same string resources. Save goes on
    // the positive button, discard on the neutral button and cancel on the negative button.
    override fun buildUseCase(): AlertDialogConfig {
        val title = StringResLocalizable(R.string.title_pending_changes)
        val warning = StringResLocalizable(R.string.warning_pending_changes)
        val discardDialogId = DISCARD_DIALOG_ID
        val positiveButtonText = StringResLocalizable(R.string.btn_save)
        val neutralButtonText = StringResLocalizable(R.string.btn_discard)
        val negativeButtonText = StringResLocalizable(R.string.btn_cancel)
        return AlertDialogConfig(
            dialogId = discardDialogId,
            message = warning,
            positiveButton = positiveButtonText,
            neutralButton = neutralButtonText,
            negativeButton = negativeButtonText,
            title = title)
    }

    companion object {
        /**
         * Public so that other code can refer to this dialog by the same id.
         */
        const val DISCARD_DIALOG_ID = "discard_warning"
    }
}
