/*
 * Builds the "Chat Mention Sent" event with the same property keys and enum strings as the
 * mention-clicked event, but with its own name, id and version. Its nested enums are distinct
 * types, even though their constants and strings match.
 */
package ly.iterative.itly

class ChatMentionSent(
    conversationType: ConversationType,
    mentionType: MentionType
) : Event(
    "Chat Mention Sent",
    mapOf(
        "Conversation Type" to conversationType.value,
        "Mention Type" to mentionType.value
    ),
    "be00d619-f34c-4611-a38e-0e44b675488c",
    "3.0.1",
) {
    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey")
    }

    enum class MentionType(val value: String) {
        NON_MEMBER("Non-Member"),
        MEMBER("Member"),
        ALL("All")
    }
}
