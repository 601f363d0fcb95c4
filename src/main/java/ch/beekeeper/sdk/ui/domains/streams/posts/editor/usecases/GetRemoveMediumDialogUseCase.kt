/*
 * Builds the confirmation alert for removing a medium, with delete as the positive button and
 * cancel as the negative one. It needs no dependencies, and each call returns a new config.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

class GetRemoveMediumDialogUseCase @Inject constructor() : UseCase<AlertDialogConfig>() {

    override fun buildUseCase() = AlertDialogConfig(
        dialogId = DIALOG_ID,
        title = StringResLocalizable(R.string.title_remove_medium),
        message = StringResLocalizable(R.string.warning_remove_medium),
        positiveButton = StringResLocalizable(R.string.btn_delete),
        negativeButton = StringResLocalizable(R.string.btn_cancel),
    )

    companion object {
        // Public constant, so other code can name this dialog without building it.
        const val DIALOG_ID = "remove_medium"
    }
}
