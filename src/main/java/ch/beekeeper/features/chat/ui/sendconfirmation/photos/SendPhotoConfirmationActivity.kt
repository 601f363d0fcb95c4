/*
 * Hosts SendPhotoConfirmationFragment and mirrors the files screen's intent handling. It reads and
 * writes the same extra keys as SendFilesConfirmationActivity, so the extras of both screens have
 * one layout. Its ResultIntentBuilder hands off to the files screen's builder. Only its request
 * code is its own.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos

import android.net.Uri
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationActivity
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra

/**
 * Shows the photos picked for a chat, one of them large, before they are sent; confirming
 * finishes with the same result as the files screen, under [REQUEST_CODE].
 */
class SendPhotoConfirmationActivity : BaseFragmentActivity<SendPhotoConfirmationFragment>() {

    /**
     * The keys come from SendFilesConfirmationActivity; the chat id is parsed from its string form
     * in buildFragment.
     */
    private val chatId: String by bindExtra(SendFilesConfirmationActivity.EXTRA_CHAT_ID)
    private val photos: ArrayList<Uri> by bindExtra(SendFilesConfirmationActivity.EXTRA_FILES)
    /**
     * Read on every access; null when the extra is absent.
     */
    private val caption: String? get() = intent.getStringExtra(SendFilesConfirmationActivity.EXTRA_CAPTION)
    private val replyStanzaId: String? get() = intent.getStringExtra(SendFilesConfirmationActivity.EXTRA_REPLY_STANZA_ID)

    override fun inject() {
        provideChatComponent(this).getChatActivitySubcomponent().inject(this)
    }

    override fun buildFragment() =
        SendPhotoConfirmationFragment.Builder(ChatId.fromString(chatId), photos, caption, replyStanzaId).build()

    class IntentBuilder(chatId: ChatId, photos: List<Uri>, caption: String?, replyStanzaId: String?) :
        ActivityIntentBuilder(SendPhotoConfirmationActivity::class.java) {
        init {
            intent.putExtra(SendFilesConfirmationActivity.EXTRA_CHAT_ID, chatId.toString())
            // The photos are copied into an ArrayList, the only type putParcelableArrayListExtra
            // takes.
            intent.putParcelableArrayListExtra(SendFilesConfirmationActivity.EXTRA_FILES, ArrayList(photos))
            intent.putExtra(SendFilesConfirmationActivity.EXTRA_CAPTION, caption)
            intent.putExtra(SendFilesConfirmationActivity.EXTRA_REPLY_STANZA_ID, replyStanzaId)
        }
    }

    /** The result is the one of the files screen. */
    class ResultIntentBuilder(fileUploadIds: List<String>, caption: String?, withReply: Boolean) {
        /**
         * Delegates to the files screen's builder, so the result carries the RESULT_* keys of
         * SendFilesConfirmationActivity and is read with them.
         */
        private val builder = SendFilesConfirmationActivity.ResultIntentBuilder(fileUploadIds, caption, withReply)
        fun build() = builder.build()
    }

    companion object {
        /**
         * Differs from the files screen's 13, so the caller can tell the two results apart.
         */
        const val REQUEST_CODE = 14
    }
}
