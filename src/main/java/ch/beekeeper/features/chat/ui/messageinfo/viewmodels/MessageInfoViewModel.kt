/*
 * Holds the state of the message-info screen for one chat message and fills it from two sources
 * that initialize starts. A one-shot Rx call loads the message itself. A coroutine collects the
 * message's receipts flow. On each emission it stores the receipts together with the tabs that
 * HideEmptyTabUseCase picks for them. Both sources write through update, which copies the current
 * state, so neither source wipes the fields the other has set. Until receipts arrive or their flow
 * fails, the state stays loading.
 */
package ch.beekeeper.features.chat.ui.messageinfo.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.messages.models.MessageReceipts
import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageInfo
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageInfoTab
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageInfoUseCase
import ch.beekeeper.features.chat.ui.messageinfo.usecases.HideEmptyTabUseCase
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * A sent message with who received it and who read it, from the chat server's receipts.
 */
@Suppress("LongParameterList")
class MessageInfoViewModel @Inject constructor(
    application: Application,
    private val observeMessageDetailsUseCase: ObserveMessageDetailsUseCase,
    private val getOrFetchMessageInfoUseCase: GetOrFetchMessageInfoUseCase,
    private val hideEmptyTabUseCase: HideEmptyTabUseCase,
    showProfileUseCase: ShowProfileUseCase,
    onMentionClickedUseCase: OnMentionClickedUseCase,
    private val network: ConnectivityService,
    private val activeChatMonitor: ActiveChatMonitor,
) : BaseActivityViewModel<MessageInfoViewModel.ViewState, MessageInfoViewModel.ViewState>(application) {

    /**
     * Whole screen state. isLoading starts true and turns false only once receipts arrive or their
     * flow fails, so a loaded message on its own still shows loading.
     */
    data class ViewState(
        val message: MessageInfo? = null,
        val receipts: MessageReceipts? = null,
        val tabs: List<MessageInfoTab> = emptyList(),
        val isLoading: Boolean = true,
    )

    /**
     * The reducer takes the partial state as the whole new state, so every partial passed on must
     * already be complete; update builds one by copying currentViewState.
     */
    override val viewStateReducer = object : ViewStateReducer<ViewState, ViewState> {
        override fun reduce(state: ViewState, partialState: ViewState) = partialState
    }

    override fun initNewViewState() = ViewState()

    /**
     * Set by the first initialize and afterwards only read as a guard.
     */
    private var chatId: ChatId? = null

    fun initialize(chatId: ChatId, messageStanzaId: String) {
        // Runs once per view model: a later call returns here and starts nothing, even with
        // another chat or message.
        if (this.chatId != null) return
        this.chatId = chatId
        // The chat counts as open, so its pushes stay quiet while its message info is shown.
        activeChatMonitor.activateChat(chatId).ownedBy(destroyer)
        getOrFetchMessageInfoUseCase(GetOrFetchMessageInfoUseCase.Params(chatId, messageStanzaId))
            .subscribe({ message -> update { copy(message = message) } }, ::handleError)
            .ownedBy(destroyer)
        // Collection runs in viewModelScope, so it stops when the view model is cleared. Each
        // emission replaces receipts and tabs. For example, no readers and two deliveries give
        // only DELIVERED_TO, and no receipts at all still give DELIVERED_TO.
        viewModelScope.launch {
            observeMessageDetailsUseCase(chatId.toString(), messageStanzaId)
                .catch { error ->
                    update { copy(isLoading = false) }
                    handleError(error)
                }
                .collect { receipts ->
                    update { copy(receipts = receipts, tabs = hideEmptyTabUseCase(receipts), isLoading = false) }
                }
        }
    }

    /**
     * Both the Rx callback and the coroutine call this. Synchronising keeps one read-copy-write of
     * currentViewState from interleaving with the other, which could drop a change.
     */
    @Synchronized
    private fun update(change: ViewState.() -> ViewState) = updatePartialViewState(currentViewState.change())
}
