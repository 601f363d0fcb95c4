/*
 * Records a medium's processing start and estimated end, each defaulting to construction time.
 */
package ch.beekeeper.sdk.core.domains.files.models

import java.util.Date

data class MediumProgress(
    val started: Date = Date(),
    val eta: Date = Date(),
)
