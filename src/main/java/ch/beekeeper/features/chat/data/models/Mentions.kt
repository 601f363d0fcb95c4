package ch.beekeeper.features.chat.data.models

/**
 * Who a message mentions: single users by id, and everyone in the chat.
 */
data class Mentions(
    val userIds: List<String> = emptyList(),
    val containsAllMention: Boolean = false,
) {
    val containsIndividualMention: Boolean
        get() = userIds.isNotEmpty()

    fun containsChatNonMemberMention(memberIds: Collection<String>): Boolean = userIds.any { it !in memberIds }
}
