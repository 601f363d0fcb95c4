package ch.beekeeper.features.chat.ui.sharing

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.ui.chat.ChatFragment
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.activities.BaseFragmentActivity

/**
 * Receives text or files shared from another app: the user picks a chat, which then opens with
 * the shared text in its message bar and the shared files ready to send.
 */
class SharingActivity : BaseFragmentActivity<SharingFragment>() {

    override fun inject() {
        provideChatComponent(this).getChatActivitySubcomponent().inject(this)
    }

    override fun buildFragment() = SharingFragment()

    fun openChat(chatId: ChatId) {
        val builder = ChatFragment.Builder(chatId).trackSharing(true)
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let(builder::textToShare)
        sharedFiles().takeIf { it.isNotEmpty() }?.let(builder::filesToShare)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, builder.build())
            .commit()
    }

    private fun sharedFiles(): List<Uri> = when (intent.action) {
        Intent.ACTION_SEND -> listOfNotNull(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java))
        Intent.ACTION_SEND_MULTIPLE -> IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
        else -> emptyList()
    }
}
