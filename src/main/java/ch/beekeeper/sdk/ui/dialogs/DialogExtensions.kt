/*
 * Decides whether a context can still host a dialog by looking for a live Activity, and recolours
 * AlertDialog buttons once they exist.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.widget.Button

import androidx.appcompat.app.AlertDialog

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.config.BeekeeperColors

/**
 * True as soon as the context itself, or one of up to two wrapped base contexts, is an Activity
 * that is not finishing. A context with no Activity in reach gives false.
 */
internal val Context.canDisplayDialog: Boolean
    get() = (this as? Activity)?.isFinishing == false ||
            ((this as? ContextWrapper)?.baseContext as? Activity)?.isFinishing == false ||
            (((this as? ContextWrapper)?.baseContext as? ContextWrapper)?.baseContext as? Activity)?.isFinishing == false

/**
 * Returns null instead of showing, which callers pair with ?: to react.
 */
internal fun AlertDialog.Builder.showIfPossible(): AlertDialog? {
    if (!context.canDisplayDialog) return null
    return show()
}

internal fun Dialog.showIfPossible() {
    if (!context.canDisplayDialog) return
    show()
}

internal fun AlertDialog.setButtonToDestructive() {
    // Buttons exist only after show, so call this afterwards.
    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.action_warning))
}

internal fun AlertDialog.applyThemeColorsToButtons(colors: BeekeeperColors) {
    getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(colors.link)
    getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(colors.link)
    getButton(AlertDialog.BUTTON_NEUTRAL)?.setTextColor(colors.link)
}
