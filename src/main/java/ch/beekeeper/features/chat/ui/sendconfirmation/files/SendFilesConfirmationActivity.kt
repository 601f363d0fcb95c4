/*
 * Hosts SendFilesConfirmationFragment and carries its inputs through the intent. IntentBuilder
 * writes the chat id, file uris, caption and reply stanza id as extras. The activity reads them
 * back and hands them to the fragment's Builder. The result side is separate: ResultIntentBuilder
 * packs the confirmed upload ids, the caption and the reply flag under the RESULT_* keys for the
 * caller. The photo screen reuses the EXTRA_* keys.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.files

import android.content.Intent
import android.net.Uri
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra

/**
 * Shows the files picked for a chat before they are sent; confirming finishes with the intent of
 * [ResultIntentBuilder], which the chat screen reads under [REQUEST_CODE].
 */
class SendFilesConfirmationActivity : BaseFragmentActivity<SendFilesConfirmationFragment>() {

    /**
     * The chat id travels as ChatId.toString() and is parsed with ChatId.fromString in
     * buildFragment, so the two forms must match.
     */
    private val chatId: String by bindExtra(EXTRA_CHAT_ID)
    private val files: ArrayList<Uri> by bindExtra(EXTRA_FILES)
    /**
     * These getters read the intent on every access and yield null when the extra is absent or was
     * put as null.
     */
    private val caption: String? get() = intent.getStringExtra(EXTRA_CAPTION)
    private val replyStanzaId: String? get() = intent.getStringExtra(EXTRA_REPLY_STANZA_ID)

    override fun inject() {
        provideChatComponent(this).getChatActivitySubcomponent().inject(this)
    }

    /**
     * The fragment gets the values as its own arguments bundle, not through the activity's extras.
     */
    override fun buildFragment() =
        SendFilesConfirmationFragment.Builder(ChatId.fromString(chatId), files, caption, replyStanzaId).build()

    class IntentBuilder(chatId: ChatId, files: List<Uri>, caption: String?, replyStanzaId: String?) :
        ActivityIntentBuilder(SendFilesConfirmationActivity::class.java) {
        init {
            intent.putExtra(EXTRA_CHAT_ID, chatId.toString())
            // The list is copied into an ArrayList because putParcelableArrayListExtra only takes
            // that type.
            intent.putParcelableArrayListExtra(EXTRA_FILES, ArrayList(files))
            intent.putExtra(EXTRA_CAPTION, caption)
            intent.putExtra(EXTRA_REPLY_STANZA_ID, replyStanzaId)
        }
    }

    /**
     * The confirmed upload ids, the caption (HTML) and whether the message replies to another.
     */
    class ResultIntentBuilder(private val fileUploadIds: List<String>, private val caption: String?, private val withReply: Boolean) {
        /**
         * Upload ids go as a string ArrayList under RESULT_FILE_UPLOAD_IDS; a null caption is
         * stored as null.
         */
        fun build(): Intent = Intent()
            .putStringArrayListExtra(RESULT_FILE_UPLOAD_IDS, ArrayList(fileUploadIds))
            .putExtra(RESULT_CAPTION, caption)
            .putExtra(RESULT_WITH_REPLY, withReply)
    }

    /**
     * RESULT_CAPTION and EXTRA_CAPTION share the string "caption" but sit in different intents,
     * the result and the start, so they don't clash.
     */
    companion object {
        const val REQUEST_CODE = 13
        const val RESULT_FILE_UPLOAD_IDS = "file_upload_ids"
        const val RESULT_CAPTION = "caption"
        const val RESULT_WITH_REPLY = "with_reply"
        internal const val EXTRA_CHAT_ID = "chat_id"
        internal const val EXTRA_FILES = "files"
        internal const val EXTRA_CAPTION = "caption"
        internal const val EXTRA_REPLY_STANZA_ID = "reply_stanza_id"
    }
}
