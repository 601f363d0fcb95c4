/*
 * A FloatingActionButton that takes a BeekeeperColors by injection during construction; this file
 * applies no colour from it.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

/**
 * A floating action button in the tenant colours.
 */
class ThemedFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FloatingActionButton(context, attrs) {

    /**
     * Lateinit: it holds nothing until assigned, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var colors: BeekeeperColors

    init {
        context.provideUIComponent().inject(this)
    }
}
