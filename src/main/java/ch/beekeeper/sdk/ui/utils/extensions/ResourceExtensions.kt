/*
 * Short resource lookups on Context and on Fragment. Each Fragment form goes through
 * requireContext(), so it throws when the fragment is not attached. Colours and drawables are
 * looked up through ContextCompat, and integers and dimensions through the context's resources.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The result is a packed ARGB colour value, not a resource id.
 */
@ColorInt
fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
fun Fragment.color(@ColorRes colorRes: Int): Int = requireContext().color(colorRes)

/**
 * The plain form of [Context.color], for callers that hand the context in.
 */
@JvmName("colorOf")
@ColorInt
fun color(context: Context, @ColorRes colorRes: Int): Int = context.color(colorRes)

/**
 * getDimension returns pixels already scaled for the display, as an unrounded float.
 */
fun Context.dimen(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

fun Fragment.dimen(@DimenRes dimenRes: Int): Float = requireContext().dimen(dimenRes)

/**
 * Null when the resource cannot be loaded as a drawable.
 */
fun Context.drawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

fun Fragment.drawable(@DrawableRes drawableRes: Int): Drawable? = requireContext().drawable(drawableRes)

fun Context.integer(@IntegerRes integerRes: Int): Int = resources.getInteger(integerRes)

fun Fragment.integer(@IntegerRes integerRes: Int): Int = requireContext().integer(integerRes)
