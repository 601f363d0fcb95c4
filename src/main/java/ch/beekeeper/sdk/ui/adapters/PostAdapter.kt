/*
 * Shows posts as PostView rows. The adapter injects its analytics and error handler from the
 * context's UI component while it is constructed. Setting posts redraws every row. Each bind gives
 * the view fresh click handlers that capture that row's post.
 */
package ch.beekeeper.sdk.ui.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.ui.customviews.PostView
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * The list of the posts of a stream: a tap on a post opens it, its menu button its menu.
 */
class PostAdapter(
    context: Context,
    private val onPostClick: (PostRealmModel) -> Unit,
    private val onMenuClick: (PostRealmModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    @Inject
    lateinit var errorHandler: ErrorHandler

    init {
        // Injection runs during construction, so both lateinit fields are set once the constructor
        // returns.
        context.provideUIComponent().inject(this)
    }

    var posts: List<PostRealmModel> = emptyList()
        set(value) {
            field = value
            // Any assignment, even of the same list, rebinds every row, with no item animations.
            notifyDataSetChanged()
        }

    override fun getItemCount() = posts.size

    /**
     * ViewHolder is abstract, so an empty anonymous subclass wraps the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(PostView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val post = posts[position]
        (holder.itemView as PostView).bind(post) { onMenuClick(post) }
        // The listener is set again on each bind, so a recycled view opens its current post and
        // not the one it showed before.
        holder.itemView.setOnClickListener { onPostClick(post) }
    }
}
