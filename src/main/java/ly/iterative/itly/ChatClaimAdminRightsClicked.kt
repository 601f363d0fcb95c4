/*
 * Builds the "Chat Claim Admin Rights Clicked" event by passing Event a name, a two-entry property
 * map, an id string and a version string.
 */
package ly.iterative.itly

class ChatClaimAdminRightsClicked(
    chatVersion: ChatVersion,
    conversationType: ConversationType
) : Event(
    "Chat Claim Admin Rights Clicked",
    mapOf(
        "Chat Version" to chatVersion.value,
        "Conversation Type" to conversationType.value
    ),
    "2ac58084-c8e9-47e8-b4d6-089fd94f8fea",
    "2.0.1",
) {
    /**
     * Only the value strings reach the map, so renaming a constant changes nothing sent, while
     * editing its string changes the recorded property.
     */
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
