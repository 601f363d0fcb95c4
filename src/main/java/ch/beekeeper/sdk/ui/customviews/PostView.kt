/*
 * A vertical LinearLayout with three child views, built once: a bold title, the body text and a
 * more-options label. bind fills them from a PostRealmModel. A recycled view can be bound again
 * and again, because each call overwrites the text, the visibility and the click listener that the
 * previous call set.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.LanguageUtils
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.html.htmlSpanned
import javax.inject.Inject

/**
 * A stream post: its title and text, and a button that opens its menu where one is handed in.
 */
class PostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    @Inject
    lateinit var languageUtils: LanguageUtils

    /**
     * Keeps the view's current typeface family and asks for its bold style.
     */
    private val title = TextView(context).apply { setTypeface(typeface, android.graphics.Typeface.BOLD) }
    private val text = TextView(context)
    /**
     * Shows the more-options string resource as plain text; bind decides whether it is visible and
     * what a click does.
     */
    private val menuButton = TextView(context).apply { setText(R.string.label_more_options) }

    /**
     * The child views above are declared before this block, so they already exist when it adds
     * them.
     */
    init {
        context.provideUIComponent().inject(this)
        orientation = VERTICAL
        // One dimension resource gives the padding on all four sides.
        val padding = resources.getDimensionPixelSize(R.dimen.list_item_padding)
        setPadding(padding, padding, padding, padding)
        // The order of this list is the on-screen order, top to bottom.
        listOf(title, text, menuButton).forEach(::addView)
    }

    /**
     * Example: a post with a null title, null text and isHtml true shows no title, runs an empty
     * string through htmlSpanned and hides the menu button when no onMenuClick is given.
     */
    fun bind(post: PostRealmModel, onMenuClick: (() -> Unit)? = null) {
        title.text = post.title
        title.setVisible(!post.title.isNullOrEmpty())
        text.text = post.text.orEmpty().let { if (post.isHtml) it.htmlSpanned() else it }
        menuButton.setVisible(onMenuClick != null)
        // The listener is replaced on every bind, so a reused view never keeps the previous post's
        // callback; with a null callback a click does nothing.
        menuButton.setOnClickListener { onMenuClick?.invoke() }
    }
}
