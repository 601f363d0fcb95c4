package ch.beekeeper.sdk.ui.domains.information.usecases

import ch.beekeeper.sdk.core.config.BeekeeperConfig
import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class VersionNameUseCase @Inject constructor(
    private val beekeeperConfig: BeekeeperConfig
)
