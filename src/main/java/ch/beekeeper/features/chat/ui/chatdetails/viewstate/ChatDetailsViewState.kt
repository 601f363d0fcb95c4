/*
 * Holds the chat details screen's state as four independent slots and updates it one slot at a
 * time. Each PartialChatDetailsViewState subtype carries the new value for exactly one slot, and
 * ChatDetailsViewStateReducer copies the current state with that slot swapped.
 */
package ch.beekeeper.features.chat.ui.chatdetails.viewstate

import ch.beekeeper.features.chat.ui.chatdetails.models.ChatMember
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

/**
 * A chat's details: the group's title, description and avatar (none for a one-on-one chat), its
 * members, whether the chat is muted or archived, and the dialog that is open.
 */
data class ChatDetailsViewState(
    val groupChat: PartialChatDetailsViewState.GroupChat = PartialChatDetailsViewState.GroupChat(),
    val members: PartialChatDetailsViewState.Members = PartialChatDetailsViewState.Members(emptyList()),
    val chatState: PartialChatDetailsViewState.ChatState = PartialChatDetailsViewState.ChatState(isMuted = false, isArchived = false),
    val dialog: PartialChatDetailsViewState.Dialog = PartialChatDetailsViewState.Dialog(null),
)

/**
 * Sealed, so the reducer's when covers every subtype without an else branch; a new subtype will
 * not compile until it gets its own branch.
 */
sealed class PartialChatDetailsViewState {
    /**
     * Every field has a default, so GroupChat(), with null texts and both flags false, is the
     * value the state starts with.
     */
    data class GroupChat(
        val title: String? = null,
        val description: String? = null,
        val avatarUrl: String? = null,
        val canUpdateTitle: Boolean = false,
        val isAdmin: Boolean = false,
    ) : PartialChatDetailsViewState()

    data class Members(val data: List<ChatMember>) : PartialChatDetailsViewState()
    data class ChatState(val isMuted: Boolean, val isArchived: Boolean) : PartialChatDetailsViewState()
    /**
     * A null config means no dialog is open, so sending Dialog(null) closes whichever dialog was
     * showing.
     */
    data class Dialog(val data: DialogConfig?) : PartialChatDetailsViewState()
}

object ChatDetailsViewStateReducer : ViewStateReducer<ChatDetailsViewState, PartialChatDetailsViewState> {
    /**
     * Each partial replaces its whole slot with no merging. After Members(listOf(a, b)),
     * Members(listOf(a)) leaves only a, and a GroupChat carrying only a new title also resets
     * description and avatar to its own nulls.
     */
    override fun reduce(state: ChatDetailsViewState, partialState: PartialChatDetailsViewState) = when (partialState) {
        is PartialChatDetailsViewState.GroupChat -> state.copy(groupChat = partialState)
        is PartialChatDetailsViewState.Members -> state.copy(members = partialState)
        is PartialChatDetailsViewState.ChatState -> state.copy(chatState = partialState)
        is PartialChatDetailsViewState.Dialog -> state.copy(dialog = partialState)
    }
}
