/*
 * buildUseCase, run through ParamsUseCase with the chat id, maps each emission of the chat's
 * stored addons to a progress bar state, drops repeats and hands the results to the main thread.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository
import ch.beekeeper.features.chat.ui.chat.viewstate.PartialChatViewState
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Observable
import javax.inject.Inject

const val PROGRESS_BAR_ADDON = "progress_bar"

/**
 * The progress that the chat's state addons report (the last progress bar addon's "percentage"),
 * on the main thread; none while the chat has no such addon.
 */
class ProgressBarUseCase @Inject constructor(
    private val chatStateAddonRepository: ChatStateAddonRepository,
    private val scheduler: SchedulerProvider
) : ParamsUseCase<ProgressBarUseCase.Params, Observable<PartialChatViewState.ChatProgressBar>>() {

    override fun buildUseCase(params: Params): Observable<PartialChatViewState.ChatProgressBar> =
        chatStateAddonRepository.getObservableChatStateAddons(params.chatId)
            .map { addons ->
                val percentage = addons.toChatStateAddonList().lastOrNull { it.type == PROGRESS_BAR_ADDON }
                    ?.data?.get("percentage")?.takeIf { it.isJsonPrimitive }?.asInt
                // Example: a progress_bar addon with percentage 40, then one of another type, then
                // a progress_bar addon with percentage 75 give 75; if the last progress bar has no
                // percentage, or its percentage is not a JSON primitive, the state carries null.
                PartialChatViewState.ChatProgressBar(percentage)
            }
            .distinctUntilChanged()
            .observeOn(scheduler.mainThread())

    data class Params(val chatId: ChatId)
}
