/*
 * Builds the "Chat Mention Clicked" event by putting the value strings of a conversation type and
 * a mention type into the property map. That map, an id and a version are then passed to Event.
 */
package ly.iterative.itly

class ChatMentionClicked(
    conversationType: ConversationType,
    mentionType: MentionType
) : Event(
    "Chat Mention Clicked",
    mapOf(
        "Conversation Type" to conversationType.value,
        "Mention Type" to mentionType.value
    ),
    "86229dcb-c62c-449e-a34f-69a55e922c3d",
    "3.0.1",
) {
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey")
    }

    /**
     * Limits "Mention Type" to three strings; for example, NON_MEMBER is recorded as "Non-Member",
     * not as the constant name.
     */
    enum class MentionType(val value: String) {
        NON_MEMBER("Non-Member"),
        MEMBER("Member"),
        ALL("All")
    }
}
