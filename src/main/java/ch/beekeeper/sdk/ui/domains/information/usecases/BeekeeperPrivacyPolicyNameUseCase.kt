package ch.beekeeper.sdk.ui.domains.information.usecases

import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

/**
 * The title of the app's own privacy policy.
 */
class BeekeeperPrivacyPolicyNameUseCase @Inject constructor(
    private val featureFlags: FeatureFlags
) {
    operator fun invoke(): Localizable = StringResLocalizable(R.string.title_privacy_policy)
}
