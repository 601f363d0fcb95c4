/*
 * A FrameLayout that takes UserPreferences by injection during construction; nothing else in this
 * file reads or changes it.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * A card that shows a medium.
 */
class MediumCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Lateinit, so any read before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferences: UserPreferences

    init {
        context.provideUIComponent().inject(this)
    }
}
