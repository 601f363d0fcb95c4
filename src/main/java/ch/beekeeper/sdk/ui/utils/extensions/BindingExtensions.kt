/*
 * Attaches text, focus and editor-action callbacks to views and returns a Destroyable that undoes
 * each binding. Text changes can be debounced through a Handler on the main looper. Focus and
 * editor-action listeners are set directly, and destroying the binding clears them by setting
 * null.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import ch.beekeeper.sdk.core.utils.destroyer.Destroyable

import kotlin.time.Duration

/**
 * Hands the text on once typing has paused for [debounceDuration]; destroying the binding removes
 * the watcher and drops a pending text.
 */
fun bindTextChangeListener(editText: EditText, debounceDuration: Duration = Duration.ZERO, onTextChanged: (CharSequence) -> Unit): Destroyable {
    // Delayed deliveries run on the main thread because the handler uses the main looper.
    val handler = Handler(Looper.getMainLooper())
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            // Dropping every pending callback before each edit means only the last text of a burst
            // is delivered. With 300 ms, edits giving "a" and then "ab" 100 ms apart deliver only
            // "ab", 300 ms after the second edit.
            handler.removeCallbacksAndMessages(null)
            // A zero or negative duration delivers each text at once, with no handler involved.
            if (debounceDuration <= Duration.ZERO) {
                onTextChanged(text)
            } else {
                handler.postDelayed({ onTextChanged(text) }, debounceDuration.inWholeMilliseconds)
            }
        }
    }
    editText.addTextChangedListener(watcher)
    return Destroyable {
        editText.removeTextChangedListener(watcher)
        // Clearing the handler also drops a text still waiting for its delay.
        handler.removeCallbacksAndMessages(null)
    }
}

fun bindFocusChange(view: View, onFocusChanged: (Boolean) -> Unit): Destroyable {
    view.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }
    return Destroyable { view.onFocusChangeListener = null }
}

/**
 * Calls [onAction] when the keyboard's [imeAction] key is pressed, and consumes that key.
 */
fun bindEditorActionListener(editText: EditText, imeAction: Int, onAction: () -> Unit): Destroyable {
    // The handler returns true only for the chosen action id, so other actions keep their default
    // handling.
    editText.setOnEditorActionListener { _, actionId, _ ->
        (actionId == imeAction).also { if (it) onAction() }
    }
    return Destroyable { editText.setOnEditorActionListener(null) }
}
