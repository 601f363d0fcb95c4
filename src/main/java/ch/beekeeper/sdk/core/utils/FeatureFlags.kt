package ch.beekeeper.sdk.core.utils

import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * The tenant's feature switches, read from the "features" object of the tenant configuration
 * that the client config delivered (for example {"features": {"chats_inbox_filter": true}}). A
 * switch that the configuration leaves out keeps its default. The switches are read once and
 * kept until clearCachedFlags().
 */
class FeatureFlags @Inject constructor(private val userPreferences: UserPreferences) {

    private var cachedFlags: JsonObject? = null

    val isZendeskEnabled: Boolean get() = flag("zendesk")

    val isMovePostBetweenStreamsEnabled: Boolean get() = flag("move_post_between_streams")

    val isUsersAndGeneratedContentBlockingEnabled: Boolean get() = flag("users_and_generated_content_blocking")

    fun isChatsInboxFilterEnabled(): Boolean = flag("chats_inbox_filter")

    fun areChatsMentionsEnabled(): Boolean = flag("chats_mentions")

    fun isShortcutsFilterEnabled(): Boolean = flag("shortcuts_filter")

    fun isExternalSearchEnabled(): Boolean = flag("external_search")

    fun shouldShowInviteUserInMoreTab(): Boolean = flag("invite_user_in_more_tab")

    fun shouldShowCompanyIdButtonInMoreTab(): Boolean = flag("company_id_button_in_more_tab")

    fun isOnboardingRestartEnabled(): Boolean = flag("onboarding_restart")

    fun shouldShowRichTextInPosts(): Boolean = flag("rich_text_in_posts")

    fun areScreenshotsDisallowed(): Boolean = flag("screenshots_disallowed")

    fun canShareContent(): Boolean = flag("content_sharing", default = true)

    fun isMultiLoginEnabled(): Boolean = flag("multi_login")

    fun isFreeTrial(): Boolean = flag("free_trial")

    /**
     * Forgets the switches read so far, so the next check reads the stored configuration again.
     */
    @Synchronized
    fun clearCachedFlags() {
        cachedFlags = null
    }

    private fun flag(name: String, default: Boolean = false): Boolean {
        val value = flags().get(name)
        return if (value != null && value.isJsonPrimitive) value.asBoolean else default
    }

    @Synchronized
    private fun flags(): JsonObject = cachedFlags ?: readFlags().also { cachedFlags = it }

    private fun readFlags(): JsonObject = runCatching {
        GsonUtil.gson.fromJson(userPreferences.tenantConfigJson, JsonObject::class.java)?.getAsJsonObject(FEATURES)
    }.getOrNull() ?: JsonObject()

    private companion object {
        const val FEATURES = "features"
    }
}
