package ch.beekeeper.features.chat.ui.chat.views.helpers

import android.content.Context
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Single

/**
 * Decides how the list jumps to its newest message: smoothly only when that message is near, so
 * a jump from far up the history does not scroll through every row.
 */
class JumpToBottomScrollHelper(
    private val context: Context,
    private val schedulerProvider: SchedulerProvider,
) {

    fun shouldForceSmoothScroll(firstVisibleItemPosition: Int, items: List<MessageListItem>): Single<Boolean> =
        Single.fromCallable { firstVisibleItemPosition in 0..SMOOTH_SCROLL_DISTANCE && items.isNotEmpty() }
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.mainThread())

    private companion object {
        const val SMOOTH_SCROLL_DISTANCE = 20
    }
}
