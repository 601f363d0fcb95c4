package ch.beekeeper.sdk.ui.authentication

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Hands the app's account authenticator to the AccountManager, which binds it for the app's
 * account type (the manifest's service entry and xml/authenticator).
 */
class BeekeeperAuthenticatorService : Service() {

    private val authenticator by lazy { BeekeeperAuthenticator(this) }

    override fun onBind(intent: Intent): IBinder? = authenticator.iBinder
}
