/*
 * Builds the alert config warning that a medium is too big, with a single OK button; each call
 * returns a new config.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import android.content.Context
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

class GetMediumTooBigDialogUseCase @Inject constructor(private val context: Context) : UseCase<AlertDialogConfig>() {

    /**
     * Title, message and button are resource ids wrapped in StringResLocalizable, so no string is
     * resolved while the config is built.
     */
    override fun buildUseCase() = AlertDialogConfig(
        dialogId = DIALOG_ID,
        title = StringResLocalizable(R.string.title_medium_too_big),
        message = StringResLocalizable(R.string.warning_medium_too_big),
        positiveButton = StringResLocalizable(R.string.btn_ok),
    )

    companion object {
        const val DIALOG_ID = "medium_too_big"
    }
}
