/*
 * Wraps the company privacy policy title resource and the company name into a Localizable, which a
 * Context later turns into text.
 */
package ch.beekeeper.sdk.ui.domains.information.usecases

import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

/**
 * The title of the company's privacy policy, with the company's name.
 */
class CompanyPrivacyPolicyNameUseCase @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val companyNameUseCase: CompanyNameUseCase
) {
    /**
     * The company name is fetched anew on each invoke, so it follows the current tenant
     * configuration.
     */
    operator fun invoke(): Localizable = StringResLocalizable(R.string.title_company_privacy_policy, companyNameUseCase())
}
