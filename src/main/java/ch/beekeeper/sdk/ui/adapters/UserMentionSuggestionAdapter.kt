package ch.beekeeper.sdk.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.ui.R
import com.bumptech.glide.RequestManager

/**
 * The users of the directory that match the mention being typed, a row of their names; choosing one
 * puts "@" and the name into the text.
 */
class UserMentionSuggestionAdapter(context: Context, glide: RequestManager) : BaseMentionSuggestionAdapter(context, glide) {

    override fun getSuggestionView(suggestion: Suggestion, convertView: View?, parent: ViewGroup): View =
        (convertView as? TextView ?: TextView(context).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.list_item_padding)
            setPadding(padding, padding, padding, padding)
        }).apply { text = suggestion.text }

    override fun serializeToSuggestionString(suggestion: Suggestion) = "@${suggestion.text}"
}
