package ch.beekeeper.clients.shared.sdk.components.logging

/**
 * The platform's logger, handed to the shared SDK when it is built.
 */
interface Logger
