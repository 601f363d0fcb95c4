package ch.beekeeper.sdk.ui.utils.intent

import javax.inject.Inject

/**
 * Named by the UI graph, which injects it; the first commit calls none of its members yet.
 */
class IntentHandler {
    @Inject
    lateinit var notAuthenticatedIntentHandler: NotAuthenticatedIntentHandler
}
