/*
 * Shows a loading indicator, then opens either an in-app support screen or an email chooser, and
 * closes itself. When the feature flag is on, it first registers the signed-in user (only if a
 * domain name is known), ignores any registration error, then shows the support screen for the
 * current user and finishes. Otherwise it builds a mailto intent to the tenant's support address,
 * attaching a JSON metadata file from the external cache when the tenant config is valid.
 * featureFlags, userSession, apiCredentials and preferences come from the base class once inject()
 * has run.
 */
package ch.beekeeper.sdk.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import ch.beekeeper.sdk.core.client.v2.dto.AppDetails
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.core.utils.FileUtils
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.toJson
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.bindBlocking
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.zendesk.ZendeskBuilder
import ch.beekeeper.sdk.ui.utils.zendesk.ZendeskUtils

import io.reactivex.Completable

import java.io.File
import java.io.IOException
import java.io.PrintWriter

import kotterknife.bindView

class SupportActivity : BaseActivity() {

    private val loadingView by bindView<View>(R.id.beekeeper_loading)

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_indicator_activity)
        loadingView.setVisible(true)
        // Called after the layout is set, so the loading view is already visible while
        // registration is pending.
        openSupportOption()
    }

    private fun openSupportOption() {
        if (featureFlags.isZendeskEnabled) {
            startOpeningZendesk()
                .subscribe {
                    userSession.user?.let { openZendesk(it) }
                    finish()
                }
                .ownedBy(destroyer)
        } else {
            sendEmail()
            // The chooser is started as its own activity, so finishing this one right away does
            // not close it.
            finish()
        }
    }

    /**
     * With no signed-in user or no domain name this is an already completed Completable, so the
     * caller's subscribe block runs at once. onErrorComplete means a failed registration still
     * leads to the support screen.
     */
    private fun startOpeningZendesk(): Completable =
        userSession.user?.takeIf { apiCredentials.hasDomainName }
            ?.let { ZendeskUtils.registerUser(it, apiCredentials.domainName).bindBlocking(this).onErrorComplete() }
            ?: Completable.complete()

    private fun openZendesk(user: User) {
        ZendeskBuilder()
            .user(user)
            .config(preferences.tenantConfig)
            .userId(preferences.userId)
            .show(context)
    }

    private fun sendEmail() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(preferences.tenantConfig.general.supportEmail))
            putExtra(Intent.EXTRA_SUBJECT, SUPPORT_EMAIL_SUBJECT)
            // The attachment is optional: when the config is invalid or writing fails,
            // createMetaDataFile returns null and no EXTRA_STREAM is added.
            createMetaDataFile()?.let { putExtra(Intent.EXTRA_STREAM, FileUtils.fromFile(context, it)) }
        }
        startActivity(Intent.createChooser(emailIntent, getString(R.string.btn_feedback)))
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun createMetaDataFile(): File? {
        val tenantConfig = preferences.tenantConfig
        if (tenantConfig.isValid()) {
            try {
                // The file name is fixed, so each call overwrites the file written by the previous
                // one.
                val metaFile = File(context.externalCacheDir, "appdetails.json")
                PrintWriter(metaFile).use {
                    it.write(AppDetails(preferences.userId, "9.5.0b244", tenantConfig).toJson())
                    it.flush()
                }
                return metaFile
            } catch (e: IOException) {
                logException(e)
            }
        }
        return null
    }

    companion object {
        private const val SUPPORT_EMAIL_SUBJECT = "Beekeeper for Android Feedback"
    }

    class IntentBuilder : ActivityIntentBuilder(SupportActivity::class.java)

}
