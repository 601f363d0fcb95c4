package ch.beekeeper.sdk.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

object IntentUtils {

    /**
     * The intent that hands what this activity was started with (action, link, type and extras)
     * on to [forwardingActivityClass].
     */
    fun prepareIntentForForwarding(intent: Intent, context: Context, forwardingActivityClass: Class<out Activity>): Intent =
        Intent(context, forwardingActivityClass).apply {
            action = intent.action
            setDataAndType(intent.data, intent.type)
            intent.extras?.let { putExtras(it) }
        }
}
