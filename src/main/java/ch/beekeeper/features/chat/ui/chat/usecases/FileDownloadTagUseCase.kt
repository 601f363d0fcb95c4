package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.MessageId
import javax.inject.Inject

/**
 * The tag under which a message's file is downloaded, so that its download can be found again.
 */
class FileDownloadTagUseCase @Inject constructor() {

    operator fun invoke(messageId: MessageId): String = "chat-message-$messageId"
}
