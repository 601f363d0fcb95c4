/*
 * Turns app, device, tenant and user facts into super and people properties on an injected
 * Tracker, and passes events through to it. Each setter writes straight to the tracker, so callers
 * choose the order, and setUpAppAndDeviceInfo bundles the app and device setters. Tenant domain
 * data goes both to super properties and to people properties. identify, reset and flush only
 * delegate, and bridge events from the hybrid app get a session ID added before they are tracked.
 */
package ch.beekeeper.sdk.core.analytics

import android.content.Context
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.utils.InstallUtil
import ch.beekeeper.sdk.core.utils.extensions.takeUnlessEmpty
import org.json.JSONObject
import java.util.TimeZone

/**
 * Forwards app, device, tenant and user information as well as events to the analytics tracker.
 */
public class Analytics internal constructor(private val tracker: Tracker) {

    /**
     * Sets analytics defaults.
     */
    fun setUpAppAndDeviceInfo(context: Context, config: BeekeeperConfig, appLanguage: String) {
        setAppInfo(
            packageName = context.packageName,
            shortAppVersion = "9.5.0",
            isInstalledFromStore = InstallUtil.isAppInstalledFromStore(context),
            isSelfServiceApp = config.isSelfServiceApp,
        )
        setDeviceInfo(language = appLanguage, timeZone = TimeZone.getDefault())
    }

    fun setTenantDomain(domainName: String) {
        // The subdomain is the text before the first dot, e.g. x.y.z gives x; a name without a dot
        // is its own subdomain.
        val subdomain = getSubdomain(domainName)
        // Both super properties are account specific, so MixpanelTracker.reset drops them and
        // keeps the app and device ones.
        tracker.setSuperProperty(SuperProperty.DOMAIN, domainName)
        tracker.setSuperProperty(SuperProperty.SUBDOMAIN, subdomain)

        tracker.setPeopleProperty(PeopleProperty.DOMAIN, domainName)
        tracker.setPeopleProperty(PeopleProperty.SUBDOMAIN, subdomain)
    }

    fun setTenantPlan(isFreeTrial: Boolean) {
        // Sent as the text true or false through the String overload, not as a Boolean.
        tracker.setPeopleProperty(PeopleProperty.FREE_TRIAL, isFreeTrial.toString())
    }

    fun setAppInfo(
        packageName: String,
        shortAppVersion: String,
        isInstalledFromStore: Boolean,
        isSelfServiceApp: Boolean,
    ) {
        tracker.setSuperProperty(SuperProperty.BUNDLE_ID, packageName)
        tracker.setSuperProperty(SuperProperty.SHORT_APP_VERSION, shortAppVersion)
        tracker.setSuperProperty(SuperProperty.INSTALLED_FROM_STORE, isInstalledFromStore)
        // APP_TYPE is a people property, while the other app facts here are super properties.
        val type = if (isSelfServiceApp) "Self Service" else "Custom"
        tracker.setPeopleProperty(PeopleProperty.APP_TYPE, type)
    }

    fun setUserProperties(
        properties: Map<String, Any>,
    ) {
        // Keys are free-form strings, so this goes through the untyped overload; a key sent again
        // in a later call is overwritten by the later value.
        properties.forEach { (key, value) ->
            tracker.setPeopleProperty(key, value)
        }
    }

    fun setDeviceInfo(language: String, timeZone: TimeZone) {
        tracker.setPeopleProperty(PeopleProperty.LANGUAGE, language)
        // The zone ID is sent rather than an offset.
        tracker.setSuperProperty(SuperProperty.LOCAL_TIME_ZONE, timeZone.id)
    }

    fun setPinCodeInfo(biometricsEnabled: Boolean, pinCodeEnabled: Boolean) {
        tracker.setPeopleProperty(PeopleProperty.BIOMETRICS_ENABLED, biometricsEnabled)
        tracker.setPeopleProperty(PeopleProperty.PIN_CODE_ENABLED, pinCodeEnabled)
    }

    fun identify(user: User) {
        tracker.identify(user)
    }

    fun reset() {
        tracker.reset()
    }

    fun flush() {
        tracker.flush()
    }

    /**
     * Track events from the hybrid app
     */
    fun trackBeekeeperBridgeEvent(
        type: String?,
        sessionId: String,
        properties: JSONObject,
    ) {
        // A null type, or one that takeUnlessEmpty maps to null, tracks nothing; inside run, this
        // is the event type.
        type
            ?.takeUnlessEmpty()
            ?.run {
                // A session ID already in the payload is kept; otherwise the given one is added,
                // which changes the caller's JSONObject in place.
                if (!properties.has(HYBRID_SESSION_ID_PROPERTY)) {
                    properties.put(HYBRID_SESSION_ID_PROPERTY, sessionId)
                }
                tracker.trackRawEvent(this, properties)
            }
    }

    @Deprecated("Use Iteratively instead")
    fun trackLegacyEvent(eventType: String, properties: Map<String, Any>) {
        tracker.trackRawEvent(eventType, properties)
    }

    companion object {
        private const val HYBRID_SESSION_ID_PROPERTY = "Hybrid Session ID"

        /**
         * limit = 2 stops splitting after the first dot, and first() always has an element, so an
         * empty domain gives an empty subdomain.
         */
        private fun getSubdomain(domainName: String) = domainName.split('.', limit = 2).first()
    }
}
