package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.ui.activities.SettingsActivity
import ch.beekeeper.sdk.ui.domains.settings.NotificationSettingsActivity

/**
 * The notification settings have their own link; every other settings link opens the settings list.
 */
class SettingsUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    override fun intent(context: Context): Intent {
        val notifications = matchResult.uri.path == UrlRepository.notificationSettingsUrl()
        return Intent(context, if (notifications) NotificationSettingsActivity::class.java else SettingsActivity::class.java)
    }

    companion object {
        val PATH_EXPRESSIONS = listOf("/settings", "/settings/*")
    }
}
