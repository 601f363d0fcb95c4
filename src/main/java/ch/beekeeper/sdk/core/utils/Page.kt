package ch.beekeeper.sdk.core.utils

/**
 * One page of a paged fetch.
 */
data class Page<T>(val data: List<T>)
