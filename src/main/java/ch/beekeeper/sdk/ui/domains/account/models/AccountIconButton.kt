/*
 * Defines the closed set of account-page icon buttons, each pairing a localizable label with a
 * drawable resource id.
 */
package ch.beekeeper.sdk.ui.domains.account.models

import androidx.annotation.DrawableRes
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable

/**
 * Sealed, so every button is one of the singleton objects below, and a when over it can be
 * exhaustive without an else branch.
 */
internal sealed class AccountIconButton(
    val label: Localizable,
    @DrawableRes val iconRes: Int,
) {

    object CompanyId : AccountIconButton(
        label = StringResLocalizable(R.string.title_invite_via_company_id),
        iconRes = R.drawable.ic_qr_code,
    )

    object Settings : AccountIconButton(
        label = StringResLocalizable(R.string.title_settings),
        iconRes = R.drawable.ic_settings,
    )

    object Logout : AccountIconButton(
        label = StringResLocalizable(R.string.btn_logout),
        iconRes = R.drawable.ic_logout,
    )
}
