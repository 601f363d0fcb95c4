/*
 * Implements Tracker on one Mixpanel instance and mirrors each super and people property in local
 * maps, so the values can be sent again after identify or reset. Setting a super property
 * re-registers the whole map, while setting a people property writes it to the cache and to the
 * profile at once. identify caches user fields, replays the people cache onto the identified
 * profile, then re-registers super properties. reset clears people data and drops account-specific
 * super properties, keeping app and device ones for the next user. The synchronized methods share
 * one lock on this object over the maps and the mixpanel field.
 */
package ch.beekeeper.sdk.core.analytics

import android.content.Context
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.utils.DateUtil
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

internal class MixpanelTracker(
    private val context: Context,
    private val token: String
) : Tracker {

    /**
     * A var because reset replaces it with a newly obtained instance.
     */
    private var mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(context, token, TRACK_AUTOMATIC_EVENTS)
    /**
     * Keyed by the enum so reset can filter on isAccountSpecific; null values are kept and
     * registered as they are.
     */
    private val superProperties = mutableMapOf<SuperProperty, Any?>()
    /**
     * Keyed by each property's string form, so enum properties and free-form keys share one map.
     */
    private val peopleProperties = mutableMapOf<String, Any?>()

    @Synchronized
    override fun identify(user: User) {
        mixpanel.identify(user.id)
        // people is read with ?., so when it is null the profile calls are skipped without error.
        mixpanel.people?.identify(user.id)

        peopleProperties[PeopleProperty.USER_ID.toString()] = user.id
        peopleProperties[PeopleProperty.ROLE.toString()] = user.role
        peopleProperties[PeopleProperty.FIRST_LOGIN.toString()] = DateUtil.formatDate(user.firstLogin)
        peopleProperties[PeopleProperty.LAST_LOGIN.toString()] = DateUtil.formatDate(user.lastLogin)

        // Replays every cached people property, including ones set before identify, onto the
        // identified profile.
        applyPeopleProperties()
        applySuperProperties()
    }

    override fun trackRawEvent(eventType: String, properties: Map<String, Any>) {
        logDebug("Tracking event: $eventType, ($properties)")
        mixpanel.trackMap(eventType, properties)
    }

    override fun trackRawEvent(eventType: String, properties: JSONObject) {
        logDebug("Tracking event: $eventType, ($properties)")
        mixpanel.track(eventType, properties)
    }

    // region People Properties

    @Synchronized
    override fun setPeopleProperty(property: String, value: Any?) {
        peopleProperties[property] = value
        mixpanel.people?.set(property, value)
    }

    @Synchronized
    override fun setPeopleProperty(property: PeopleProperty, value: String?) {
        peopleProperties[property.toString()] = value
        mixpanel.people?.set(property.identifier, value)
    }

    @Synchronized
    override fun setPeopleProperty(property: PeopleProperty, value: Boolean) {
        peopleProperties[property.toString()] = value
        mixpanel.people?.set(property.identifier, value)
    }

    @Synchronized
    override fun setPeopleProperty(property: PeopleProperty, value: Int) {
        peopleProperties[property.toString()] = value
        mixpanel.people?.set(property.identifier, value)
    }

    @Synchronized
    private fun applyPeopleProperties() {
        peopleProperties.forEach {
            mixpanel.people?.set(it.key, it.value)
        }
    }

    // endregion

    // region Super Properties

    @Synchronized
    override fun setSuperProperty(property: SuperProperty, value: String?) {
        superProperties[property] = value
        // Each change re-registers all cached super properties, not just this one.
        applySuperProperties()
    }

    @Synchronized
    override fun setSuperProperty(property: SuperProperty, value: Boolean) {
        superProperties[property] = value
        applySuperProperties()
    }

    @Synchronized
    override fun setSuperProperty(property: SuperProperty, value: Int) {
        superProperties[property] = value
        applySuperProperties()
    }

    @Synchronized
    private fun applySuperProperties() {
        // Keys become the identifier strings Mixpanel receives, e.g. DOMAIN registers as Domain.
        mixpanel.registerSuperPropertiesMap(superProperties.mapKeys {
            it.key.identifier
        })
    }

    // endregion

    override fun flush() {
        mixpanel.flush()
    }

    @Synchronized
    override fun reset() {
        mixpanel.reset()
        // Cleared so a later identify does not replay the previous user's profile values.
        peopleProperties.clear()

        // Obtained again with the same token and flag as at construction.
        mixpanel = MixpanelAPI.getInstance(context, token, TRACK_AUTOMATIC_EVENTS)

        // Removes the account-specific entries, Domain and Subdomain; the rest are registered
        // again on the instance just obtained.
        superProperties.entries.removeAll { it.key.isAccountSpecific }
        applySuperProperties()
    }

    private companion object {
        // The served Mixpanel SDK asks whether to send its automatic events; the app sends only its own.
        const val TRACK_AUTOMATIC_EVENTS = false
    }
}
