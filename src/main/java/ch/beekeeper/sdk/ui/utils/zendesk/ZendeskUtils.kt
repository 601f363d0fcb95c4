package ch.beekeeper.sdk.ui.utils.zendesk

import android.content.Context

import ch.beekeeper.sdk.core.domains.config.models.User

import io.reactivex.Completable

import standin.supportdesk.SupportDesk

/**
 * The app's door to the support desk: it is set up once when the app starts, and the signed-in
 * user identifies with it before the support form opens.
 */
object ZendeskUtils {

    /**
     * What the support form adds to each request: who sends it from which tenant. Set when the form
     * is opened through [ZendeskBuilder].
     */
    @Volatile
    var requestMetadata: Map<String, String> = emptyMap()
        internal set

    fun initZendesk(context: Context) {
        SupportDesk.initialize(context.packageName)
    }

    fun registerUser(user: User, domainName: String): Completable = Completable.fromAction {
        SupportDesk.identify(SupportDesk.Identity(name = user.displayName, email = user.email, externalId = "$domainName/${user.id}"))
    }
}
