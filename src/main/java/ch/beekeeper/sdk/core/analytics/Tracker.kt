/*
 * The contract that Analytics calls and MixpanelTracker fulfils: identity, raw events, profile
 * (people) and per-event (super) properties, plus flush and reset. Typed overloads accept String,
 * Boolean or Int values, and one overload takes a free-form string key with any value.
 */
package ch.beekeeper.sdk.core.analytics

import ch.beekeeper.sdk.core.domains.config.models.User
import org.json.JSONObject

internal interface Tracker {
    fun identify(user: User)
    fun trackRawEvent(eventType: String, properties: Map<String, Any>)
    fun trackRawEvent(eventType: String, properties: JSONObject)
    fun setPeopleProperty(property: String, value: Any?)
    fun setPeopleProperty(property: PeopleProperty, value: String?)
    fun setPeopleProperty(property: PeopleProperty, value: Boolean)
    fun setPeopleProperty(property: PeopleProperty, value: Int)
    fun setSuperProperty(property: SuperProperty, value: String?)
    fun setSuperProperty(property: SuperProperty, value: Boolean)
    fun setSuperProperty(property: SuperProperty, value: Int)
    fun flush()
    fun reset()
}
