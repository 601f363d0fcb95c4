package ch.beekeeper.sdk.ui.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.ui.R

/**
 * The users of a user picker, a row of their names; a tap hands the user on.
 */
class ProfilesAdapter(private val onClick: (SimpleProfileRealmModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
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
        holder.itemView.setOnClickListener { onClick(profile) }
    }
}
