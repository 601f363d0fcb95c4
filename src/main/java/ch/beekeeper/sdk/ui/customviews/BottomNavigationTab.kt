/*
 * A bottom navigation tab layout that takes its colours and an Rx SchedulerProvider from the UI
 * component while it is constructed.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * A tab of the bottom navigation.
 */
class BottomNavigationTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Fills both lateinit fields. Reading either field before this block finishes throws
     * UninitializedPropertyAccessException.
     */
    init {
        context.provideUIComponent().inject(this)
    }
}
