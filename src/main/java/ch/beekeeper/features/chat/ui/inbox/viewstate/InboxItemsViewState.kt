package ch.beekeeper.features.chat.ui.inbox.viewstate

import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUiModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId

/**
 * Represents current state of inbox list of items.
 */
data class InboxItemsViewState(
    val data: List<InboxItemUiModel>,
    val syncActive: Boolean = false,
    val loadingMore: Boolean = false,
    val reloadingData: Boolean = false
) {

    /**
     * @return True if sync is active while there are no items in inbox yet.
     */
    val initialLoading get() = syncActive && data.isEmpty()

    /**
     * @return List of inbox items that are in selected state.
     */
    val selectedInboxItems: List<InboxItemUiModel> get() = data.filter { it.isSelected }

    /**
     * @return List of chat ids that are in selected state.
     */
    val selectedChatIds: Set<ChatId> get() = selectedInboxItems.map { it.chatId }.toSet()

    /**
     * @return True if at least one of the items is selected.
     */
    val isInSelectionMode: Boolean get() = data.any { it.isSelected }

    /**
     * @return True if there should be an empty message in inbox and not during the loading.
     */
    val emptyStateVisible: Boolean get() = !initialLoading && data.isEmpty()
}
