/*
 * Registers the app's URL routes with a BeekeeperRouter. A fixed table in the companion pairs each
 * path expression with a constructor that builds a MatchedUrl from the MatchResult. When create
 * runs, the router is first injected from the UI component and then given the whole table.
 * registerRoutes can also be called directly with any router.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import ch.beekeeper.sdk.core.utils.BaseInitializer
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

class RoutingInitializer : BaseInitializer {

    /**
     * Keys are typed Any because the table mixes literal path strings with each URL class's own
     * PATH_EXPRESSIONS value. The same map instance is passed to every router it is registered
     * with.
     */
    companion object {
        // Path expressions mapped to the factory that builds the matched URL
        private val ROUTES = mapOf<Any, (MatchResult) -> MatchedUrl>(
            "/artifacts/*" to ::ArtifactsUrl,
            "/account" to ::AccountUrl,
            AttachmentUrl.PATH_EXPRESSIONS to ::AttachmentUrl,
            CommentUrl.PATH_EXPRESSIONS to ::CommentUrl,
            CommentsUrl.PATH_EXPRESSIONS to ::CommentsUrl,
            DashboardUrl.PATH_EXPRESSIONS to ::DashboardUrl,
            DeletePostUrl.PATH_EXPRESSIONS to ::DeletePostUrl,
            EditPostUrl.PATH_EXPRESSIONS to ::EditPostUrl,
            "/fairplay" to ::FairplayUrl,
            "/api/2/files/*" to ::FileUrl,
            HomeUrl.PATH_EXPRESSIONS to ::HomeUrl,
            "/information" to ::InformationUrl,
            InternalExternalUrl.PATH_EXPRESSIONS to ::InternalExternalUrl,
            "/invite-user" to ::InviteUserUrl,
            "/more" to ::MoreUrl,
            MovePostUrl.PATH_EXPRESSIONS to ::MovePostUrl,
            "/notifications" to ::NotificationsUrl,
            PostUrl.PATH_EXPRESSIONS to ::PostUrl,
            "/privacy-policy" to ::PrivacyPolicyUrl,
            ProfileUrl.PATH_EXPRESSIONS to ::ProfileUrl,
            "/profiles" to ::ProfilesUrl,
            SearchUrl.PATH_EXPRESSIONS to ::SearchUrl,
            SettingsUrl.PATH_EXPRESSIONS to ::SettingsUrl,
            StreamUrl.PATH_EXPRESSIONS to ::StreamUrl,
            StreamsUrl.PATH_EXPRESSIONS to ::StreamsUrl,
            "/support" to ::SupportUrl,
            "/terms-of-service" to ::TermsOfServiceUrl,
            "/__user-prompts/web" to ::UrlPromptUrl,
            "/zendesk/<ticket_id>" to ::ZendeskUrl,
        )

        fun registerRoutes(router: BeekeeperRouter) {
            router.registerRoutes(ROUTES)
        }
    }

    @Inject
    lateinit var router: BeekeeperRouter

    override fun create(context: Context) {
        // Injection must come first. router is lateinit, so reading it in registerRoutes before
        // inject would throw UninitializedPropertyAccessException.
        context.provideUIComponent().inject(this)
        registerRoutes(router)
    }
}
