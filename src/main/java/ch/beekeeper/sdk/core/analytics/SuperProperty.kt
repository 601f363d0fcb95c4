/*
 * Names the properties attached to tracked events, each with the text Mixpanel receives.
 */
package ch.beekeeper.sdk.core.analytics

public enum class SuperProperty(
    val identifier: String,
    val isAccountSpecific: Boolean = false,
) {
    BUNDLE_ID("Bundle ID"),
    INSTALLED_FROM_STORE("Installed from Store"),
    LOCAL_TIME_ZONE("Local Time Zone"),
    SHORT_APP_VERSION("Short App Version"),
    /**
     * Account-specific entries are the only ones MixpanelTracker.reset removes.
     */
    DOMAIN("Domain", isAccountSpecific = true),
    SUBDOMAIN("Subdomain", isAccountSpecific = true),
    ;

    override fun toString(): String {
        return identifier
    }
}
