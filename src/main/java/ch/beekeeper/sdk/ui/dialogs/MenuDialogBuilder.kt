/*
 * Collects labels and their listeners in two parallel lists, one entry per addEntry call, and
 * turns them into an AlertDialog item list whose clicked index picks the listener. Title and
 * cancel listener go straight to the underlying AlertDialog.Builder, so they can be set in any
 * order before create().
 */
package ch.beekeeper.sdk.ui.dialogs

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.ui.R

/**
 * A dialog listing entries to pick one from. Picking an entry closes the dialog and runs its
 * listener, if it has one.
 */
class MenuDialogBuilder(private val context: Context) {

    enum class ItemStyle { DEFAULT, DESTRUCTIVE }

    /**
     * labels and listeners stay index-aligned: item i of the dialog runs listeners[i].
     */
    private val labels = mutableListOf<CharSequence>()
    private val listeners = mutableListOf<(() -> Unit)?>()
    private val builder = AlertDialog.Builder(context)

    fun addEntry(
        @StringRes textRes: Int,
        itemStyle: ItemStyle = ItemStyle.DEFAULT,
        onClickListener: (() -> Unit)? = null,
    ) = addEntry(context.getString(textRes), itemStyle, onClickListener)

    fun addEntry(
        label: CharSequence,
        itemStyle: ItemStyle = ItemStyle.DEFAULT,
        onClickListener: (() -> Unit)? = null,
    ): MenuDialogBuilder {
        // A destructive entry is copied into a SpannableString tinted with the warning colour over
        // its whole length; other labels are kept as given.
        labels += if (itemStyle == ItemStyle.DESTRUCTIVE) {
            SpannableString(label).apply {
                setSpan(ForegroundColorSpan(context.getColor(R.color.action_warning)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else label
        // Added even when null so the indices keep matching labels; a null listener does nothing
        // on click.
        listeners += onClickListener
        return this
    }

    fun setTitle(title: CharSequence) = apply { builder.setTitle(title) }

    fun setOnCancelListener(onCancel: () -> Unit) = apply { builder.setOnCancelListener { onCancel() } }

    fun create(): AlertDialog = builder
        .setItems(labels.toTypedArray()) { _, which -> listeners[which]?.invoke() }
        .create()

    /**
     * Shows the dialog unless it has no entries or the context can't show one.
     */
    fun showIfHasEntries(): AlertDialog? {
        if (labels.isEmpty() || !context.canDisplayDialog) return null
        return create().apply { show() }
    }
}
