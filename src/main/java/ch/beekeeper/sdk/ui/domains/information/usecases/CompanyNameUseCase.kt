package ch.beekeeper.sdk.ui.domains.information.usecases

import ch.beekeeper.sdk.core.preferences.UserPreferences
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class CompanyNameUseCase @Inject constructor(
    private val userPreferences: UserPreferences
)
