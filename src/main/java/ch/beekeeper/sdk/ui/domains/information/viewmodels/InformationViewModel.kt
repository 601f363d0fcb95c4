/*
 * Builds the information page's rows on demand from four use cases and a fixed terms-of-service
 * title, pairing the policy and terms rows with site-relative paths. The Application is passed
 * only to AndroidViewModel.
 */
package ch.beekeeper.sdk.ui.domains.information.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.ui.domains.information.usecases.BeekeeperPrivacyPolicyNameUseCase
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyNameUseCase
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyPrivacyPolicyNameUseCase
import ch.beekeeper.sdk.ui.domains.information.usecases.VersionNameUseCase
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.toLocalizable
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

/**
 * The information page's entries: the app's version and the company, then the privacy policies and
 * the terms of service, each with the link it opens.
 */
class InformationViewModel @Inject constructor(
    application: Application,
    private val beekeeperPrivacyPolicyNameUseCase: BeekeeperPrivacyPolicyNameUseCase,
    private val companyPrivacyPolicyNameUseCase: CompanyPrivacyPolicyNameUseCase,
    private val companyNameUseCase: CompanyNameUseCase,
    private val versionNameUseCase: VersionNameUseCase
) : AndroidViewModel(application) {

    /**
     * A page row; link stays null for rows that carry none, which here are the version and company
     * rows.
     */
    class Item(val title: Localizable, val link: String? = null)

    /**
     * A getter rather than a stored list: each read calls all four use cases again and builds new
     * Item objects.
     */
    val items: List<Item>
        get() = listOf(
            Item(versionNameUseCase()),
            Item(companyNameUseCase().toLocalizable()),
            Item(beekeeperPrivacyPolicyNameUseCase(), PRIVACY_POLICY),
            Item(companyPrivacyPolicyNameUseCase(), PRIVACY_POLICY),
            Item(StringResLocalizable(R.string.title_terms_of_service), TERMS_OF_SERVICE),
        )

    private companion object {
        /**
         * Paths that begin with a slash, not full addresses; both privacy policy rows use this
         * one.
         */
        const val PRIVACY_POLICY = "/privacy-policy"
        const val TERMS_OF_SERVICE = "/terms-of-service"
    }
}
