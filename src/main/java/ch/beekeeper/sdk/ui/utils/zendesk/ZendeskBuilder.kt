/*
 * Gathers an optional user, tenant config and user id. show writes them into
 * ZendeskUtils.requestMetadata and opens the support activity. ZendeskSupportProvider later adds
 * that metadata to each ticket it creates.
 */
package ch.beekeeper.sdk.ui.utils.zendesk

import android.content.Context

import ch.beekeeper.sdk.core.domains.config.models.TenantConfig
import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportActivity

/**
 * Opens the support form for the user; the requests sent from it carry the user and tenant.
 */
class ZendeskBuilder {

    private var user: User? = null
    private var config: TenantConfig? = null
    private var userId: String? = null

    fun user(user: User) = apply { this.user = user }

    fun config(config: TenantConfig) = apply { this.config = config }

    fun userId(userId: String) = apply { this.userId = userId }

    fun show(context: Context) {
        // Null values are left out; for example, only userId("7") gives {user_id=7}. The whole map
        // is replaced on each show, so values from an earlier user don't linger.
        ZendeskUtils.requestMetadata = listOfNotNull(
            userId?.let { "user_id" to it },
            user?.displayName?.let { "user_name" to it },
            config?.general?.name?.let { "tenant" to it },
            config?.general?.url?.let { "tenant_url" to it },
        ).toMap()
        ZendeskSupportActivity.IntentBuilder().startActivity(context)
    }
}
