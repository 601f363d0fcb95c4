package ch.beekeeper.features.chat.ui.chat.usecases

import android.net.Uri
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import javax.inject.Inject

/**
 * The tag under which a message's file is downloaded, so that its download can be found again. It
 * travels as the fragment of the download's address, which no server sees.
 */
class FileDownloadTagUseCase @Inject constructor() {

    operator fun invoke(messageId: MessageId): String = "chat-message-$messageId"

    fun taggedUrl(url: String, messageId: MessageId): Uri = Uri.parse(url).buildUpon().fragment(invoke(messageId)).build()

    fun tagOf(download: FileDownloadRealmModel): String? = Uri.parse(download.url).fragment?.takeIf { it.startsWith("chat-message-") }
}
