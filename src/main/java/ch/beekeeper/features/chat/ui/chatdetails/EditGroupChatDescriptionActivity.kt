/*
 * Lets the user edit a group chat's description. IntentBuilder passes the chat id and the current
 * text as extras, and the input is prefilled from them. The save button sends the input to a
 * ChatDetailsViewModel obtained for this activity, and its events go to handleEvent.
 */
package ch.beekeeper.features.chat.ui.chatdetails

import android.os.Bundle
import android.widget.EditText
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.activities.ActivityIntentBuilder
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra
import ch.beekeeper.sdk.ui.utils.extensions.observe

/**
 * Edits a group chat's description; saving sends it and closes the screen.
 */
class EditGroupChatDescriptionActivity : BaseActivity() {

    private val chatId: String by bindExtra(EXTRA_CHAT_ID)

    override fun inject() {
        provideChatComponent(this).getChatActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops if the base onCreate has already set the activity finishing, so no layout or view
        // model is set up for a closing screen.
        if (isFinishing) return
        setContentView(R.layout.edit_group_chat_description_activity)
        // Scoped to this activity, so this is a different instance from the view model
        // ChatDetailsFragment uses.
        val viewModel = androidx.lifecycle.ViewModelProvider(this, viewModelFactory)[ChatDetailsViewModel::class.java]
        val input = findViewById<EditText>(R.id.group_chat_description_input)!!
        // A null extra leaves the field empty, so a chat without a description opens with a blank
        // input.
        input.setText(intent.getStringExtra(EXTRA_DESCRIPTION))
        findViewById<android.view.View>(R.id.group_chat_description_save)!!.setOnClickListener {
            // The text is sent untrimmed; an empty input is sent as an empty string.
            viewModel.onDescriptionSubmitted(ChatId.fromString(chatId), input.text.toString())
        }
        viewModel.events.observe(this, ::handleEvent)
    }

    class IntentBuilder(chatId: ChatId, description: String?) : ActivityIntentBuilder(EditGroupChatDescriptionActivity::class.java) {
        init {
            intent.putExtra(EXTRA_CHAT_ID, chatId.toString())
            intent.putExtra(EXTRA_DESCRIPTION, description)
        }
    }

    private companion object {
        const val EXTRA_CHAT_ID = "chat_id"
        const val EXTRA_DESCRIPTION = "description"
    }
}
