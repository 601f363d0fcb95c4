package ch.beekeeper.sdk.ui.exceptions

/**
 * A fragment needed its activity while it was not attached to one.
 */
class NotAttachedException : IllegalStateException("Not attached to an activity")
