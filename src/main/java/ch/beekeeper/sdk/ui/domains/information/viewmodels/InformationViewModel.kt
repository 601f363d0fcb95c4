package ch.beekeeper.sdk.ui.domains.information.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.sdk.ui.domains.information.usecases.BeekeeperPrivacyPolicyNameUseCase
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyNameUseCase
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyPrivacyPolicyNameUseCase
import ch.beekeeper.sdk.ui.domains.information.usecases.VersionNameUseCase
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class InformationViewModel @Inject constructor(
    application: Application,
    private val beekeeperPrivacyPolicyNameUseCase: BeekeeperPrivacyPolicyNameUseCase,
    private val companyPrivacyPolicyNameUseCase: CompanyPrivacyPolicyNameUseCase,
    private val companyNameUseCase: CompanyNameUseCase,
    private val versionNameUseCase: VersionNameUseCase
) : AndroidViewModel(application)
