package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class FloatingDateUseCase @Inject constructor(
    private val scheduler: SchedulerProvider
)
