/*
 * Edits a poll's options in one single-line EditText per row. The adapter keeps its own mutable
 * copy of the options, which always ends in one spare empty row. Each holder's TextWatcher reports
 * typing to onOptionEdited, which writes the text into the model, grows the list when the last row
 * gets text, and pushes the non-empty options to userEvents. A binding flag in the holder keeps
 * setText during bind from counting as an edit.
 */
package ch.beekeeper.sdk.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * One text field per poll option. Typing into the last field appends a new empty option below
 * it; every edit publishes the options that have text.
 */
class PollAdapter(options: List<PollOptionRealmModel>) : RecyclerView.Adapter<PollAdapter.ViewHolder>() {

    /**
     * A spare empty row is added when the list is empty, when the last option has text, or when
     * its text is null. For example, [] becomes [""] and ["A"] becomes ["A", ""], while ["A", ""]
     * stays as it is.
     */
    private val options = options.toMutableList().apply {
        if (lastOrNull()?.text?.isNotEmpty() != false) add(PollOptionRealmModel())
    }
    /**
     * A PublishSubject gives subscribers only the events sent after they subscribe; earlier edits
     * are not replayed.
     */
    private val userEventSubject = PublishSubject.create<UserEvent>()
    /**
     * Read at the moment focus changes, so setting it after holders exist still reaches them.
     */
    private var onFocusChangeListener: View.OnFocusChangeListener? = null

    val userEvents: Observable<UserEvent> get() = userEventSubject

    fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        onFocusChangeListener = listener
    }

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(EditText(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setSingleLine()
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(options[position])

    /**
     * Worked case: with ["A", ""], typing "B" in row 1 sets its text; row 1 is the last index, so
     * an empty row is appended and row 2 is inserted, giving ["A", "B", ""]. The event carries [A,
     * B]. Clearing a field never removes its row; the empty option just drops out of the published
     * list.
     */
    private fun onOptionEdited(position: Int, text: String) {
        options[position].text = text
        if (position == options.lastIndex && text.isNotEmpty()) {
            options.add(PollOptionRealmModel())
            notifyItemInserted(options.lastIndex)
        }
        userEventSubject.onNext(UserEvent.PollOptionsChanged(options.filter { it.text.isNotEmpty() }))
    }

    inner class ViewHolder(private val input: EditText) : RecyclerView.ViewHolder(input) {
        /**
         * While this is true, afterTextChanged ignores changes, so bind does not write the text
         * back or append a row.
         */
        private var binding = false

        init {
            input.setOnFocusChangeListener { view, hasFocus -> onFocusChangeListener?.onFocusChange(view, hasFocus) }
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // NO_POSITION shows up while the holder is detached or its row is pending
                    // removal; edits at that time are dropped.
                    val position = bindingAdapterPosition
                    if (!binding && position != RecyclerView.NO_POSITION) onOptionEdited(position, s.toString())
                }
            })
        }

        fun bind(option: PollOptionRealmModel) {
            // setText calls afterTextChanged synchronously, so the flag must be set before it and
            // cleared after it.
            binding = true
            input.setText(option.text)
            binding = false
        }
    }

    sealed class UserEvent {
        class PollOptionsChanged(val options: List<PollOptionRealmModel>) : UserEvent()
    }
}
