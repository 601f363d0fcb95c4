package ch.beekeeper.sdk.core.analytics

import ly.iterative.itly.Event
import ly.iterative.itly.Plugin

/**
 * Hands each event of the tracking plan, once validated, to the app's tracker.
 */
internal class BkprMixpanelPlugin(private val tracker: Tracker) : Plugin(ID) {

    override fun track(userId: String?, event: Event) {
        // Properties left out of an event are dropped, so the tracker receives only set values.
        val properties = event.properties.filterValues { it != null }.mapValues { it.value!! }
        tracker.trackRawEvent(event.name, properties)
    }

    override fun flush() {
        tracker.flush()
    }

    private companion object {
        const val ID = "mixpanel"
    }
}
