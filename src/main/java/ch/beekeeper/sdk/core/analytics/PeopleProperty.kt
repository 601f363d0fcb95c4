/*
 * Names the properties that analytics sets on the tracked user's profile; each constant's
 * identifier is the label that is sent.
 */
package ch.beekeeper.sdk.core.analytics

/**
 * Properties stored on the tracked user's profile.
 */
public enum class PeopleProperty(
    val identifier: String,
) {
    APP_TYPE("App Type"),
    BIOMETRICS_ENABLED("Biometrics Enabled"),
    DOMAIN("Domain"),
    FIRST_LOGIN("First Login"),
    FREE_TRIAL("Free Trial"),
    LANGUAGE("Language"),
    LAST_LOGIN("Last Login"),
    PIN_CODE_ENABLED("Pin Code Enabled"),
    ROLE("Role"),
    SUBDOMAIN("Subdomain"),
    USER_ID("User ID"),
    ;

    /**
     * String use yields the label, such as "User ID" rather than USER_ID.
     */
    override fun toString(): String {
        return identifier
    }
}
