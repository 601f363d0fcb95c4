/*
 * A link attachment view: three stacked text rows for the title, the description and the address,
 * with the address in the link colour. setAttachment fills the rows and replaces the click
 * listener, so a tap opens the current address in another app.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.domains.shared.dbmodels.LinkRealmModel
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import com.bumptech.glide.RequestManager
import javax.inject.Inject

/**
 * Shows a link preview: title, description and address; a tap opens the address.
 */
class LinkView(context: Context, private val glide: RequestManager) : AttachmentView<LinkRealmModel>(context) {

    @Inject
    lateinit var colors: BeekeeperColors

    @Inject
    lateinit var userSession: UserSession

    private val title = TextView(context)
    private val description = TextView(context)
    private val url = TextView(context)

    init {
        // Must come before the colour lookup two lines down, because colors is lateinit.
        context.provideUIComponent().inject(this)
        orientation = VERTICAL
        url.setTextColor(colors.link)
        addView(title)
        addView(description)
        addView(url)
    }

    override fun setAttachment(attachment: LinkRealmModel) {
        // A link without a title shows its address in the title row as well.
        title.text = attachment.title ?: attachment.url
        description.text = attachment.description.orEmpty()
        url.text = attachment.url
        // Replaced on each setAttachment, so a reused view always opens the address it shows now.
        setOnClickListener {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the view start the activity even when its context is
                // not an Activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this address; the tap does nothing.
            }
        }
    }
}
