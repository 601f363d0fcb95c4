package ch.beekeeper.sdk.ui.utils.extensions

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * An intent extra, read on first use. Without the extra, [default] is used; with neither, reading
 * fails.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Activity.bindExtra(key: String, default: T? = null): Lazy<T> = lazy {
    (intent?.extras?.get(key) as T?) ?: default ?: throw IllegalStateException("Missing extra $key")
}

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Activity.bindOptionalExtra(key: String): Lazy<T?> = lazy { intent?.extras?.get(key) as T? }

/**
 * A fragment argument, read on first use. Without the argument, [defaultValue] is used; with
 * neither, reading fails.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.bindArgument(key: String, defaultValue: T? = null): Lazy<T> = lazy {
    (arguments?.get(key) as T?) ?: defaultValue ?: throw IllegalStateException("Missing argument $key")
}

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Fragment.bindOptionalArgument(key: String): Lazy<T?> = lazy { arguments?.get(key) as T? }
