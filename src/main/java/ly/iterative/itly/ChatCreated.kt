/*
 * Builds the "Chat Created" event with the same two enum-backed properties as the claim-admin
 * event. Its nested enums are separate types, so a constant from one event class cannot be passed
 * to the other.
 */
package ly.iterative.itly

class ChatCreated(
    chatVersion: ChatVersion,
    conversationType: ConversationType
) : Event(
    "Chat Created",
    mapOf(
        "Chat Version" to chatVersion.value,
        "Conversation Type" to conversationType.value
    ),
    "094b7ea1-7868-48c3-a9da-01e3f4bdf6d8",
    "3.0.1",
) {
    enum class ChatVersion(val value: String) {
        LEGACY("Legacy"),
        REPLATFORMED("Replatformed")
    }

    enum class ConversationType(val value: String) {
        ONE_ON_ONE("One-on-One"),
        GROUP("Group"),
        CAMPAIGN("Campaign"),
        SURVEY("Survey")
    }
}
