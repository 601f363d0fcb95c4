package ch.beekeeper.sdk.core.utils.destroyer

import android.os.Handler
import android.os.Looper

/**
 * A Handler whose pending callbacks and messages are all dropped on destroy().
 */
class DestroyableHandler(looper: Looper = Looper.getMainLooper()) : Handler(looper), Destroyable {

    override fun destroy() {
        removeCallbacksAndMessages(null)
    }
}
