/*
 * The base class for emoji-capable text fields; it receives the tenant's BeekeeperColors from the
 * UI component when it is constructed.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * A text field in which users can be @mentioned.
 */
open class BaseMentionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : EmojiEditText(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    /**
     * This init runs before any subclass initialiser, so colors is already set when subclasses
     * first use it.
     */
    init {
        context.provideUIComponent().inject(this)
    }
}
