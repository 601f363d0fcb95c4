package ch.beekeeper.features.chat.ui.creation

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.sdk.core.domains.profiles.ProfilePaginator
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.ui.utils.extensions.bindEndlessScrolling
import ch.beekeeper.sdk.ui.utils.extensions.bindTextChangeListener
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Observable
import kotlin.time.Duration.Companion.milliseconds

private val SEARCH_DEBOUNCE = 300.milliseconds

/**
 * Binds a user picker's search field and results: the search text goes to [onSearchQueryChanged],
 * the list shows [users] and asks [pagination] for more at its end, a tap hands the user's id to
 * [onUserClicked]. The returned binding of the search field is owned by the view.
 */
internal fun bindUserSearch(
    owner: LifecycleOwner,
    searchInput: EditText,
    list: RecyclerView,
    users: Observable<ProfilePaginator.State>,
    pagination: WithPagination,
    onSearchQueryChanged: (String) -> Unit,
    onUserClicked: (String) -> Unit,
): Destroyable {
    val adapter = UserSearchAdapter(onUserClicked)
    val layoutManager = LinearLayoutManager(list.context)
    list.layoutManager = layoutManager
    list.adapter = adapter
    list.bindEndlessScrolling(owner, layoutManager, pagination)
    users.observe(owner) { adapter.profiles = it.items }
    onSearchQueryChanged(searchInput.text.toString().trim())
    return bindTextChangeListener(searchInput, SEARCH_DEBOUNCE) { onSearchQueryChanged(it.toString().trim()) }
}

private class UserSearchAdapter(private val onClick: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var profiles: List<SimpleProfileRealmModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = profiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.list_item_padding)
            setPadding(padding, padding, padding, padding)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val profile = profiles[position]
        (holder.itemView as TextView).text = profile.displayName
        holder.itemView.setOnClickListener { onClick(profile.userId) }
    }
}
