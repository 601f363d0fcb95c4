package ch.beekeeper.sdk.ui.domains.more.models

/**
 * What a fixed entry of the More tab does when it is tapped.
 */
enum class ActionId {
    PROFILE,
    USER_DIRECTORY,
    INVITE_USER,
    MY_COMPANY_ID,
    SETTINGS,
    SUPPORT,
    INFORMATION,
    RESTART_ONBOARDING,
    LOGOUT,
}
