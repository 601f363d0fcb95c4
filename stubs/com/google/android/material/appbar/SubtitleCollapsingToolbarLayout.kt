// Stand-in for SubtitleCollapsingToolbarLayout (com.hendraanggrian.material:collapsingtoolbarlayout-subtitle,
// not served): material's CollapsingToolbarLayout plus a subtitle, drawn below the expanded title and
// faded out as the bar collapses, with its own expanded and collapsed colours.
package com.google.android.material.appbar

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.ColorInt

class SubtitleCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CollapsingToolbarLayout(context, attrs) {

    private val subtitlePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    @ColorInt
    private var expandedSubtitleColor: Int = subtitlePaint.color

    @ColorInt
    private var collapsedSubtitleColor: Int = subtitlePaint.color

    /** 0 when fully expanded, 1 when collapsed. */
    private var collapsedFraction = 0f

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
        val range = appBar.totalScrollRange
        collapsedFraction = if (range == 0) 1f else -verticalOffset / range.toFloat()
        invalidate()
    }

    var subtitle: CharSequence? = null
        set(value) {
            field = value
            invalidate()
        }

    fun setExpandedTitleTextColor(@ColorInt color: Int) = setExpandedTitleColor(color)

    fun setExpandedSubtitleTextColor(@ColorInt color: Int) {
        expandedSubtitleColor = color
        invalidate()
    }

    fun setCollapsedSubtitleTextColor(@ColorInt color: Int) {
        collapsedSubtitleColor = color
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(offsetListener)
        super.onDetachedFromWindow()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val text = subtitle?.takeIf { it.isNotEmpty() } ?: return
        // Once fully collapsed, the subtitle is not drawn here. The library's layout keeps it in
        // the collapsed bar, in the collapsed colour.
        if (collapsedFraction >= 1f) return
        val width = (width - expandedTitleMarginStart - expandedTitleMarginEnd).toFloat()
        val shown = TextUtils.ellipsize(text, subtitlePaint, width, TextUtils.TruncateAt.END)
        // The colour switches at the halfway point here, while the library blends the expanded
        // colour into the collapsed one across the collapse.
        subtitlePaint.color = if (collapsedFraction > 0.5f) collapsedSubtitleColor else expandedSubtitleColor
        subtitlePaint.alpha = ((1f - collapsedFraction) * 255).toInt()
        val baseline = height - expandedTitleMarginBottom + subtitlePaint.textSize
        canvas.drawText(shown, 0, shown.length, expandedTitleMarginStart.toFloat(), baseline, subtitlePaint)
    }
}
