package ch.beekeeper.sdk.ui.utils

import ch.beekeeper.sdk.core.network.ConnectivityService

import javax.inject.Inject

/**
 * Named by the UI graph, which injects it; the first commit calls none of its members yet.
 */
class DataLoader {
    @Inject
    lateinit var network: ConnectivityService
}
