package ch.beekeeper.sdk.ui.utils.extensions

import android.view.View

/**
 * The property form of [setVisible] and [getVisible]; it lives in its own file because its
 * accessors have the same JVM signatures as those functions.
 */
var View.visible: Boolean
    get() = getVisible()
    set(value) = setVisible(value)
