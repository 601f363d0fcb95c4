/*
 * A LinearLayout pairing a stat value with its label: the label is read once from the statLabel
 * XML attribute when constructed, and the value is set later through setValue.
 */
package ch.beekeeper.sdk.ui.customviews.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.setContentView
import kotterknife.bindView

class ProfileStatView : LinearLayout {

    private val textValue: TextView by bindView(R.id.profile_stat_value)

    private val textLabel: TextView by bindView(R.id.profile_stat_label)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflation must come before the label is touched, since the bindView lookups find their
        // views in this content on first access.
        setContentView(R.layout.profile_stats_view)
        attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.ProfileStatView, 0, 0).apply {
                try {
                    val label = getString(R.styleable.ProfileStatView_statLabel)
                    textLabel.text = label
                } finally {
                    // Recycled in finally so the TypedArray is released even if reading the label
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun setValue(value: String) {
        textValue.text = value
    }
}
