package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * An illustration above a title and a subtitle, as on error and empty screens. Part of the
 * illustration takes the tenant's link colour.
 */
class Illustration @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    private val icon = ImageView(context)
    private val title = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 20f
    }
    private val subtitle = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        context.provideUIComponent().inject(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(icon)
        addView(title)
        addView(subtitle)
    }

    /**
     * Shows the drawable with its layer at colorLayerIndex tinted in the link colour; a drawable
     * of one layer is tinted whole.
     */
    fun setIconWithColor(@DrawableRes iconRes: Int, colorLayerIndex: Int = 0) {
        val drawable = ContextCompat.getDrawable(context, iconRes)?.mutate() ?: return
        val target = (drawable as? LayerDrawable)
            ?.takeIf { colorLayerIndex < it.numberOfLayers }
            ?.getDrawable(colorLayerIndex)
            ?: drawable
        DrawableCompat.setTint(target, colors.link)
        icon.setImageDrawable(drawable)
    }

    fun setTitle(@StringRes titleRes: Int) = title.setText(titleRes)

    fun setSubtitle(@StringRes subtitleRes: Int) = subtitle.setText(subtitleRes)
}
