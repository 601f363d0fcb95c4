/*
 * Shows a post in row 0 as a PostView and its comments below it as padded TextViews. Setting
 * content replaces both and redraws the whole list. With no post the list is empty even if
 * comments exist. Its fields are injected from the context's UI component when it is constructed.
 */
package ch.beekeeper.sdk.ui.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.LanguageUtils
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.customviews.PostView
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * The list of the comments of a post, under the post itself; a tap on a comment hands it on.
 */
class CommentAdapter(context: Context, private val onCommentClick: (CommentRealmModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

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
     * Injection runs in the constructor, so the context must be able to provide the UI component.
     */
    init {
        context.provideUIComponent().inject(this)
    }

    /** The post and its comments; nothing is shown without the post. */
    var content: Pair<PostRealmModel?, List<CommentRealmModel>> = null to emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A post with 3 comments gives 4 rows; a null post gives 0.
     */
    override fun getItemCount() = content.first?.let { 1 + content.second.size } ?: 0

    override fun getItemViewType(position: Int) = if (position == 0) VIEW_TYPE_POST else VIEW_TYPE_COMMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        if (viewType == VIEW_TYPE_POST) PostView(parent.context) else TextView(parent.context).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.list_item_padding)
            setPadding(padding, padding, padding, padding)
        }
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (post, comments) = content
        // post is non-null here, since with no post getItemCount is 0 and no row is bound.
        if (position == 0) return (holder.itemView as PostView).bind(post!!)
        // Row 1 shows comment 0, hence position - 1.
        val comment = comments[position - 1]
        (holder.itemView as TextView).text = comment.text
        // The listener is set again on every bind, so a reused view reports the comment it now
        // shows.
        holder.itemView.setOnClickListener { onCommentClick(comment) }
    }

    private companion object {
        const val VIEW_TYPE_POST = 0
        const val VIEW_TYPE_COMMENT = 1
    }
}
