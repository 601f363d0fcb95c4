package ch.beekeeper.features.chat.ui.chat

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity
import ch.beekeeper.sdk.ui.customviews.AvatarView
import ch.beekeeper.sdk.ui.domains.profiles.models.Avatar

/**
 * The screen of one chat: it shows [ChatFragment] for the chat that its intent names, and the
 * chat's avatar in the toolbar.
 */
class ChatActivity : BaseFragmentActivity<ChatFragment>() {

    private var avatarView: AvatarView? = null

    override fun inject() {
        provideChatComponent(this).getChatActivitySubcomponent().inject(this)
    }

    override fun buildFragment(): ChatFragment {
        val builder = ChatFragment.Builder(ChatId.fromString(requireNotNull(intent.getStringExtra(EXTRA_CHAT_ID))))
        intent.getStringExtra(EXTRA_MESSAGE_STANZA_ID)?.let(builder::messageStanzaId)
        intent.getStringExtra(EXTRA_TEXT_TO_SHARE)?.let(builder::textToShare)
        @Suppress("DEPRECATION")
        intent.getParcelableArrayListExtra<Uri>(EXTRA_FILES_TO_SHARE)?.let(builder::filesToShare)
        return builder.build()
    }

    /**
     * Shown at the start of the chat screen's toolbar; a tap there opens what the chat offers.
     */
    fun setAvatar(avatar: Avatar) {
        val toolbar = findViewById<ViewGroup>(R.id.toolbar) ?: return
        val view = avatarView ?: AvatarView(this).also {
            avatarView = it
            val size = resources.getDimensionPixelSize(R.dimen.chat_toolbar_avatar_size)
            toolbar.addView(it, 0, ViewGroup.LayoutParams(size, size))
            toolbar.setOnClickListener { fragment?.onToolbarClicked() }
        }
        view.setAvatar(avatar, glide)
    }

    class IntentBuilder(private val chatId: ChatId) : ActivityIntentBuilder(ChatActivity::class.java) {

        fun messageStanzaId(messageStanzaId: String) = also { intent.putExtra(EXTRA_MESSAGE_STANZA_ID, messageStanzaId) }

        fun textToShare(text: String) = also { intent.putExtra(EXTRA_TEXT_TO_SHARE, text) }

        fun filesToShare(uris: List<Uri>) = also { intent.putParcelableArrayListExtra(EXTRA_FILES_TO_SHARE, ArrayList(uris)) }

        override fun onBuild(context: Context) {
            intent.putExtra(EXTRA_CHAT_ID, chatId.toString())
        }
    }

    private companion object {
        const val EXTRA_CHAT_ID = "chat_id"
        const val EXTRA_MESSAGE_STANZA_ID = "message_stanza_id"
        const val EXTRA_TEXT_TO_SHARE = "text_to_share"
        const val EXTRA_FILES_TO_SHARE = "files_to_share"
    }
}
