package ch.beekeeper.features.chat.ui.creation

import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.domains.profiles.ProfilePaginator
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.ui.adapters.ProfilesAdapter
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
    val adapter = ProfilesAdapter { onUserClicked(it.userId) }
    val layoutManager = LinearLayoutManager(list.context)
    list.layoutManager = layoutManager
    list.adapter = adapter
    list.bindEndlessScrolling(owner, layoutManager, pagination)
    users.observe(owner) { adapter.items = it.items }
    onSearchQueryChanged(searchInput.text.toString().trim())
    return bindTextChangeListener(searchInput, SEARCH_DEBOUNCE) { onSearchQueryChanged(it.toString().trim()) }
}
