/*
 * Decides from the picked files' MIME types which confirmation screen opens. It then builds the
 * intent for that screen, carrying the chat id, the files, the caption and the stanza id being
 * replied to.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import android.content.Context
import android.net.Uri
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationActivity
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationActivity
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import javax.inject.Inject

/**
 * Picked photos open the send-photos confirmation, any other file the send-files confirmation;
 * either hands the confirmed uploads back to the chat under its request code.
 */
class OnFilesPickedUseCase @Inject constructor(
    private val fileUtils: FileUtils
) {

    operator fun invoke(context: Context, chatId: ChatId, files: List<Uri>, caption: String?, replyStanzaId: String?): BaseActivityEvent.ActionIntent {
        // A file whose MIME type is unknown counts as not a photo. One such file, or any
        // non-image, sends the whole selection to the files confirmation. An empty list passes
        // all() and goes to photos.
        val photos = files.all { fileUtils.getMimeType(it)?.startsWith("image/") == true }
        return if (photos) {
            val intent = SendPhotoConfirmationActivity.IntentBuilder(chatId, files, caption, replyStanzaId).build(context)
            BaseActivityEvent.ActionIntent(intent, SendPhotoConfirmationActivity.REQUEST_CODE)
        } else {
            val intent = SendFilesConfirmationActivity.IntentBuilder(chatId, files, caption, replyStanzaId).build(context)
            BaseActivityEvent.ActionIntent(intent, SendFilesConfirmationActivity.REQUEST_CODE)
        }
    }
}
