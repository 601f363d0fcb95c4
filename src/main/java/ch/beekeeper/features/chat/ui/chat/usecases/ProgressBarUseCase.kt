package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class ProgressBarUseCase @Inject constructor(
    private val chatStateAddonRepository: ChatStateAddonRepository,
    private val scheduler: SchedulerProvider
)
