package ch.beekeeper.sdk.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.UserSelectorActivity
import ch.beekeeper.sdk.ui.utils.extensions.bindTextChangeListener
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.time.Duration.Companion.milliseconds
import kotterknife.bindView

/**
 * Finds a user by username or id and returns the picked one to the opening screen in
 * [UserSelectorActivity]'s result extras.
 */
class UserSelectorFragment : BaseProfilesFragment() {

    override val layoutResource = R.layout.user_selector_fragment

    private val searchInput by bindView<EditText>(R.id.user_search_input)
    private val list by bindView<RecyclerView>(R.id.items_list)

    private val adapter = ProfilesAdapter(::onUserPicked)
    private var pendingSearch: Destroyable? = null

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(ARG_TITLE)?.let { setTitle(it) }
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        bindTextChangeListener(searchInput, SEARCH_DEBOUNCE) { search(it.toString().trim()) }.ownedBy(viewDestroyer)
        arguments?.getString(ARG_SEARCH)?.let { searchInput.setText(it) }
    }

    private fun search(query: String) {
        pendingSearch?.destroy()
        if (query.isEmpty()) {
            adapter.profiles = emptyList()
            return
        }
        pendingSearch = provideUIComponent(requireContext()).profileServiceProvider()
            .fetchProfileByUsernameOrId(query, false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adapter.profiles = listOf(query to it) }, { adapter.profiles = emptyList() })
            .ownedBy(viewDestroyer)
    }

    /**
     * The profile holds no username, so the query it was found by stands for it unless that was
     * the user id.
     */
    private fun onUserPicked(query: String, profile: ProfileRealmModel) {
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(UserSelectorActivity.EXTRA_USER_ID, profile.userId)
                .putExtra(UserSelectorActivity.EXTRA_USERNAME, query.takeIf { it != profile.userId })
                .putExtra(UserSelectorActivity.EXTRA_DISPLAY_NAME, profile.displayName)
                .putExtra(UserSelectorActivity.EXTRA_URL, UrlRepository.profileUrl(profile.userId))
        )
        finish()
    }

    private class ProfilesAdapter(private val onClick: (String, ProfileRealmModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var profiles: List<Pair<String, ProfileRealmModel>> = emptyList()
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
            val (query, profile) = profiles[position]
            (holder.itemView as TextView).text = profile.displayName
            holder.itemView.setOnClickListener { onClick(query, profile) }
        }
    }

    class Builder : FragmentBuilder<UserSelectorFragment> {
        private val arguments = Bundle()

        fun title(title: String?) = apply { arguments.putString(ARG_TITLE, title) }
        fun search(search: String?) = apply { arguments.putString(ARG_SEARCH, search) }

        override fun build() = UserSelectorFragment().apply { arguments = this@Builder.arguments }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SEARCH = "search"
        private val SEARCH_DEBOUNCE = 300.milliseconds
    }
}
