/*
 * Builds an alert config with a generic error title, a saving-error message and only an OK button.
 * It injects no dependencies, and each call returns a new config.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

class GetErrorSavingPostDialogUseCase @Inject constructor() : UseCase<AlertDialogConfig>() {

    override fun buildUseCase() = AlertDialogConfig(
        dialogId = DIALOG_ID,
        title = StringResLocalizable(R.string.error_title_generic_error),
        message = StringResLocalizable(R.string.error_saving_post),
        positiveButton = StringResLocalizable(R.string.btn_ok),
    )

    companion object {
        const val DIALOG_ID = "error_saving_post"
    }
}
