package ch.beekeeper.sdk.core.logging

import android.os.Bundle

object LoggingUtils {

    /**
     * "key=value" pairs of the bundle, for log lines; nested bundles are written the same way.
     */
    fun serializeBundle(bundle: Bundle?): String {
        if (bundle == null) return "null"
        return bundle.keySet().sorted().joinToString(prefix = "{", postfix = "}") { key ->
            @Suppress("DEPRECATION")
            val value = bundle.get(key)
            "$key=${if (value is Bundle) serializeBundle(value) else value}"
        }
    }
}
