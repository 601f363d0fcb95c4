package ch.beekeeper.sdk.ui.domains.information.usecases

import ch.beekeeper.sdk.core.preferences.UserPreferences
import javax.inject.Inject

/**
 * The name of the user's company, as the tenant's configuration gives it.
 */
class CompanyNameUseCase @Inject constructor(
    private val userPreferences: UserPreferences
) {
    operator fun invoke(): String = userPreferences.tenantConfig.general.name
}
