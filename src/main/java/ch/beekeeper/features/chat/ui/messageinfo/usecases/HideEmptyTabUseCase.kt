package ch.beekeeper.features.chat.ui.messageinfo.usecases

import ch.beekeeper.clients.shared.sdk.components.messages.models.MessageReceipts
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageInfoTab
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import javax.inject.Inject

/**
 * The tabs that have receipts to show; with none at all, the delivered tab stays so the screen is
 * not empty.
 */
class HideEmptyTabUseCase @Inject constructor() : ParamsUseCase<MessageReceipts, List<MessageInfoTab>>() {

    override fun buildUseCase(params: MessageReceipts): List<MessageInfoTab> =
        listOfNotNull(
            MessageInfoTab.READ_BY.takeIf { params.readBy.isNotEmpty() },
            MessageInfoTab.DELIVERED_TO.takeIf { params.deliveredTo.isNotEmpty() },
        ).ifEmpty { listOf(MessageInfoTab.DELIVERED_TO) }
}
