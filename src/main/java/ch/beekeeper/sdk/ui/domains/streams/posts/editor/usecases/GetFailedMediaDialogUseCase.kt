/*
 * Builds the alert config for failed media, with retry as the positive button and cancel as the
 * negative one. Texts are passed as resource ids wrapped in StringResLocalizable, not as resolved
 * strings.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

class GetFailedMediaDialogUseCase @Inject constructor() : UseCase<AlertDialogConfig>() {

    override fun buildUseCase() = AlertDialogConfig(
        dialogId = DIALOG_ID,
        title = StringResLocalizable(R.string.title_failed_media),
        message = StringResLocalizable(R.string.warning_failed_media),
        positiveButton = StringResLocalizable(R.string.btn_retry),
        negativeButton = StringResLocalizable(R.string.btn_cancel),
    )

    companion object {
        // Public constant, so callers can name this dialog without building its config.
        const val DIALOG_ID = "failed_media"
    }
}
