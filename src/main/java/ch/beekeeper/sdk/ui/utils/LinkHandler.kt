package ch.beekeeper.sdk.ui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.toAbsolute
import ch.beekeeper.sdk.ui.activities.SplashActivity
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import ch.beekeeper.sdk.ui.utils.extensions.startActivity

import javax.inject.Inject

/**
 * Opens a link: a link of the tenant that matches one of the app's routes opens in the app,
 * every other link in the app that handles it (the browser for web pages). A path without a host
 * is a link of the tenant.
 */
class LinkHandler(private val context: Context) {

    @Inject
    lateinit var router: BeekeeperRouter

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var userSession: UserSession

    init {
        provideUIComponent(context).inject(this)
    }

    fun handle(uri: Uri) {
        val link = if (uri.isRelative) uri.toString().toAbsolute(userSession.userCredentials.domainName, userSession.userCredentials.apiCredentials.https) else uri
        val intent = if (router.match(link) != null) {
            Intent(Intent.ACTION_VIEW, link, context, SplashActivity::class.java)
        } else {
            Intent(Intent.ACTION_VIEW, link)
        }
        try {
            intent.startActivity(context)
        } catch (exception: ActivityNotFoundException) {
            logException(exception)
        }
    }

    companion object {

        fun handle(context: Context, url: String) = handle(context, Uri.parse(url))

        fun handle(context: Context, uri: Uri) = LinkHandler(context).handle(uri)
    }
}
