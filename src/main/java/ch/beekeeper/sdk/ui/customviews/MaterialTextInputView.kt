/*
 * A MaterialInputView subclass whose only addition is a second inject call on itself during
 * construction.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent

/**
 * A labelled text input field.
 */
class MaterialTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialInputView(context, attrs) {

    /**
     * Runs after MaterialInputView's init, which has already called inject, so each instance is
     * injected twice, this time with the static type MaterialTextInputView.
     */
    init {
        context.provideUIComponent().inject(this)
    }
}
