/*
 * Builds the "logged in" snackbar message from the user and tenant names. It does this only while
 * the session is waiting to show the login confirmation prompt.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

internal class GetLoginConfirmationPromptMessageUseCase @Inject constructor(
    private val userSession: UserSession,
) : ParamsUseCase<GetLoginConfirmationPromptMessageUseCase.Params, Localizable?>() {

    /**
     * Returns null when either name is missing or the session flag is off. Callers then show no
     * message.
     */
    override fun buildUseCase(params: Params): Localizable? =
        if (params.userDisplayName != null && params.tenantName != null &&
            userSession.awaitingLoginConfirmationPrompt
        ) {
            // Arguments go in format order, tenant name first and user display name second.
            StringResLocalizable(
                R.string.message_logged_in_snackbar,
                params.tenantName,
                params.userDisplayName
            )
        } else {
            null
        }

    /**
     * Both names are nullable, and a null in either suppresses the message.
     */
    data class Params(
        val userDisplayName: String?,
        val tenantName: String?,
    )

}
