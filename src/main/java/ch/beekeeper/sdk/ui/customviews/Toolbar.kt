package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.widget.Toolbar as AppCompatToolbar

/**
 * The app's toolbar: keeps its title, subtitle and icon colours, and recolours the navigation
 * icon, the overflow icon and the menu item icons with the icon colour.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AppCompatR.attr.toolbarStyle,
) : AppCompatToolbar(context, attrs, defStyleAttr) {

    @ColorInt
    private var iconColor: Int? = null

    fun setTitleColor(@ColorInt color: Int) = setTitleTextColor(color)

    fun setSubtitleColor(@ColorInt color: Int) = setSubtitleTextColor(color)

    fun setIconColor(@ColorInt color: Int) {
        iconColor = color
        updateColors()
    }

    /** Applies the icon colour again, e.g. to menu items inflated after it was set. */
    fun updateColors() {
        val color = iconColor ?: return
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        navigationIcon?.mutate()?.colorFilter = filter
        overflowIcon?.mutate()?.colorFilter = filter
        for (index in 0 until menu.size()) {
            menu.getItem(index).icon?.mutate()?.colorFilter = filter
        }
    }

    override fun setNavigationIcon(icon: android.graphics.drawable.Drawable?) {
        super.setNavigationIcon(icon)
        updateColors()
    }
}
