package ch.beekeeper.sdk.core.logging

import ch.beekeeper.clients.shared.sdk.components.logging.Logger

/**
 * The platform logger handed to the shared SDK; the shared code's logs go to [Logging].
 */
class BeekeeperLogger : Logger
