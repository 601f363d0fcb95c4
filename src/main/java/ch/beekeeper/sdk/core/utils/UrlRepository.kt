package ch.beekeeper.sdk.core.utils

import android.net.Uri

/**
 * Paths of the tenant's web app pages that the app links to. The app's router opens them (see
 * the routes of RoutingInitializer); toAbsolute makes a full URL of one.
 */
object UrlRepository {

    fun postUrl(postId: Int): String = "/posts/$postId"

    fun profileUrl(userId: String): String = "/profiles/$userId"

    fun profilesUrl(): String = "/profiles"

    fun settingsUrl(): String = "/settings"

    fun notificationSettingsUrl(): String = "/settings/notifications"

    fun supportUrl(): String = "/support"

    fun informationUrl(): String = "/information"

    fun inviteUserUrl(): String = "/invite-user"

    fun searchUrl(): String = "/search"

    /**
     * The onboarding page on the tenant's own web address, where colleagues join the tenant.
     */
    fun peerToPeerOnboardingUrl(baseUrl: Uri): String =
        baseUrl.buildUpon().appendEncodedPath("onboarding").build().toString()
}
