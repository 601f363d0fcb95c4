package ch.beekeeper.sdk.core.utils

/**
 * The outcome of fetching a page of a list: whether more pages follow or precede it.
 */
data class ProcessedResult(
    val hasNext: Boolean = true,
    val hasPrev: Boolean = true,
)
