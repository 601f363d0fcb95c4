/*
 * Gives app code one typed method per analytics event and sends every event, plus alias, identify
 * and group calls, to a single underlying Itly instance. load builds a schema validator from a map
 * of JSON Schema draft-07 texts, one per event name plus four general entries, and places it ahead
 * of any plugins the caller supplies before loading the underlying instance. Each event helper
 * passes its arguments, in order or by name, into the matching event class and hands the result to
 * track, which forwards it unchanged. reset, flush and shutdown forward straight through as well.
 * Nothing here checks whether load has already run, so a helper called before load still reaches
 * the same underlying instance.
 */
package ly.iterative.itly

import ly.iterative.itly.android.IItly

/**
 * This is a Kotlin `object`, so exactly one instance exists per class loader. Its private `itly`
 * field is created on first access to `Itly` and shared by every caller. That construction happens
 * before `load` runs, so even code that touches this object without calling `load` causes the
 * underlying instance to be constructed.
 *
 * Each helper only builds its event and calls track, so adding an event means adding a helper of
 * the same shape.
 */
object Itly : IItly {
    /**
     * Underlying Itly SDK instance
     *
     * Created when this object is first accessed, so every call below, from any caller, reaches this
     * single instance; this object holds no other state of its own.
     */
    private val itly = ly.iterative.itly.android.Itly()

    /**
     * Initialize Itly instance.
     * The schema validator plugin is added in front of the plugins given in [options];
     * [destinations] is not passed on to the underlying instance.
     */
    fun load(destinations: DestinationsOptions, options: Options = Options()) {
        // The map has four general keys (context, group, identify, page) and one key per event,
        // and each event key matches the title inside its JSON. Every entry sets
        // additionalProperties to false, so a payload carrying a property that the entry does not
        // list falls outside its schema, and the required array names which properties must be
        // present. Inside these Kotlin strings, \$ stops $id and $schema from being read as string
        // templates, and \\\" leaves an escaped quote in the JSON text. The map and the list are
        // built again on every call to load.
        val plugins = arrayListOf(
            SchemaValidatorPlugin(
                mapOf(
                    "context" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/context\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Context\",\"description\":\"\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "group" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/group\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Group\",\"description\":\"\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "identify" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/identify\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Identify\",\"description\":\"\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "page" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/page\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Page\",\"description\":\"\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Account View Add Another Account Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Account%20View%20Add%20Another%20Account%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Account View Add Another Account Clicked\",\"description\":\"Triggered when the users clicks on the Add another account option in the home screen\'s Account view in mobile apps. This doesn\'t mean they actually logged in to another account.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Account View Log Out Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Account%20View%20Log%20Out%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Account View Log Out Clicked\",\"description\":\"Triggered when the user clicks on the Log out option in the home screen\'s Account view in mobile apps. This doesn\'t mean they actually logged out.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Account View My Company ID Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Account%20View%20My%20Company%20ID%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Account View My Company ID Clicked\",\"description\":\"Triggered when user clicks on the My Company ID option in the home screen\'s Account view in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Account View Profile Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Account%20View%20Profile%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Account View Profile Clicked\",\"description\":\"Triggered when the user opens their profile in the home screen\'s Account view in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Account View Settings Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Account%20View%20Settings%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Account View Settings Clicked\",\"description\":\"Triggered when the user clicks on the Settings option in the home screen\'s Account view in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "App Unlock with Biometric Failed" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/App%20Unlock%20with%20Biometric%20Failed/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"App Unlock with Biometric Failed\",\"description\":\"Called when a user failed to unlock the app with biometric authentication\",\"type\":\"object\",\"properties\":{\"Type\":{\"description\":\"Type of biometric (Face ID or Touch ID)\",\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"]}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                    "App Unlock with Pin Code Failed" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/App%20Unlock%20with%20Pin%20Code%20Failed/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"App Unlock with Pin Code Failed\",\"description\":\"Called when a user fails to unlock the app by providing a numerical pin code\",\"type\":\"object\",\"properties\":{\"Attempt\":{\"description\":\"Attempt number\",\"type\":\"number\"}},\"additionalProperties\":false,\"required\":[\"Attempt\"]}",
                    "App Unlocked with Biometric" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/App%20Unlocked%20with%20Biometric/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"App Unlocked with Biometric\",\"description\":\"Called when a user successfully unlocks the app with Face ID (Facial recognition) or Touch ID (Facial recognition)\",\"type\":\"object\",\"properties\":{\"Type\":{\"description\":\"Type of biometric (Face ID or Touch ID)\",\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"]}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                    "App Unlocked with Pin Code" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/App%20Unlocked%20with%20Pin%20Code/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"App Unlocked with Pin Code\",\"description\":\"Called when a user successfully unlocks the app by providing a numerical pin code\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Biometric Disabled" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Biometric%20Disabled/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Biometric Disabled\",\"description\":\"Called when a user disables biometric authentication in the app settings\",\"type\":\"object\",\"properties\":{\"Type\":{\"description\":\"Type of biometric (Face ID or Touch ID)\",\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"]}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                    "Biometric Enabled" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Biometric%20Enabled/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Biometric Enabled\",\"description\":\"Called when a user enables biometric authentication in the app settings\",\"type\":\"object\",\"properties\":{\"Type\":{\"description\":\"Type of biometric (Face ID or Touch ID)\",\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"]}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                    "Biometric Not Set Up" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Biometric%20Not%20Set%20Up/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Biometric Not Set Up\",\"description\":\"Called when a user does sets up a biometric authentication after creating a pin code\",\"type\":\"object\",\"properties\":{\"Type\":{\"description\":\"Type of biometric (Face ID or Touch ID)\",\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"]}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                    "Biometric Set Up" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Biometric%20Set%20Up/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Biometric Set Up\",\"description\":\"Called when a user sets up a biometric authentication after creating a pin code\",\"type\":\"object\",\"properties\":{\"Type\":{\"description\":\"Type of biometric (Face ID or Touch ID)\",\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"]}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                    "Biometric Unlock Cancelled" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Biometric%20Unlock%20Cancelled/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Biometric Unlock Cancelled\",\"description\":\"Called when a user cancels biometric unlock and chooses to  unlock with pin code\",\"type\":\"object\",\"properties\":{\"Type\":{\"description\":\"Type of biometric (Face ID or Touch ID)\",\"enum\":[\"Face ID\",\"Touch ID\",\"Unknown\"]}},\"additionalProperties\":false,\"required\":[\"Type\"]}",
                    "Chat Archived" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Archived/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Archived\",\"description\":\"Called when a user archives a chat\",\"type\":\"object\",\"properties\":{\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Triggered From\":{\"description\":\"Indicates where the user archived the conversation (e.g. inbox, chat info window)\",\"enum\":[\"Chat Info Window\",\"Inbox\",\"Chat View\"]}},\"additionalProperties\":false,\"required\":[\"Chat Version\",\"Triggered From\"]}",
                    "Chat Claim Admin Rights Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Claim%20Admin%20Rights%20Clicked/version/2.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Claim Admin Rights Clicked\",\"description\":\"Triggered every time a button \\\"claim admin rights\\\" is clicked in a Chat. This button appears only if a chat is left without an active admin  (all admins left or accounts became inactive).\",\"type\":\"object\",\"properties\":{\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]}},\"additionalProperties\":false,\"required\":[\"Chat Version\",\"Conversation Type\"]}",
                    "Chat Created" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Created/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Created\",\"description\":\"Called when a user creates a new 1:1 or group chat\",\"type\":\"object\",\"properties\":{\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]}},\"additionalProperties\":false,\"required\":[\"Chat Version\",\"Conversation Type\"]}",
                    "Chat Filters Applied" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Filters%20Applied/version/7.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Filters Applied\",\"description\":\"Triggered when a user applies chat filters - either selects the filter from the list or starts typing a search query (the first letter in the search bar).\",\"type\":\"object\",\"properties\":{\"Chat Filters\":{\"description\":\"\",\"type\":\"array\",\"items\":{\"enum\":[\"One-on-One\",\"Group\",\"Unread\"],\"type\":\"string\"},\"uniqueItems\":true},\"Is Free Text\":{\"description\":\"\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Chat Filters\",\"Is Free Text\"]}",
                    "Chat Info Window Opened" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Info%20Window%20Opened/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Info Window Opened\",\"description\":\"Called when a user opens the window to view or edit group chat information\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Whether user opening the window is an admin\",\"type\":\"boolean\"},\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Opened From\":{\"description\":\"Where the chat info window was opened from, i.e., where the user clicked\",\"enum\":[\"Dropdown / Info Icon\",\"Chat Name\"]}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Chat Version\",\"Opened From\"]}",
                    "Chat Mention Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Mention%20Clicked/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Mention Clicked\",\"description\":\"Tracks click-throughs on mentions, to indicate how many users use chat mentions to get to the profile page.\",\"type\":\"object\",\"properties\":{\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]},\"Mention Type\":{\"description\":\"Tracks what types of chat mentions are being used. Non-Member (individual), Member (individual), All (all chat members)\",\"enum\":[\"Non-Member\",\"Member\",\"All\"]}},\"additionalProperties\":false,\"required\":[\"Conversation Type\",\"Mention Type\"]}",
                    "Chat Mention Sent" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Mention%20Sent/version/3.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Mention Sent\",\"description\":\"Tracks every mention item sent out in a chat.\",\"type\":\"object\",\"properties\":{\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]},\"Mention Type\":{\"description\":\"Tracks what types of chat mentions are being used. Non-Member (individual), Member (individual), All (all chat members)\",\"enum\":[\"Non-Member\",\"Member\",\"All\"]}},\"additionalProperties\":false,\"required\":[\"Conversation Type\",\"Mention Type\"]}",
                    "Chat Message Context Menu Opened" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Message%20Context%20Menu%20Opened/version/7.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Context Menu Opened\",\"description\":\"Called when a user opens the context menu in chats\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"description\":\"The number of characters in the message text\",\"type\":\"integer\"},\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Chats Formatting Added\":{\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Rich\",\"Plain\"]},\"Chats Formatting Type\":{\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation ID\":{\"description\":\"The ID of the conversation the message was sent in\",\"type\":\"integer\"},\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]},\"Is Message Sender\":{\"description\":\"Whether the event was triggered for a message created by the user\",\"type\":\"boolean\"},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"description\":\"The number of links contained in the message text\",\"type\":\"integer\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"},\"Open Method\":{\"description\":\"Whether the context menu was opened via ellipsis icon or via long hold\",\"enum\":[\"Long Press\",\"Ellipsis\"]}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Message Sender\",\"Is Reply\",\"Link Count\",\"Muted\",\"Open Method\"]}",
                    "Chat Message Deleted" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Message%20Deleted/version/6.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Deleted\",\"description\":\"Called when a user deletes one of their chat messages.\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Age\":{\"description\":\"Age (in minutes) of the chat message being deleted\",\"type\":\"integer\",\"minimum\":0},\"Body Length\":{\"description\":\"The number of characters in the message text\",\"type\":\"integer\"},\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Chats Formatting Added\":{\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Rich\",\"Plain\"]},\"Chats Formatting Type\":{\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation ID\":{\"description\":\"The ID of the conversation the message was sent in\",\"type\":\"integer\"},\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"description\":\"The number of links contained in the message text\",\"type\":\"integer\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Age\",\"Body Length\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Reply\",\"Link Count\",\"Muted\"]}",
                    "Chat Message Message Receipts Opened" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Message%20Message%20Receipts%20Opened/version/7.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Message Receipts Opened\",\"description\":\"Called when a user clicks \\\"Info\\\" to view the message receipts for a message\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"description\":\"The number of characters in the message text\",\"type\":\"integer\"},\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Chats Formatting Added\":{\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Rich\",\"Plain\"]},\"Chats Formatting Type\":{\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation ID\":{\"description\":\"The ID of the conversation the message was sent in\",\"type\":\"integer\"},\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"description\":\"The number of links contained in the message text\",\"type\":\"integer\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Reply\",\"Link Count\",\"Muted\"]}",
                    "Chat Message Reply Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Message%20Reply%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Reply Clicked\",\"description\":\"Called when a user clicks on the replied message, which takes them to the original message.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Chat Message Sent" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Message%20Sent/version/8.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Sent\",\"description\":\"Called when a user sends a new message in a chat\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"description\":\"The number of characters in the message text\",\"type\":\"integer\"},\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Chats Formatting Added\":{\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Rich\",\"Plain\"]},\"Chats Formatting Type\":{\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation ID\":{\"description\":\"The ID of the conversation the message was sent in\",\"type\":\"integer\"},\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"description\":\"The number of links contained in the message text\",\"type\":\"integer\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Reply\",\"Link Count\",\"Muted\"]}",
                    "Chat Message to Task Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Message%20to%20Task%20Clicked/version/7.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message to Task Clicked\",\"description\":\"Called when a user clicks the \\\"Add to Tasks\\\" option in a chat message\'s dropdown to start creating a new Task\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"description\":\"The number of characters in the message text\",\"type\":\"integer\"},\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Chats Formatting Added\":{\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Rich\",\"Plain\"]},\"Chats Formatting Type\":{\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation ID\":{\"description\":\"The ID of the conversation the message was sent in\",\"type\":\"integer\"},\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"description\":\"The number of links contained in the message text\",\"type\":\"integer\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Reply\",\"Link Count\",\"Muted\"]}",
                    "Chat Message Translated" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Message%20Translated/version/7.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Translated\",\"description\":\"Called when a user clicks to translate a message in a chat\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"description\":\"The number of characters in the message text\",\"type\":\"integer\"},\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Chats Formatting Added\":{\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Rich\",\"Plain\"]},\"Chats Formatting Type\":{\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation ID\":{\"description\":\"The ID of the conversation the message was sent in\",\"type\":\"integer\"},\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]},\"Is Message Sender\":{\"description\":\"Whether the event was triggered for a message created by the user\",\"type\":\"boolean\"},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"description\":\"The number of links contained in the message text\",\"type\":\"integer\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"},\"Target Language\":{\"description\":\"The language that the user is translating the message into \",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Message Sender\",\"Is Reply\",\"Link Count\",\"Muted\",\"Target Language\"]}",
                    "Chat Message Translation Hidden" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Message%20Translation%20Hidden/version/7.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Message Translation Hidden\",\"description\":\"Called when a user clicks on the button to show the original, untranslated message\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Indicates whether the user is a group chat admin of the chat\",\"type\":\"boolean\"},\"Body Length\":{\"description\":\"The number of characters in the message text\",\"type\":\"integer\"},\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Chats Formatting Added\":{\"description\":\"Is the message sent with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Rich\",\"Plain\"]},\"Chats Formatting Type\":{\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Contains All Mention\":{\"description\":\"Indicates whether the chat message contains an \\\"All\\\" mention (mentioning all chat members with one mention).\",\"type\":\"boolean\"},\"Contains Chat Non-Member Mention\":{\"description\":\"Indicates whether the message contains one or more mentions of a user who is NOT a member of this chat.\",\"type\":\"boolean\"},\"Contains File\":{\"description\":\"Whether the message contains a file attachment\",\"type\":\"boolean\"},\"Contains Image\":{\"description\":\"Whether the message contains an image\",\"type\":\"boolean\"},\"Contains Individual Mention\":{\"description\":\"Indicates whether the message contains a mention of an individual, either a chat member or a non-member.\",\"type\":\"boolean\"},\"Contains Mention\":{\"description\":\"Indicates whether the chat message contains ANY type of mention.\",\"type\":\"boolean\"},\"Contains Voice Recording\":{\"description\":\"Whether the message contains a voice recording\",\"type\":\"boolean\"},\"Conversation ID\":{\"description\":\"The ID of the conversation the message was sent in\",\"type\":\"integer\"},\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]},\"Is Message Sender\":{\"description\":\"Whether the event was triggered for a message created by the user\",\"type\":\"boolean\"},\"Is Reply\":{\"description\":\"\",\"type\":\"boolean\"},\"Link Count\":{\"description\":\"The number of links contained in the message text\",\"type\":\"integer\"},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"},\"Target Language\":{\"description\":\"The language that the user is translating the message into \",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Body Length\",\"Chat Version\",\"Chats Formatting Added\",\"Chats Formatting Type\",\"Contains All Mention\",\"Contains Chat Non-Member Mention\",\"Contains File\",\"Contains Image\",\"Contains Individual Mention\",\"Contains Mention\",\"Contains Voice Recording\",\"Conversation Type\",\"Is Message Sender\",\"Is Reply\",\"Link Count\",\"Muted\",\"Target Language\"]}",
                    "Chat Opened" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Chat%20Opened/version/4.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Chat Opened\",\"description\":\"Called when a user opens a chat (e.g. from their inbox or via a push notification)\",\"type\":\"object\",\"properties\":{\"Admin\":{\"description\":\"Whether the user is a group admin of the chat\",\"type\":\"boolean\"},\"Archived\":{\"description\":\"Whether the chat was archived, i.e., opened from the archive\",\"type\":\"boolean\"},\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Conversation Type\":{\"description\":\"The type of the conversation\",\"enum\":[\"One-on-One\",\"Group\",\"Campaign\",\"Survey\"]},\"Muted\":{\"description\":\"Whether the chat was muted by the user\",\"type\":\"boolean\"},\"Unread\":{\"description\":\"Whether the chat was unread when opened\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Admin\",\"Archived\",\"Chat Version\",\"Conversation Type\",\"Muted\",\"Unread\"]}",
                    "Comment Created" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Comment%20Created/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Created\",\"description\":\"Called when a user creates a new comment\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the comment\'s text\",\"type\":\"integer\"},\"Mention Count\":{\"description\":\"The number of mentions in the comment\",\"type\":\"integer\"},\"Post Formatting Type\":{\"description\":\"Was the commented post created with rich (i.e. bold) or plain txt.\",\"enum\":[\"rich\",\"plain\"]},\"Post ID\":{\"description\":\"The ID of the comment\'s post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Mention Count\",\"Post Formatting Type\",\"Post ID\"]}",
                    "Comment Deleted" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Comment%20Deleted/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Deleted\",\"description\":\"Called when a user deletes a comment, either their own, or by moderating\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the comment\'s text\",\"type\":\"integer\"},\"Mention Count\":{\"description\":\"The number of mentions in the comment\",\"type\":\"integer\"},\"Post ID\":{\"description\":\"The ID of the comment\'s post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Mention Count\",\"Post ID\"]}",
                    "Comment Edited" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Comment%20Edited/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Edited\",\"description\":\"Called when a user saves changes to one of their comments\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the comment\'s text\",\"type\":\"integer\"},\"Mention Count\":{\"description\":\"The number of mentions in the comment\",\"type\":\"integer\"},\"Post ID\":{\"description\":\"The ID of the comment\'s post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Mention Count\",\"Post ID\"]}",
                    "Comment Liked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Comment%20Liked/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Liked\",\"description\":\"Called when a user likes a comment\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the comment\'s text\",\"type\":\"integer\"},\"Mention Count\":{\"description\":\"The number of mentions in the comment\",\"type\":\"integer\"},\"Post ID\":{\"description\":\"The ID of the comment\'s post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Mention Count\",\"Post ID\"]}",
                    "Comment Reported" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Comment%20Reported/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Reported\",\"description\":\"Called when a user reports another user\'s comment\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the comment\'s text\",\"type\":\"integer\"},\"Mention Count\":{\"description\":\"The number of mentions in the comment\",\"type\":\"integer\"},\"Post ID\":{\"description\":\"The ID of the comment\'s post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Mention Count\",\"Post ID\"]}",
                    "Comment Translated" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Comment%20Translated/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Translated\",\"description\":\"Called when a user clicks the \\\"Show Translation\\\" button on a comment\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the comment\'s text\",\"type\":\"integer\"},\"Mention Count\":{\"description\":\"The number of mentions in the comment\",\"type\":\"integer\"},\"Post ID\":{\"description\":\"The ID of the comment\'s post\",\"type\":\"integer\"},\"Target Language\":{\"description\":\"The language that the user is translating the comment into\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Mention Count\",\"Post ID\",\"Target Language\"]}",
                    "Comment Unliked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Comment%20Unliked/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Comment Unliked\",\"description\":\"Called when a user unlikes a comment\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the comment\'s text\",\"type\":\"integer\"},\"Mention Count\":{\"description\":\"The number of mentions in the comment\",\"type\":\"integer\"},\"Post ID\":{\"description\":\"The ID of the comment\'s post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Mention Count\",\"Post ID\"]}",
                    "Home Screen Account Button Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Home%20Screen%20Account%20Button%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen Account Button Clicked\",\"description\":\"Triggered when the user clicks on their avatar on the home screen in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Home Screen Closed" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Home%20Screen%20Closed/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen Closed\",\"description\":\"Called when a user navigates away from the home screen\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Home Screen Opened" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Home%20Screen%20Opened/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen Opened\",\"description\":\"Called when the Home Screen becomes visible to the user\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Home Screen Profile Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Home%20Screen%20Profile%20Clicked/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen Profile Clicked\",\"description\":\"Called when a user clicks on their profile photo in the toolbar in the home screen\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Home Screen Search Icon Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Home%20Screen%20Search%20Icon%20Clicked/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Home Screen Search Icon Clicked\",\"description\":\"Called when a user clicks on the search icon from the toolbar in the home screen \",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Log Out Prompt Aborted" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Log%20Out%20Prompt%20Aborted/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Log Out Prompt Aborted\",\"description\":\"Triggered when the user aborts log out in the popup prompt in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Log Out Prompt Confirmed" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Log%20Out%20Prompt%20Confirmed/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Log Out Prompt Confirmed\",\"description\":\"Triggered when the user confirms log out in the popup prompt in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "More Log Out Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/More%20Log%20Out%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"More Log Out Clicked\",\"description\":\"Triggered when the user clicks on the Log out option in the More tab in mobile apps. This doesn\'t mean they actually logged out.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "More My Company ID Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/More%20My%20Company%20ID%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"More My Company ID Clicked\",\"description\":\"Triggered when the user clicks on the My Company ID option in the More tab in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "More Settings Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/More%20Settings%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"More Settings Clicked\",\"description\":\"Trgigered when the user clicks on the Settings option in the More tab in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "More User Directory Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/More%20User%20Directory%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"More User Directory Clicked\",\"description\":\"Triggered when the user clicks on the User Directory option in the More tab in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "More Your Profile Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/More%20Your%20Profile%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"More Your Profile Clicked\",\"description\":\"Triggered when user clicks on their avatar in the More tab in mobile apps.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Multi Login Account Added" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Multi%20Login%20Account%20Added/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Multi Login Account Added\",\"description\":\"Triggered when the user successfully logs into a consecutive account in mobile apps. This event will be sent from the context of the newly added account.\",\"type\":\"object\",\"properties\":{\"All Accounts Tenant Domains\":{\"description\":\"Distinct list of all tenant domains the user has accounts logged in.\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Beekeeper Device ID\":{\"description\":\"An Acme-generated Device ID. It\'s an extra property to aid in processing Multi-Login metrics.\",\"type\":\"string\"},\"Has Another Account in This Tenant\":{\"description\":\"Was the user already logged in to another account within the same tenant as the newly added one?\",\"type\":\"boolean\"},\"Is from The Same Tenant\":{\"description\":\"Is the user switching or adding an account within the same tenant as the last used one?\",\"type\":\"boolean\"},\"Previous Account Domain\":{\"description\":\"The tenant domain of the account the user came from before switching or adding a new account.\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"All Accounts Tenant Domains\",\"Beekeeper Device ID\",\"Has Another Account in This Tenant\",\"Is from The Same Tenant\",\"Previous Account Domain\"]}",
                    "Multi Login Account Switched" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Multi%20Login%20Account%20Switched/version/5.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Multi Login Account Switched\",\"description\":\"Triggered when the user clicks on another account in the home screen\'s Account view to switch between accounts in mobile apps. This event will be sent from the context of the account the user switched to.\",\"type\":\"object\",\"properties\":{\"All Accounts Tenant Domains\":{\"description\":\"Distinct list of all tenant domains the user has accounts logged in.\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Beekeeper Device ID\":{\"description\":\"An Acme-generated Device ID. It\'s an extra property to aid in processing Multi-Login metrics.\",\"type\":\"string\"},\"Is from The Same Tenant\":{\"description\":\"Is the user switching or adding an account within the same tenant as the last used one?\",\"type\":\"boolean\"},\"Previous Account Domain\":{\"description\":\"The tenant domain of the account the user came from before switching or adding a new account.\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"All Accounts Tenant Domains\",\"Beekeeper Device ID\",\"Is from The Same Tenant\",\"Previous Account Domain\"]}",
                    "Multi Login App Loaded" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Multi%20Login%20App%20Loaded/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Multi Login App Loaded\",\"description\":\"Triggered every time the app is started **OR** a user switches accounts. May be triggered **ONLY** if one of the multi-login feature flags is enabled (i.e. do not trigger for users that don’t have access to the multi-login feature).\",\"type\":\"object\",\"properties\":{\"All Accounts Tenant Domains\":{\"description\":\"Distinct list of all tenant domains the user has accounts logged in.\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Beekeeper Device ID\":{\"description\":\"An Acme-generated Device ID. It\'s an extra property to aid in processing Multi-Login metrics.\",\"type\":\"string\"},\"Number of Accounts\":{\"description\":\"The total number of accounts the user is logged into.\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"All Accounts Tenant Domains\",\"Beekeeper Device ID\",\"Number of Accounts\"]}",
                    "Navigation Bar Chats Tab Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Navigation%20Bar%20Chats%20Tab%20Clicked/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Navigation Bar Chats Tab Clicked\",\"description\":\"Called when a user clicks the \\\"Chats\\\" tab to open the Chat Inbox\",\"type\":\"object\",\"properties\":{\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]}},\"additionalProperties\":false,\"required\":[\"Chat Version\"]}",
                    "Navigation Bar More Tab Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Navigation%20Bar%20More%20Tab%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Navigation Bar More Tab Clicked\",\"description\":\"Called when a user clicks the \\\"More\\\" tab to open the More page or open the More dropdown on web\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Navigation Bar Notifications Tab Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Navigation%20Bar%20Notifications%20Tab%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Navigation Bar Notifications Tab Clicked\",\"description\":\"Called when a user clicks the \\\"Notifications\\\" tab to open the Notifications page\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Navigation Bar Streams Tab Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Navigation%20Bar%20Streams%20Tab%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Navigation Bar Streams Tab Clicked\",\"description\":\"Called when a user clicks the \\\"Streams\\\" tab to open the Streams page\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Navigation Extension Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Navigation%20Extension%20Clicked/version/2.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Navigation Extension Clicked\",\"description\":\"Called when a user clicks a navigation extension\",\"type\":\"object\",\"properties\":{\"Item Offset\":{\"description\":\"The offset of the navigation extension (zero indexed)\",\"type\":\"integer\"},\"Item Total\":{\"description\":\"The total number of navigation extension items visible to the user (excluding sections)\",\"type\":\"integer\"},\"Navigation Extension ID\":{\"description\":\"The ID of the navigation extension\",\"type\":\"string\"},\"Navigation Extension Type\":{\"description\":\"The type of the navigation extension (e.g. \\\"External URL\\\", \\\"File\\\", \\\"Phone Number\\\", ...)\",\"type\":\"string\"},\"URL Domain\":{\"description\":\"The domain of the navigation extension\'s URL (only applicable if type is \\\"External URL\\\")\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Item Offset\",\"Item Total\",\"Navigation Extension ID\",\"Navigation Extension Type\"]}",
                    "Notifications Marked as Read" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Notifications%20Marked%20as%20Read/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Notifications Marked as Read\",\"description\":\"Called when a user marks all notifications as \'read\'\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Onboarding Marker Discarded" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Onboarding%20Marker%20Discarded/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Marker Discarded\",\"description\":\"Called when a user discards an onboarding marker\",\"type\":\"object\",\"properties\":{\"Onboarding Marker\":{\"description\":\"The name of the marker that was discarded\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Onboarding Marker\"]}",
                    "Onboarding Marker Opened" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Onboarding%20Marker%20Opened/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Marker Opened\",\"description\":\"Called when an onboarding marker is shown to the user.\",\"type\":\"object\",\"properties\":{\"Onboarding Marker\":{\"description\":\"The name of the marker that was opened\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Onboarding Marker\"]}",
                    "Onboarding Marker Skipped" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Onboarding%20Marker%20Skipped/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Marker Skipped\",\"description\":\"Called when a user skips the onboarding tour\",\"type\":\"object\",\"properties\":{\"Onboarding Marker\":{\"description\":\"The name of the marker where the user skips the tour\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Onboarding Marker\"]}",
                    "Onboarding Restarted" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Onboarding%20Restarted/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Restarted\",\"description\":\"Called when a user restarts the onboarding from the more tab.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Onboarding Video Played" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Onboarding%20Video%20Played/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Video Played\",\"description\":\"Called when a user plays the onboarding video\",\"type\":\"object\",\"properties\":{\"Skipped Video\":{\"description\":\"If the user pressed the \\\"Skip\\\" button while watching the video.\",\"type\":\"boolean\"},\"Video Length\":{\"description\":\"The total video length of the onboarding video (in seconds)\",\"type\":\"number\"},\"Video Position\":{\"description\":\"The video position where the video stopped (in seconds). Should be equal to video length if the user watched the video completely.\",\"type\":\"number\"}},\"additionalProperties\":false,\"required\":[\"Skipped Video\",\"Video Length\",\"Video Position\"]}",
                    "Onboarding Video Skipped" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Onboarding%20Video%20Skipped/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Onboarding Video Skipped\",\"description\":\"Called when a user skips the onboarding video\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Phone Call Button Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Phone%20Call%20Button%20Clicked/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Phone Call Button Clicked\",\"description\":\"Called when a user clicks the \'Call\' button in a 1-on-1 chat or on a user\'s profile\",\"type\":\"object\",\"properties\":{\"Chat Version\":{\"description\":\"For differentiating between the old chats and the new chats feature\",\"enum\":[\"Legacy\",\"Replatformed\"]},\"Source\":{\"description\":\"Where the button was clicked\",\"enum\":[\"Conversation\",\"Profile\"]}},\"additionalProperties\":false,\"required\":[\"Chat Version\",\"Source\"]}",
                    "Pin Code Changed" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Pin%20Code%20Changed/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Pin Code Changed\",\"description\":\"Called when a user changes its pin code successfully\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Pin Code Created" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Pin%20Code%20Created/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Pin Code Created\",\"description\":\"Called when a user sets up a new pin code (different from pin code change event)\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Pin Code Repeat Failed" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Pin%20Code%20Repeat%20Failed/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Pin Code Repeat Failed\",\"description\":\"Called when a user fails to correctly repeat a pin code\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Pin Code Reset Initiated" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Pin%20Code%20Reset%20Initiated/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Pin Code Reset Initiated\",\"description\":\"Called when a user logs out in order to reset its pin code\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Post Added to Favorites" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Added%20to%20Favorites/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Added to Favorites\",\"description\":\"Called when a user favorites a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Commenting Disabled" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Commenting%20Disabled/version/4.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Commenting Disabled\",\"description\":\"Called when a user locks a post, i.e., disables commenting\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Commenting Enabled" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Commenting%20Enabled/version/4.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Commenting Enabled\",\"description\":\"Called when a user unlocks a post, i.e., enables commenting\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Created" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Created/version/4.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Created\",\"description\":\"Called when a user creates a new post.\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"Editor Type\":{\"description\":\"What editor (rich text or plain) was used.\",\"enum\":[\"Plain\",\"Rich\"]},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Post Status\":{\"description\":\"Indicates the status of a post that has been sent for approval for the exclusive functionality built for Globex (Content Approval Flow).\",\"enum\":[\"Waiting for Approval\",\"Approved\",\"Rejected\"]},\"Scheduled\":{\"description\":\"Whether the post is a scheduled post\",\"type\":\"boolean\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Used Formats\":{\"description\":\"Which rich text formatting options were used: Bold, Italics, Underline, Strikethrough, Hyperlink, Bulleted List, Numbered List\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"Editor Type\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Scheduled\",\"Title Length\",\"Used Formats\",\"Video Count\"]}",
                    "Post Deleted" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Deleted/version/4.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Deleted\",\"description\":\"Called when a user deletes their own post.\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Edit Abandoned" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Edit%20Abandoned/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Edit Abandoned\",\"description\":\"When a user initiated editing post, but then clicked \\\"Discard\\\" (popup in mobile) or \\\"Don\'t save\\\" (dialog in mobile or web)\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Edited" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Edited/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Edited\",\"description\":\"Called when a user edits a post and clicks Save\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Used Formats\":{\"description\":\"Which rich text formatting options were used: bold, italics, underline, strikethrough, hyperlink, bulleted list, numbered list\",\"type\":\"array\",\"items\":{\"type\":\"string\"},\"uniqueItems\":true},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Used Formats\",\"Video Count\"]}",
                    "Post Liked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Liked/version/4.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Liked\",\"description\":\"Called when a user likes a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Moved" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Moved/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Moved\",\"description\":\"Called when a user moves a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Pinned" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Pinned/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Pinned\",\"description\":\"Called when a user pins a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Removed from Favorites" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Removed%20from%20Favorites/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Removed from Favorites\",\"description\":\"Called when a user removes a post from favorites\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Reported" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Reported/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Reported\",\"description\":\"Called when a user reports a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Subscribed" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Subscribed/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Subscribed\",\"description\":\"Called when a user subscribes to updates on a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Translated" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Translated/version/4.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Translated\",\"description\":\"Called when a user clicks the \\\"Show Translation\\\" button on a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Target Language\":{\"description\":\"The language that the user is translating the post into\",\"type\":\"string\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Target Language\",\"Title Length\",\"Video Count\"]}",
                    "Post Unliked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Unliked/version/4.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Unliked\",\"description\":\"Called when a user unlikes a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Unpinned" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Unpinned/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Unpinned\",\"description\":\"Called when a user unpins a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Unsubscribed" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Unsubscribed/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Unsubscribed\",\"description\":\"Called when a user unsubscribes from updates of a post\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post URL Copied" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20URL%20Copied/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post URL Copied\",\"description\":\"Called when a user selects the \\\"Copy Post URL\\\" option\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Post Voted on Poll" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Post%20Voted%20on%20Poll/version/3.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Post Voted on Poll\",\"description\":\"Called when a user votes on a post\'s poll\",\"type\":\"object\",\"properties\":{\"Body Length\":{\"description\":\"The number of characters in the post\'s text\",\"type\":\"integer\"},\"File Count\":{\"description\":\"The number of file attachments on the post\",\"type\":\"integer\"},\"Has Poll\":{\"description\":\"Whether the post has a poll\",\"type\":\"boolean\"},\"Image Count\":{\"description\":\"The number of images on the post\",\"type\":\"integer\"},\"Locked\":{\"description\":\"Whether the post is locked (commenting disabled)\",\"type\":\"boolean\"},\"Mention Count\":{\"description\":\"The number of mentions on the post\",\"type\":\"integer\"},\"Pinned\":{\"description\":\"Whether the post is pinned (to the top of the stream)\",\"type\":\"boolean\"},\"Post Formatting Type\":{\"description\":\"Is the post created with rich text (any formatting option, like bold, italics was used) or with plain text.\",\"enum\":[\"Plain\",\"Rich\"]},\"Post ID\":{\"description\":\"The ID of the post\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the post\'s title\",\"type\":\"integer\"},\"Video Count\":{\"description\":\"The number of videos on the post\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Body Length\",\"File Count\",\"Has Poll\",\"Image Count\",\"Locked\",\"Mention Count\",\"Pinned\",\"Post Formatting Type\",\"Title Length\",\"Video Count\"]}",
                    "Profile Edited" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Profile%20Edited/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Profile Edited\",\"description\":\"Called when a user saves changes to their profile.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Profile Photo Uploaded" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Profile%20Photo%20Uploaded/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Profile Photo Uploaded\",\"description\":\"Called when a user uploads a photo to their profile\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Profile QR Login Button Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Profile%20QR%20Login%20Button%20Clicked/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Profile QR Login Button Clicked\",\"description\":\"Called when an admin clicks the QR Login button on a user\'s profile to allow them to log in via QR code.\",\"type\":\"object\",\"properties\":{\"User\":{\"description\":\"Which user the QR code is generated for (\\\"self\\\" or \\\"other\\\")\",\"enum\":[\"self\",\"other\"]}},\"additionalProperties\":false,\"required\":[\"User\"]}",
                    "Push Notification Clicked" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Push%20Notification%20Clicked/version/1.0.1\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Push Notification Clicked\",\"description\":\"Called when a user clicks a push notification to open the app\",\"type\":\"object\",\"properties\":{\"Push Notification Type\":{\"description\":\"The type of the URL of the notification\",\"type\":\"string\"}},\"additionalProperties\":false,\"required\":[\"Push Notification Type\"]}",
                    "Push Notification Received" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Push%20Notification%20Received/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Push Notification Received\",\"description\":\"Called when a push notification is received by a mobile device\",\"type\":\"object\",\"properties\":{\"Backend Flow Delay\":{\"description\":\"The time difference between the moment when the push notification was created on the backend side and the moment when it was sent to an external system that delivers push notifications (Firebase/APNs).\",\"type\":\"number\"},\"Beekeeper Device ID\":{\"description\":\"An Acme-generated Device ID. It\'s an extra property to aid in processing Multi-Login metrics.\",\"type\":\"string\"},\"Delivery Delay\":{\"description\":\"The time difference between the moment when the push notification was sent to Firebase/APNs and the moment when it arrived to the mobile client.\",\"type\":\"number\"},\"Full Delay\":{\"description\":\"The time difference between the moment when the origin event that triggered the push notification was created (e.g. a chat message sent time) and the moment when the push notification arrived to the mobile client.\",\"type\":\"number\"},\"Origin Event Id\":{\"description\":\"The id of the event that triggered the push notification (e.g. a chat message id or a notification id).\",\"type\":\"string\"},\"Origin Event Time\":{\"description\":\"The creation time of the event that triggered the push notification (e.g. the moment when a user sent a chat message that triggered the push notification).\",\"type\":\"number\"},\"Origin Event Type\":{\"description\":\"The type of the event that triggered the push notification (e.g. \\\"chat_message\\\", \\\"notification\\\" or \\\"badge_update\\\").\",\"type\":\"string\"},\"Push Notification Flow Delay\":{\"description\":\"The time difference between the moment when the push notification was created on the backend side and the moment when it arrived to the mobile client.\",\"type\":\"number\"},\"Push Notification Id\":{\"description\":\"The unique identifier of the push notification.\",\"type\":\"string\"},\"Push Notification Type\":{\"description\":\"The type of the URL of the notification\",\"type\":\"string\"},\"Trigger Delay\":{\"description\":\"The time difference between the moment when the origin event that triggered the push notification was created (e.g. a chat message sent time) and the moment when the push notification was created on the backend side.\",\"type\":\"number\"}},\"additionalProperties\":false,\"required\":[\"Beekeeper Device ID\",\"Push Notification Type\"]}",
                    "QR Code Scanned" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/QR%20Code%20Scanned/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"QR Code Scanned\",\"description\":\"Called when a user scans a QR code with the built-in scanner. Does not track the QR scanner during the login flow, only tracks when already logged in.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "QR Code Scanner Opened" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/QR%20Code%20Scanner%20Opened/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"QR Code Scanner Opened\",\"description\":\"Called when a user opens the built-in QR code scanner. Does not track the QR scanner during the login flow, only tracks when already logged in.\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Settings Page Viewed" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Settings%20Page%20Viewed/version/1.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Settings Page Viewed\",\"description\":\"Called when a user views a settings page\",\"type\":\"object\",\"properties\":{\"Settings Page\":{\"description\":\"Which page was viewed\",\"enum\":[\"Overview\",\"Notifications\",\"Profile\",\"Account\",\"General\"]}},\"additionalProperties\":false,\"required\":[\"Settings Page\"]}",
                    "Sharing Extension Channel Selected" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Sharing%20Extension%20Channel%20Selected/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Sharing Extension Channel Selected\",\"description\":\"Called when the user selects the channel to share content into\",\"type\":\"object\",\"properties\":{\"Channel\":{\"description\":\"The channel selected, i.e. Stream or Chat\",\"enum\":[\"Stream\",\"Chat\"]}},\"additionalProperties\":false,\"required\":[\"Channel\"]}",
                    "Sharing Extension Content Shared" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Sharing%20Extension%20Content%20Shared/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Sharing Extension Content Shared\",\"description\":\"Called when the user shares the content prepared\",\"type\":\"object\",\"properties\":{\"Attached Files\":{\"description\":\"The number of attached files (not images, not videos)\",\"type\":\"integer\"},\"Attached Images\":{\"description\":\"The number of attached images\",\"type\":\"integer\"},\"Attached Videos\":{\"description\":\"The number of attached videos\",\"type\":\"integer\"},\"Body Length\":{\"description\":\"The number of characters in the message text\",\"type\":\"integer\"},\"Title Length\":{\"description\":\"The number of characters in the message title\",\"type\":\"integer\"}},\"additionalProperties\":false,\"required\":[\"Attached Images\",\"Attached Videos\",\"Body Length\"]}",
                    "Sharing Extension Initiated" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Sharing%20Extension%20Initiated/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Sharing Extension Initiated\",\"description\":\"Called when the user selects Acme as the app to share content into\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Sharing Extension Not Authenticated" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Sharing%20Extension%20Not%20Authenticated/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Sharing Extension Not Authenticated\",\"description\":\"Called when the user is not logged into Acme\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Stream Picker Closed" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Stream%20Picker%20Closed/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Stream Picker Closed\",\"description\":\"Called when the user closes the stream picker without selecting a stream\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Stream Picker Opened" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Stream%20Picker%20Opened/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Stream Picker Opened\",\"description\":\"Called when a user opens the stream picker\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "Stream Selected in Stream Picker" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/Stream%20Selected%20in%20Stream%20Picker/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"Stream Selected in Stream Picker\",\"description\":\"Called when the user selects a stream in the stream picker\",\"type\":\"object\",\"properties\":{},\"additionalProperties\":false,\"required\":[]}",
                    "User Logged Out" to "{\"\$id\":\"https://data.amplitude.com/8788f6ba-8438-4db4-abcc-34cec3232e95/event/User%20Logged%20Out/version/2.0.0\",\"\$schema\":\"http://json-schema.org/draft-07/schema#\",\"title\":\"User Logged Out\",\"description\":\"Called when the user logs out or is logged out automatically\",\"type\":\"object\",\"properties\":{\"Forced\":{\"description\":\"Whether the user was forced out of the app (e.g. because their session expired or an admin suspended their account), or if they logged out intentionally.\",\"type\":\"boolean\"}},\"additionalProperties\":false,\"required\":[\"Forced\"]}"
                )
            )
        )
        // plugins + options.plugins builds a new list with the validator first, followed by the
        // caller's plugins in their original order, and changes neither source list. For example,
        // options carrying plugins [A, B] give [validator, A, B]. Duplicates are not removed, so a
        // validator already present in options.plugins stays next to this one. A second call to
        // load repeats every step and calls load again on the same underlying instance.
        itly.load(
            options.withOverrides(plugins = plugins + options.plugins)
        )
    }

    /**
     * Both ids are passed on unchanged. When previousId is left out it defaults to null, and the
     * underlying instance decides how a null previousId is handled; this method does not check it.
     */
    fun alias(userId: String, previousId: String? = null) = itly.alias(userId, previousId)

    /**
     * A new Identify is built on every call, so callers cannot attach properties through this
     * method. The identify schema entry lists no properties and forbids extra ones. userId is
     * nullable and is forwarded as given, so identify(null) reaches the underlying instance with a
     * null id.
     */
    fun identify(userId: String?) =  itly.identify(userId, Identify())

    /**
     * Like identify, this builds a new Group with no caller input, which matches the group schema
     * entry: no properties, and additionalProperties false. Unlike identify, groupId is
     * non-nullable, so Kotlin callers must supply a real string.
     */
    fun group(groupId: String) = itly.group(groupId, Group())

    /**
     * This event's schema entry lists no properties and has an empty required array, so the helper
     * takes no arguments and the event name alone is the payload that gets checked.
     */
    fun accountViewAddAnotherAccountClicked() {
        // The event object is built here and handed to track, which sends it to the shared
        // instance; changing track changes this path too.
        track(AccountViewAddAnotherAccountClicked())
    }

    /**
     * Its schema entry lists no properties. The text only marks a click on the log-out option, so
     * this helper stands apart from logOutPromptConfirmed and userLoggedOut, which cover later
     * steps of logging out.
     */
    fun accountViewLogOutClicked() {
        // Builds the event without arguments and forwards it through track.
        track(AccountViewLogOutClicked())
    }

    /**
     * Its schema entry lists no properties and requires none, so the helper needs nothing from the
     * caller.
     */
    fun accountViewMyCompanyIdClicked() {
        // Forwards through track. The More tab has a separate event, moreMyCompanyIdClicked, with
        // its own schema key, so the two are kept apart.
        track(AccountViewMyCompanyIdClicked())
    }

    /**
     * An argument-free event whose schema entry forbids any property, matching the empty parameter
     * list.
     */
    fun accountViewProfileClicked() {
        // Sent through track like the other argument-free account view events.
        track(AccountViewProfileClicked())
    }

    /**
     * The last of the five argument-free account view helpers. Each schema entry has empty
     * properties and an empty required list.
     */
    fun accountViewSettingsClicked() {
        // Forwards through track. moreSettingsClicked is the matching event for the More tab and
        // has a separate schema key.
        track(AccountViewSettingsClicked())
    }

    /**
     * The schema entry requires one property, Type, and restricts it to three values: Face ID,
     * Touch ID and Unknown. The parameter's type is this event's own nested Type, so a value typed
     * for another biometric event will not compile here even when the names match.
     */
    fun appUnlockWithBiometricFailed(type: AppUnlockWithBiometricFailed.Type) {
        // The single argument is passed by position into the event constructor, then the event is
        // forwarded through track.
        track(AppUnlockWithBiometricFailed(type))
    }

    /**
     * attempt is a Double because the schema entry declares Attempt as "number", not "integer", so
     * fractional values would still match the schema. Attempt is required and is the only property
     * allowed. For example, a third failed try would be passed as 3.0.
     */
    fun appUnlockWithPinCodeFailed(attempt: Double) {
        // Wraps attempt in the event and forwards it; no range check happens here, so 0.0 or a
        // negative value reaches track unchanged.
        track(AppUnlockWithPinCodeFailed(attempt))
    }

    /**
     * Same contract as appUnlockWithBiometricFailed: one required Type that must be Face ID, Touch
     * ID or Unknown. The parameter uses this event's own nested Type.
     */
    fun appUnlockedWithBiometric(type: AppUnlockedWithBiometric.Type) {
        // Builds the success event from type and forwards it through track.
        track(AppUnlockedWithBiometric(type))
    }

    /**
     * The pin-code success event. Unlike the pin failure event, its schema entry lists no
     * properties, so no attempt count is sent.
     */
    fun appUnlockedWithPinCode() {
        // Argument-free event forwarded through track.
        track(AppUnlockedWithPinCode())
    }

    /**
     * Needs one Type, limited to Face ID, Touch ID or Unknown. The biometric helpers through
     * biometricUnlockCancelled share this shape, but each has its own nested Type.
     */
    fun biometricDisabled(type: BiometricDisabled.Type) {
        // Passes type by position into the event and forwards it.
        track(BiometricDisabled(type))
    }

    /**
     * Mirror of biometricDisabled. Its schema entry requires Type and allows the same three
     * values.
     */
    fun biometricEnabled(type: BiometricEnabled.Type) {
        // Builds and forwards the enable event; the helper does not pair it with or check it
        // against an earlier disable event.
        track(BiometricEnabled(type))
    }

    /**
     * The schema entry requires Type with the same three allowed values as biometricSetUp. The two
     * events differ only in name and schema key, so the caller picks which one to call.
     */
    fun biometricNotSetUp(type: BiometricNotSetUp.Type) {
        // Forwards the not-set-up event through track.
        track(BiometricNotSetUp(type))
    }

    /**
     * Requires one Type (Face ID, Touch ID or Unknown), as in biometricNotSetUp.
     */
    fun biometricSetUp(type: BiometricSetUp.Type) {
        // Builds the set-up event and forwards it.
        track(BiometricSetUp(type))
    }

    /**
     * The schema entry requires Type with the three biometric values. Its text ties the event to
     * the user switching to pin-code unlock, but this helper does not send any pin-code event
     * alongside it.
     */
    fun biometricUnlockCancelled(type: BiometricUnlockCancelled.Type) {
        // Forwards the cancellation event through track.
        track(BiometricUnlockCancelled(type))
    }

    /**
     * Both arguments are required by the schema entry. Chat Version accepts Legacy or
     * Replatformed, and Triggered From accepts Chat Info Window, Inbox or Chat View. Each
     * parameter uses the event's own nested type, so values cannot be mixed up with other chat
     * events' enums at compile time.
     */
    fun chatArchived(
        chatVersion: ChatArchived.ChatVersion,
        triggeredFrom: ChatArchived.TriggeredFrom,
    ) {
        // Arguments go by position, so the constructor's parameter order must stay chatVersion,
        // then triggeredFrom. Both nested types differ, so a swap would fail to compile rather
        // than send wrong data.
        track(ChatArchived(chatVersion, triggeredFrom))
    }

    /**
     * Requires Chat Version (Legacy or Replatformed) and Conversation Type (One-on-One, Group,
     * Campaign or Survey). The schema text says the button appears only for chats without an
     * active admin; this helper does not check that condition.
     */
    fun chatClaimAdminRightsClicked(
        chatVersion: ChatClaimAdminRightsClicked.ChatVersion,
        conversationType: ChatClaimAdminRightsClicked.ConversationType,
    ) {
        // Positional call; the distinct nested types of the two arguments protect against swapping
        // them.
        track(ChatClaimAdminRightsClicked(chatVersion, conversationType))
    }

    /**
     * Same two required properties and allowed values as chatClaimAdminRightsClicked, checked
     * under the Chat Created schema key.
     */
    fun chatCreated(
        chatVersion: ChatCreated.ChatVersion,
        conversationType: ChatCreated.ConversationType,
    ) {
        // Builds the creation event from the two enums and forwards it.
        track(ChatCreated(chatVersion, conversationType))
    }

    /**
     * chatFilters goes into an array property whose items must be One-on-One, Group or Unread, and
     * the schema entry marks the items unique. For example, arrayOf("Unread", "Group") matches,
     * arrayOf("Group", "Group") breaks uniqueItems, and arrayOf("Read") falls outside the allowed
     * values. An empty array still counts as present. Both properties are required, and isFreeText
     * is a plain boolean.
     */
    fun chatFiltersApplied(chatFilters: Array<String>, isFreeText: Boolean) {
        // The Array is handed to the event constructor as the same reference. Because Kotlin
        // arrays are mutable, changing chatFilters after this call may affect the event if the
        // constructor keeps it.
        track(ChatFiltersApplied(chatFilters, isFreeText))
    }

    /**
     * All three properties are required: Admin as a boolean, Chat Version as Legacy or
     * Replatformed, and Opened From as "Dropdown / Info Icon" or "Chat Name". admin describes the
     * user opening the window, not the chat's creator.
     */
    fun chatInfoWindowOpened(
        admin: Boolean,
        chatVersion: ChatInfoWindowOpened.ChatVersion,
        openedFrom: ChatInfoWindowOpened.OpenedFrom,
    ) {
        // The order is admin, chatVersion, openedFrom; the two enums have distinct nested types,
        // but admin is the only Boolean, so a reordering would be caught by the compiler.
        track(ChatInfoWindowOpened(admin, chatVersion, openedFrom))
    }

    /**
     * Requires Conversation Type (One-on-One, Group, Campaign or Survey) and Mention Type
     * (Non-Member, Member or All). Unlike most chat events, there is no Chat Version property.
     */
    fun chatMentionClicked(
        conversationType: ChatMentionClicked.ConversationType,
        mentionType: ChatMentionClicked.MentionType,
    ) {
        // Builds the click event from the two enums and forwards it through track.
        track(ChatMentionClicked(conversationType, mentionType))
    }

    /**
     * Same two required properties and allowed values as chatMentionClicked. The schema text
     * counts each mention item, so a message with two mentions would mean two calls.
     */
    fun chatMentionSent(
        conversationType: ChatMentionSent.ConversationType,
        mentionType: ChatMentionSent.MentionType,
    ) {
        // Forwards one mention event per call; this method does no batching.
        track(ChatMentionSent(conversationType, mentionType))
    }

    /**
     * The schema entry requires eighteen properties, everything here except Conversation ID, which
     * is optional. That is why conversationId is the only nullable parameter and defaults to null.
     * This event, like the two translation events, requires Is Message Sender, while the sent,
     * deleted, receipts and to-task events do not have that property. Open Method must be Long
     * Press or Ellipsis. Chats Formatting Type is a unique-item string array with no fixed list of
     * values.
     */
    fun chatMessageContextMenuOpened(
        admin: Boolean,
        bodyLength: Int,
        chatVersion: ChatMessageContextMenuOpened.ChatVersion,
        chatsFormattingAdded: ChatMessageContextMenuOpened.ChatsFormattingAdded,
        chatsFormattingType: Array<String>,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsFile: Boolean,
        containsImage: Boolean,
        containsIndividualMention: Boolean,
        containsMention: Boolean,
        containsVoiceRecording: Boolean,
        conversationType: ChatMessageContextMenuOpened.ConversationType,
        isMessageSender: Boolean,
        isReply: Boolean,
        linkCount: Int,
        muted: Boolean,
        openMethod: ChatMessageContextMenuOpened.OpenMethod,
        conversationId: Int? = null,
    ) {
        // Nineteen arguments are passed by position, so their order must match the constructor's
        // exactly. Adjacent Booleans, such as containsFile and containsImage, would swap without a
        // compile error. A mistake would only show up in the data or in a schema mismatch on a
        // required boolean.
        track(ChatMessageContextMenuOpened(admin, bodyLength, chatVersion, chatsFormattingAdded, chatsFormattingType, containsAllMention, containsChatNonMemberMention, containsFile, containsImage, containsIndividualMention, containsMention, containsVoiceRecording, conversationType, isMessageSender, isReply, linkCount, muted, openMethod, conversationId))
    }

    /**
     * This is the only chat message event whose schema entry has Age, a required integer with a
     * minimum of 0 (minutes, per its description). An age of -1 would not match the schema, while
     * 0 for a message deleted at once would. Conversation ID stays optional, and the helper has no
     * isMessageSender parameter because this schema entry does not allow one.
     */
    fun chatMessageDeleted(
        admin: Boolean,
        age: Int,
        bodyLength: Int,
        chatVersion: ChatMessageDeleted.ChatVersion,
        chatsFormattingAdded: ChatMessageDeleted.ChatsFormattingAdded,
        chatsFormattingType: Array<String>,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsFile: Boolean,
        containsImage: Boolean,
        containsIndividualMention: Boolean,
        containsMention: Boolean,
        containsVoiceRecording: Boolean,
        conversationType: ChatMessageDeleted.ConversationType,
        isReply: Boolean,
        linkCount: Int,
        muted: Boolean,
        conversationId: Int? = null,
    ) {
        // Positional arguments: age sits between admin and bodyLength, so both neighbouring Ints
        // could be swapped without a compile error. For example, a 12-minute-old message with 40
        // characters needs age 12 and bodyLength 40, in that order.
        track(ChatMessageDeleted(admin, age, bodyLength, chatVersion, chatsFormattingAdded, chatsFormattingType, containsAllMention, containsChatNonMemberMention, containsFile, containsImage, containsIndividualMention, containsMention, containsVoiceRecording, conversationType, isReply, linkCount, muted, conversationId))
    }

    /**
     * Seventeen parameters with the same required set as chatMessageSent: sixteen required
     * properties plus the optional Conversation ID. There is no isMessageSender, because this
     * schema entry does not allow Is Message Sender.
     */
    fun chatMessageMessageReceiptsOpened(
        admin: Boolean,
        bodyLength: Int,
        chatVersion: ChatMessageMessageReceiptsOpened.ChatVersion,
        chatsFormattingAdded: ChatMessageMessageReceiptsOpened.ChatsFormattingAdded,
        chatsFormattingType: Array<String>,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsFile: Boolean,
        containsImage: Boolean,
        containsIndividualMention: Boolean,
        containsMention: Boolean,
        containsVoiceRecording: Boolean,
        conversationType: ChatMessageMessageReceiptsOpened.ConversationType,
        isReply: Boolean,
        linkCount: Int,
        muted: Boolean,
        conversationId: Int? = null,
    ) {
        // Positional hand-off in the same order as chatMessageSent, with conversationId last so
        // that its default can apply.
        track(ChatMessageMessageReceiptsOpened(admin, bodyLength, chatVersion, chatsFormattingAdded, chatsFormattingType, containsAllMention, containsChatNonMemberMention, containsFile, containsImage, containsIndividualMention, containsMention, containsVoiceRecording, conversationType, isReply, linkCount, muted, conversationId))
    }

    /**
     * Its schema entry lists no properties, so, unlike the other chat message events, no message
     * details are sent when a reply is followed to its original.
     */
    fun chatMessageReplyClicked() {
        // Argument-free event forwarded through track.
        track(ChatMessageReplyClicked())
    }

    /**
     * Requires sixteen properties, and Conversation ID is optional. Chats Formatting Added must be
     * Rich or Plain, while Chats Formatting Type is a list of unique strings. For example,
     * arrayOf("bold", "italics") with chatsFormattingAdded Rich fits, and an empty array with
     * Plain fits too. The helper does not check that the two agree.
     */
    fun chatMessageSent(
        admin: Boolean,
        bodyLength: Int,
        chatVersion: ChatMessageSent.ChatVersion,
        chatsFormattingAdded: ChatMessageSent.ChatsFormattingAdded,
        chatsFormattingType: Array<String>,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsFile: Boolean,
        containsImage: Boolean,
        containsIndividualMention: Boolean,
        containsMention: Boolean,
        containsVoiceRecording: Boolean,
        conversationType: ChatMessageSent.ConversationType,
        isReply: Boolean,
        linkCount: Int,
        muted: Boolean,
        conversationId: Int? = null,
    ) {
        // Positional call. linkCount and bodyLength are both Int and are separated by other
        // arguments, so keeping this order in step with the constructor is the only safeguard.
        track(ChatMessageSent(admin, bodyLength, chatVersion, chatsFormattingAdded, chatsFormattingType, containsAllMention, containsChatNonMemberMention, containsFile, containsImage, containsIndividualMention, containsMention, containsVoiceRecording, conversationType, isReply, linkCount, muted, conversationId))
    }

    /**
     * Same sixteen required properties and optional Conversation ID as chatMessageSent, under the
     * to-task schema key. No task data is part of this event.
     */
    fun chatMessageToTaskClicked(
        admin: Boolean,
        bodyLength: Int,
        chatVersion: ChatMessageToTaskClicked.ChatVersion,
        chatsFormattingAdded: ChatMessageToTaskClicked.ChatsFormattingAdded,
        chatsFormattingType: Array<String>,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsFile: Boolean,
        containsImage: Boolean,
        containsIndividualMention: Boolean,
        containsMention: Boolean,
        containsVoiceRecording: Boolean,
        conversationType: ChatMessageToTaskClicked.ConversationType,
        isReply: Boolean,
        linkCount: Int,
        muted: Boolean,
        conversationId: Int? = null,
    ) {
        // Positional hand-off. A null conversationId is forwarded as null, and Conversation ID may
        // then be left out of the payload.
        track(ChatMessageToTaskClicked(admin, bodyLength, chatVersion, chatsFormattingAdded, chatsFormattingType, containsAllMention, containsChatNonMemberMention, containsFile, containsImage, containsIndividualMention, containsMention, containsVoiceRecording, conversationType, isReply, linkCount, muted, conversationId))
    }

    // Tracking facade for chat, comment, home screen, log-out, multi-login, navigation, onboarding,
    // phone call, PIN and post events. Each method builds its event and passes it to track.

    /**
     * Like the other methods with a trailing nullable id, conversationId defaults to null and may
     * be left out.
     */
    fun chatMessageTranslated(
        admin: Boolean,
        bodyLength: Int,
        chatVersion: ChatMessageTranslated.ChatVersion,
        chatsFormattingAdded: ChatMessageTranslated.ChatsFormattingAdded,
        chatsFormattingType: Array<String>,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsFile: Boolean,
        containsImage: Boolean,
        containsIndividualMention: Boolean,
        containsMention: Boolean,
        containsVoiceRecording: Boolean,
        conversationType: ChatMessageTranslated.ConversationType,
        isMessageSender: Boolean,
        isReply: Boolean,
        linkCount: Int,
        muted: Boolean,
        targetLanguage: String,
        conversationId: Int? = null
    ) {
        // Named arguments tie each value to its constructor parameter, so reordering parameters in
        // either place cannot shift values, unlike the positional chat helpers above. The schema
        // entry requires Target Language, with any string allowed, and Is Message Sender.
        track(ChatMessageTranslated(admin = admin, bodyLength = bodyLength, chatVersion = chatVersion, chatsFormattingAdded = chatsFormattingAdded, chatsFormattingType = chatsFormattingType, containsAllMention = containsAllMention, containsChatNonMemberMention = containsChatNonMemberMention, containsFile = containsFile, containsImage = containsImage, containsIndividualMention = containsIndividualMention, containsMention = containsMention, containsVoiceRecording = containsVoiceRecording, conversationType = conversationType, isMessageSender = isMessageSender, isReply = isReply, linkCount = linkCount, muted = muted, targetLanguage = targetLanguage, conversationId = conversationId))
    }

    /**
     * This takes the same fields as chatMessageTranslated. The enum arguments are this event's own
     * nested types, so values typed for ChatMessageTranslated cannot be passed here.
     */
    fun chatMessageTranslationHidden(
        admin: Boolean,
        bodyLength: Int,
        chatVersion: ChatMessageTranslationHidden.ChatVersion,
        chatsFormattingAdded: ChatMessageTranslationHidden.ChatsFormattingAdded,
        chatsFormattingType: Array<String>,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsFile: Boolean,
        containsImage: Boolean,
        containsIndividualMention: Boolean,
        containsMention: Boolean,
        containsVoiceRecording: Boolean,
        conversationType: ChatMessageTranslationHidden.ConversationType,
        isMessageSender: Boolean,
        isReply: Boolean,
        linkCount: Int,
        muted: Boolean,
        targetLanguage: String,
        conversationId: Int? = null
    ) {
        // Named arguments, as in chatMessageTranslated. The schema entry for hiding a translation
        // also requires Target Language, so callers must still pass the language that was shown.
        track(ChatMessageTranslationHidden(admin = admin, bodyLength = bodyLength, chatVersion = chatVersion, chatsFormattingAdded = chatsFormattingAdded, chatsFormattingType = chatsFormattingType, containsAllMention = containsAllMention, containsChatNonMemberMention = containsChatNonMemberMention, containsFile = containsFile, containsImage = containsImage, containsIndividualMention = containsIndividualMention, containsMention = containsMention, containsVoiceRecording = containsVoiceRecording, conversationType = conversationType, isMessageSender = isMessageSender, isReply = isReply, linkCount = linkCount, muted = muted, targetLanguage = targetLanguage, conversationId = conversationId))
    }

    /**
     * All six properties are required by the schema entry, and none is optional. Admin, Archived,
     * Muted and Unread are booleans. For example, opening an unread, muted group chat from the
     * archive as a non-admin gives admin false, archived true, muted true and unread true.
     */
    fun chatOpened(
        admin: Boolean,
        archived: Boolean,
        chatVersion: ChatOpened.ChatVersion,
        conversationType: ChatOpened.ConversationType,
        muted: Boolean,
        unread: Boolean
    ) {
        // Named arguments keep the four Booleans from swapping if the constructor's order changes.
        track(ChatOpened(admin = admin, archived = archived, chatVersion = chatVersion, conversationType = conversationType, muted = muted, unread = unread))
    }

    /**
     * The only comment event with a formatting type. The Comment Created schema entry lists its
     * allowed values as lowercase rich and plain, while the post events list Plain and Rich; the
     * nested PostFormattingType of this event determines what is sent. All four properties are
     * required, so postId is non-nullable here, unlike the post helpers.
     */
    fun commentCreated(
        bodyLength: Int,
        mentionCount: Int,
        postFormattingType: CommentCreated.PostFormattingType,
        postId: Int
    ) {
        // Named arguments pass the three Ints and the formatting enum into the event, which then
        // goes through track.
        track(CommentCreated(bodyLength = bodyLength, mentionCount = mentionCount, postFormattingType = postFormattingType, postId = postId))
    }

    /**
     * The comment events from here to commentUnliked, except commentTranslated, require the same
     * three integers: Body Length, Mention Count and Post ID. postId identifies the post that the
     * comment belongs to, not the comment itself.
     */
    fun commentDeleted(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int
    ) {
        // Builds the deletion event by name and forwards it. The schema text covers both a user
        // deleting their own comment and moderation, and the helper does not tell them apart.
        track(CommentDeleted(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId))
    }

    /**
     * Same three required integers as commentDeleted; bodyLength should reflect the comment after
     * the edit is saved, since the event marks the save.
     */
    fun commentEdited(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int
    ) {
        // Named hand-off of the three integers, then track.
        track(CommentEdited(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId))
    }

    /**
     * Three required integers, and no property for who liked the comment.
     */
    fun commentLiked(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int
    ) {
        // Forwards the like event; nothing here prevents duplicate likes from being tracked.
        track(CommentLiked(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId))
    }

    /**
     * Same contract as commentLiked, under the Comment Reported key.
     */
    fun commentReported(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int
    ) {
        // Builds and forwards the report event.
        track(CommentReported(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId))
    }

    /**
     * Adds a required Target Language string to the three comment integers. The schema sets no
     * list of languages, so any string fits, including an empty one.
     */
    fun commentTranslated(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int,
        targetLanguage: String
    ) {
        // Named arguments pass all four values, with targetLanguage last.
        track(CommentTranslated(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId, targetLanguage = targetLanguage))
    }

    /**
     * Three required integers, matching commentLiked.
     */
    fun commentUnliked(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int
    ) {
        // Builds and forwards the unlike event.
        track(CommentUnliked(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId))
    }

    /**
     * The empty parentheses mean a call with no arguments. The schema entry allows no properties
     * at all.
     */
    fun homeScreenAccountButtonClicked(
    
    ) {
        // Forwards the avatar-click event through track.
        track(HomeScreenAccountButtonClicked())
    }

    /**
     * An argument-free event whose schema entry forbids any property. Pairing it with
     * homeScreenOpened is up to the caller; nothing links them here.
     */
    fun homeScreenClosed(
    
    ) {
        // Forwards the close event.
        track(HomeScreenClosed())
    }

    /**
     * Schema has no properties. Nothing in this object stops repeated calls while the screen stays
     * visible, so each call sends one event.
     */
    fun homeScreenOpened(
    
    ) {
        // Forwards the open event.
        track(HomeScreenOpened())
    }

    /**
     * Its schema entry lists no properties; this is the home-screen toolbar event, separate from
     * accountViewProfileClicked.
     */
    fun homeScreenProfileClicked(
    
    ) {
        // Builds and forwards the toolbar profile event.
        track(HomeScreenProfileClicked())
    }

    /**
     * No properties are allowed by its schema entry.
     */
    fun homeScreenSearchIconClicked(
    
    ) {
        // Forwards the search icon event.
        track(HomeScreenSearchIconClicked())
    }

    /**
     * No properties. Together with logOutPromptConfirmed, it records how the log-out prompt ends,
     * one event per decision.
     */
    fun logOutPromptAborted(
    
    ) {
        // Forwards the abort event.
        track(LogOutPromptAborted())
    }

    /**
     * No properties. Confirming the prompt does not send userLoggedOut here; that event needs its
     * own call, with the forced flag.
     */
    fun logOutPromptConfirmed(
    
    ) {
        // Forwards the confirmation event.
        track(LogOutPromptConfirmed())
    }

    /**
     * Schema entry has no properties; this is the More-tab version of accountViewLogOutClicked.
     */
    fun moreLogOutClicked(
    
    ) {
        // Builds and forwards the More-tab log-out click.
        track(MoreLogOutClicked())
    }

    /**
     * No properties, under a different schema key from accountViewMyCompanyIdClicked.
     */
    fun moreMyCompanyIdClicked(
    
    ) {
        // Forwards the More-tab company id click.
        track(MoreMyCompanyIdClicked())
    }

    /**
     * Schema entry lists none.
     */
    fun moreSettingsClicked(
    
    ) {
        // Forwards the More-tab settings click.
        track(MoreSettingsClicked())
    }

    /**
     * An argument-free event; the schema entry lists no properties.
     */
    fun moreUserDirectoryClicked(
    
    ) {
        // Forwards the user directory click.
        track(MoreUserDirectoryClicked())
    }

    /**
     * No properties; the More-tab counterpart of accountViewProfileClicked and
     * homeScreenProfileClicked.
     */
    fun moreYourProfileClicked(
    
    ) {
        // Forwards the More-tab profile click.
        track(MoreYourProfileClicked())
    }

    /**
     * All five properties are required. All Accounts Tenant Domains is a unique-item string array,
     * so each tenant domain appears once even when several accounts share it. For example,
     * accounts in tenants d1, d1 and d2 give arrayOf("d1", "d2"), not three entries. The device id
     * argument and the previous account domain are plain strings, and the two booleans describe
     * the tenant relationship.
     */
    fun multiLoginAccountAdded(
        allAccountsTenantDomains: Array<String>,
        beekeeperDeviceId: String,
        hasAnotherAccountInThisTenant: Boolean,
        isFromTheSameTenant: Boolean,
        previousAccountDomain: String
    ) {
        // Named arguments keep hasAnotherAccountInThisTenant and isFromTheSameTenant, both
        // Booleans, from being swapped.
        track(MultiLoginAccountAdded(allAccountsTenantDomains = allAccountsTenantDomains, beekeeperDeviceId = beekeeperDeviceId, hasAnotherAccountInThisTenant = hasAnotherAccountInThisTenant, isFromTheSameTenant = isFromTheSameTenant, previousAccountDomain = previousAccountDomain))
    }

    /**
     * Has the same properties as multiLoginAccountAdded except Has Another Account in This Tenant,
     * which this schema entry does not allow. Four properties are required, and the domain list
     * must again have unique items.
     */
    fun multiLoginAccountSwitched(
        allAccountsTenantDomains: Array<String>,
        beekeeperDeviceId: String,
        isFromTheSameTenant: Boolean,
        previousAccountDomain: String
    ) {
        // Named hand-off of the four values, then track.
        track(MultiLoginAccountSwitched(allAccountsTenantDomains = allAccountsTenantDomains, beekeeperDeviceId = beekeeperDeviceId, isFromTheSameTenant = isFromTheSameTenant, previousAccountDomain = previousAccountDomain))
    }

    /**
     * Requires the unique domain list, the device id string and Number of Accounts as an integer.
     * The count and the list can differ: two accounts in one tenant give numberOfAccounts 2 with a
     * one-entry list, and nothing here checks them against each other.
     */
    fun multiLoginAppLoaded(
        allAccountsTenantDomains: Array<String>,
        beekeeperDeviceId: String,
        numberOfAccounts: Int
    ) {
        // Builds the app-loaded event by name and forwards it.
        track(MultiLoginAppLoaded(allAccountsTenantDomains = allAccountsTenantDomains, beekeeperDeviceId = beekeeperDeviceId, numberOfAccounts = numberOfAccounts))
    }

    /**
     * The only navigation bar event with a property: Chat Version is required and must be Legacy
     * or Replatformed.
     */
    fun navigationBarChatsTabClicked(
        chatVersion: NavigationBarChatsTabClicked.ChatVersion
    ) {
        // Passes chatVersion by name and forwards the event.
        track(NavigationBarChatsTabClicked(chatVersion = chatVersion))
    }

    /**
     * No properties are allowed.
     */
    fun navigationBarMoreTabClicked(
    
    ) {
        // Forwards the More-tab click.
        track(NavigationBarMoreTabClicked())
    }

    /**
     * No properties.
     */
    fun navigationBarNotificationsTabClicked(
    
    ) {
        // Forwards the notifications tab click.
        track(NavigationBarNotificationsTabClicked())
    }

    /**
     * No properties.
     */
    fun navigationBarStreamsTabClicked(
    
    ) {
        // Forwards the streams tab click.
        track(NavigationBarStreamsTabClicked())
    }

    /**
     * itemOffset is zero-based and itemTotal counts the visible items, not counting sections. For
     * example, tapping the third of five items gives itemOffset 2 and itemTotal 5. ID and Type are
     * free strings. URL Domain is optional in the schema, which is why urlDomain is nullable and
     * defaults to null; its description ties it to the External URL type, but the helper does not
     * enforce that.
     */
    fun navigationExtensionClicked(
        itemOffset: Int,
        itemTotal: Int,
        navigationExtensionId: String,
        navigationExtensionType: String,
        urlDomain: String? = null
    ) {
        // Named arguments pass all five values. A null urlDomain is forwarded as null, and URL
        // Domain may then be left out of the payload.
        track(NavigationExtensionClicked(itemOffset = itemOffset, itemTotal = itemTotal, navigationExtensionId = navigationExtensionId, navigationExtensionType = navigationExtensionType, urlDomain = urlDomain))
    }

    /**
     * The schema entry lists no properties, so the number of notifications marked is not sent.
     */
    fun notificationsMarkedAsRead(
    
    ) {
        // Forwards the mark-all-read event.
        track(NotificationsMarkedAsRead())
    }

    /**
     * Requires one free-form string, Onboarding Marker. The three marker events share this shape,
     * so the same marker name string can link discard, open and skip events.
     */
    fun onboardingMarkerDiscarded(
        onboardingMarker: String
    ) {
        // Passes the marker name by name and forwards the event.
        track(OnboardingMarkerDiscarded(onboardingMarker = onboardingMarker))
    }

    /**
     * Same single required string as onboardingMarkerDiscarded, here naming the marker that was
     * shown.
     */
    fun onboardingMarkerOpened(
        onboardingMarker: String
    ) {
        // Forwards the marker-opened event.
        track(OnboardingMarkerOpened(onboardingMarker = onboardingMarker))
    }

    /**
     * Requires Onboarding Marker, which should name the marker where the tour was skipped.
     */
    fun onboardingMarkerSkipped(
        onboardingMarker: String
    ) {
        // Forwards the skip event.
        track(OnboardingMarkerSkipped(onboardingMarker = onboardingMarker))
    }

    /**
     * No properties are allowed by the schema entry.
     */
    fun onboardingRestarted(
    
    ) {
        // Forwards the restart event.
        track(OnboardingRestarted())
    }

    /**
     * All three properties are required, and both lengths are JSON numbers in seconds, so they are
     * Doubles. For example, a 30-second video stopped at 12.5 seconds with Skip gives skippedVideo
     * true, videoLength 30.0 and videoPosition 12.5. A full viewing should have videoPosition
     * equal to videoLength. The helper does not compare them.
     */
    fun onboardingVideoPlayed(
        skippedVideo: Boolean,
        videoLength: Double,
        videoPosition: Double
    ) {
        // Named arguments keep videoLength and videoPosition, both Doubles, from swapping.
        track(OnboardingVideoPlayed(skippedVideo = skippedVideo, videoLength = videoLength, videoPosition = videoPosition))
    }

    /**
     * No properties. A skip recorded through onboardingVideoPlayed with skippedVideo true is a
     * separate event; this helper does not send both.
     */
    fun onboardingVideoSkipped(
    
    ) {
        // Forwards the video-skipped event.
        track(OnboardingVideoSkipped())
    }

    /**
     * Both properties are required: Chat Version as Legacy or Replatformed, and Source as
     * Conversation or Profile.
     */
    fun phoneCallButtonClicked(
        chatVersion: PhoneCallButtonClicked.ChatVersion,
        source: PhoneCallButtonClicked.Source
    ) {
        // Builds the call-button event by name and forwards it.
        track(PhoneCallButtonClicked(chatVersion = chatVersion, source = source))
    }

    /**
     * No properties; this records a successful change only.
     */
    fun pinCodeChanged(
    
    ) {
        // Forwards the pin-changed event.
        track(PinCodeChanged())
    }

    /**
     * No properties; the schema text separates this first-time creation from pinCodeChanged.
     */
    fun pinCodeCreated(
    
    ) {
        // Forwards the pin-created event.
        track(PinCodeCreated())
    }

    /**
     * No properties, so no attempt count is sent, unlike appUnlockWithPinCodeFailed.
     */
    fun pinCodeRepeatFailed(
    
    ) {
        // Forwards the repeat-failed event.
        track(PinCodeRepeatFailed())
    }

    /**
     * No properties.
     */
    fun pinCodeResetInitiated(
    
    ) {
        // Forwards the reset event; this does not log the user out or send userLoggedOut.
        track(PinCodeResetInitiated())
    }

    /**
     * The post events from here to postVotedOnPoll require ten properties: three counts of
     * attachments, two lengths, Mention Count, Has Poll, Locked, Pinned and Post Formatting Type
     * (Plain or Rich). Post ID is allowed but not required, so postId is nullable and defaults to
     * null. locked and pinned describe the post's state and are taken from the caller.
     */
    fun postAddedToFavorites(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostAddedToFavorites.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null
    ) {
        // Named arguments pass all eleven values. For example, a plain post with two images, no
        // files and no videos passes imageCount 2, fileCount 0 and videoCount 0.
        track(PostAddedToFavorites(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, titleLength = titleLength, videoCount = videoCount, postId = postId))
    }

    /**
     * Same ten required properties and optional Post ID as postAddedToFavorites. The locked
     * argument is not forced to true by this helper, so the caller decides whether it reflects the
     * state before or after commenting is disabled.
     */
    fun postCommentingDisabled(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostCommentingDisabled.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null
    ) {
        // Named hand-off; the helper passes locked through as given.
        track(PostCommentingDisabled(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, titleLength = titleLength, videoCount = videoCount, postId = postId))
    }

    /**
     * Same contract as postCommentingDisabled. Here too the caller supplies locked, and nothing
     * sets it to false.
     */
    fun postCommentingEnabled(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostCommentingEnabled.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null
    ) {
        // Forwards the enable event with the caller's locked value.
        track(PostCommentingEnabled(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, titleLength = titleLength, videoCount = videoCount, postId = postId))
    }

    /**
     * Requires thirteen properties: the ten post fields plus Editor Type (Plain or Rich),
     * Scheduled and Used Formats. Post ID and Post Status are optional, so both default to null.
     * Post Status, when given, must be Waiting for Approval, Approved or Rejected. editorType and
     * postFormattingType are separate arguments, and the helper does not derive one from the
     * other.
     */
    fun postCreated(
        bodyLength: Int,
        editorType: PostCreated.EditorType,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostCreated.PostFormattingType,
        scheduled: Boolean,
        titleLength: Int,
        usedFormats: Array<String>,
        videoCount: Int,
        postId: Int? = null,
        postStatus: PostCreated.PostStatus? = null
    ) {
        // Named arguments pass all fifteen values. Used Formats is required as a unique-item
        // string array, so a plain post can pass an empty array, which still counts as present.
        track(PostCreated(bodyLength = bodyLength, editorType = editorType, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, scheduled = scheduled, titleLength = titleLength, usedFormats = usedFormats, videoCount = videoCount, postId = postId, postStatus = postStatus))
    }

    /**
     * Ten required post properties with optional Post ID; the schema text limits the event to
     * users deleting their own post.
     */
    fun postDeleted(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostDeleted.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null
    ) {
        // Named hand-off of the eleven values, then track.
        track(PostDeleted(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, titleLength = titleLength, videoCount = videoCount, postId = postId))
    }

    /**
     * Same ten required properties and optional Post ID. The event records a discarded edit, so
     * the counts come from whatever the caller has at hand. The helper reads nothing itself.
     */
    public fun postEditAbandoned(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostEditAbandoned.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // The trailing comma after postId is allowed in Kotlin argument lists and changes nothing.
        track(PostEditAbandoned(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * Adds a required Used Formats array to the ten post properties; it is the only post event
     * besides postCreated that has one. Items must be unique strings, so arrayOf("bold", "bold")
     * does not match while arrayOf("bold", "hyperlink") does. Post ID stays optional.
     */
    public fun postEdited(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostEdited.PostFormattingType,
        titleLength: Int,
        usedFormats: Array<String>,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Named arguments carry usedFormats; the array reference is passed on as given, not copied
        // here.
        track(PostEdited(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            usedFormats = usedFormats,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * Ten required post properties with optional Post ID, under the Post Liked key.
     */
    public fun postLiked(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostLiked.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Builds the like event by name and forwards it.
        track(PostLiked(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * The same ten required properties. The schema has no property for the source or target stream
     * of the move.
     */
    public fun postMoved(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostMoved.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Forwards the move event.
        track(PostMoved(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * Ten required properties. pinned is supplied by the caller and is not set to true by this
     * helper, so it may reflect the state before or after pinning.
     */
    public fun postPinned(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostPinned.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Forwards the pin event with the caller's pinned value.
        track(PostPinned(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * Same ten required properties and optional Post ID as postAddedToFavorites.
     */
    public fun postRemovedFromFavorites(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostRemovedFromFavorites.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Forwards the removal event.
        track(PostRemovedFromFavorites(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * Ten required properties; nothing about the reason for the report is sent.
     */
    public fun postReported(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostReported.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Builds and forwards the report event.
        track(PostReported(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * The same ten required properties under the Post Subscribed key.
     */
    public fun postSubscribed(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostSubscribed.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Forwards the subscribe event.
        track(PostSubscribed(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * Eleven required properties: the ten post fields plus Target Language, a free string.
     * targetLanguage sits between postFormattingType and titleLength because the parameters follow
     * the property names alphabetically, as in the schema.
     */
    public fun postTranslated(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostTranslated.PostFormattingType,
        targetLanguage: String,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Named arguments, so the position of targetLanguage among the parameters cannot shift
        // values.
        track(PostTranslated(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            targetLanguage = targetLanguage,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * Ten required properties; the counterpart of postLiked.
     */
    public fun postUnliked(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostUnliked.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Forwards the unlike event.
        track(PostUnliked(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * Ten required properties; as with postPinned, the caller's pinned value is sent without
     * change.
     */
    public fun postUnpinned(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostUnpinned.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Forwards the unpin event.
        track(PostUnpinned(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * Ten required properties, the counterpart of postSubscribed.
     */
    public fun postUnsubscribed(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostUnsubscribed.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Forwards the unsubscribe event.
        track(PostUnsubscribed(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * Ten required properties; no URL is part of the payload.
     */
    public fun postUrlCopied(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostUrlCopied.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Forwards the URL-copied event.
        track(PostUrlCopied(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * Ten required properties. hasPoll is still a caller argument here, though a poll vote implies
     * a poll, and the helper does not force it to true.
     */
    public fun postVotedOnPoll(
        bodyLength: Int,
        fileCount: Int,
        hasPoll: Boolean,
        imageCount: Int,
        locked: Boolean,
        mentionCount: Int,
        pinned: Boolean,
        postFormattingType: PostVotedOnPoll.PostFormattingType,
        titleLength: Int,
        videoCount: Int,
        postId: Int? = null,
    ) {
        // Forwards the poll-vote event; nothing about the chosen option is sent.
        track(PostVotedOnPoll(
            bodyLength = bodyLength,
            fileCount = fileCount,
            hasPoll = hasPoll,
            imageCount = imageCount,
            locked = locked,
            mentionCount = mentionCount,
            pinned = pinned,
            postFormattingType = postFormattingType,
            titleLength = titleLength,
            videoCount = videoCount,
            postId = postId,
        ))
    }

    /**
     * No properties; the schema entry records only that profile changes were saved.
     */
    public fun profileEdited() {
        // Forwards the profile-edited event.
        track(ProfileEdited())
    }

    /**
     * No properties.
     */
    public fun profilePhotoUploaded() {
        // Forwards the photo upload event.
        track(ProfilePhotoUploaded())
    }

    /**
     * Requires User, whose allowed values are the lowercase strings self and other, for a code
     * made for the admin's own profile or for someone else's.
     */
    public fun profileQrLoginButtonClicked(user: ProfileQrLoginButtonClicked.User) {
        // Passes user by name and forwards the event.
        track(ProfileQrLoginButtonClicked(
            user = user,
        ))
    }

    /**
     * Requires one free string, Push Notification Type, which the schema entry describes as the
     * type of the notification's URL.
     */
    public fun pushNotificationClicked(pushNotificationType: String) {
        // Forwards the click event with the given type string.
        track(PushNotificationClicked(
            pushNotificationType = pushNotificationType,
        ))
    }

    /**
     * Only the device id string and Push Notification Type are required; the nine other properties
     * are optional and default to null. The helper computes none of the delays. By their
     * descriptions, Push Notification Flow Delay covers Backend Flow plus Delivery, and Full Delay
     * covers Trigger plus that flow. For example, trigger 2, backend 1 and delivery 3 give flow 4
     * and full 6.
     */
    public fun pushNotificationReceived(
        beekeeperDeviceId: String,
        pushNotificationType: String,
        backendFlowDelay: Double? = null,
        deliveryDelay: Double? = null,
        fullDelay: Double? = null,
        originEventId: String? = null,
        originEventTime: Double? = null,
        originEventType: String? = null,
        pushNotificationFlowDelay: Double? = null,
        pushNotificationId: String? = null,
        triggerDelay: Double? = null,
    ) {
        // Named arguments pass all eleven values, and any null is forwarded as null so the
        // optional property can be left out of the payload.
        track(PushNotificationReceived(
            beekeeperDeviceId = beekeeperDeviceId,
            pushNotificationType = pushNotificationType,
            backendFlowDelay = backendFlowDelay,
            deliveryDelay = deliveryDelay,
            fullDelay = fullDelay,
            originEventId = originEventId,
            originEventTime = originEventTime,
            originEventType = originEventType,
            pushNotificationFlowDelay = pushNotificationFlowDelay,
            pushNotificationId = pushNotificationId,
            triggerDelay = triggerDelay,
        ))
    }

    /**
     * No properties. The schema text excludes scanning during login, so only scans made while
     * logged in belong here.
     */
    public fun qrCodeScanned() {
        // Forwards the scanned event.
        track(QrCodeScanned())
    }

    /**
     * No properties; the same logged-in-only note applies as for qrCodeScanned.
     */
    public fun qrCodeScannerOpened() {
        // Forwards the scanner-opened event.
        track(QrCodeScannerOpened())
    }

    /**
     * Requires Settings Page, one of Overview, Notifications, Profile, Account or General.
     */
    public fun settingsPageViewed(settingsPage: SettingsPageViewed.SettingsPage) {
        // Passes the page by name and forwards the event.
        track(SettingsPageViewed(
            settingsPage = settingsPage,
        ))
    }

    /**
     * Requires Channel, either Stream or Chat.
     */
    public fun sharingExtensionChannelSelected(channel: SharingExtensionChannelSelected.Channel) {
        // Forwards the channel selection event.
        track(SharingExtensionChannelSelected(
            channel = channel,
        ))
    }

    /**
     * Attached Images, Attached Videos and Body Length are required; Attached Files and Title
     * Length are optional, so they are nullable and default to null. Attached Files counts only
     * attachments that are neither images nor videos. For example, one photo, one PDF and a
     * 20-character body give attachedImages 1, attachedVideos 0, bodyLength 20 and attachedFiles
     * 1.
     */
    public fun sharingExtensionContentShared(
        attachedImages: Int,
        attachedVideos: Int,
        bodyLength: Int,
        attachedFiles: Int? = null,
        titleLength: Int? = null,
    ) {
        // Named arguments pass all five values; the two nullable ones are forwarded as null when
        // left out.
        track(SharingExtensionContentShared(
            attachedImages = attachedImages,
            attachedVideos = attachedVideos,
            bodyLength = bodyLength,
            attachedFiles = attachedFiles,
            titleLength = titleLength,
        ))
    }

    /**
     * No properties.
     */
    public fun sharingExtensionInitiated() {
        // Forwards the initiated event.
        track(SharingExtensionInitiated())
    }

    /**
     * No properties; this covers a share attempt made while not logged in.
     */
    public fun sharingExtensionNotAuthenticated() {
        // Forwards the not-authenticated event.
        track(SharingExtensionNotAuthenticated())
    }

    /**
     * No properties; this covers closing the picker without picking a stream.
     */
    public fun streamPickerClosed() {
        // Forwards the picker-closed event.
        track(StreamPickerClosed())
    }

    /**
     * No properties.
     */
    public fun streamPickerOpened() {
        // Forwards the picker-opened event.
        track(StreamPickerOpened())
    }

    /**
     * No properties, so the chosen stream is not sent.
     */
    public fun streamSelectedInStreamPicker() {
        // Forwards the stream selection event.
        track(StreamSelectedInStreamPicker())
    }

    /**
     * Requires Forced. It is true when the user was logged out by the app, for example after a
     * session expired or an account was suspended, and false when they chose to log out.
     */
    public fun userLoggedOut(forced: Boolean) {
        // Passes forced by name and forwards the event.
        track(UserLoggedOut(
            forced = forced,
        ))
    }

    /**
     * Implements track from IItly, and every helper above funnels through it. A change here, such
     * as added filtering, affects all events, and events built elsewhere and passed in directly
     * take the same path.
     */
    override fun track(event: Event) {
        // Forwards the event unchanged. The validator added in load runs inside the underlying
        // instance, not here.
        itly.track(event)
    }

    /**
     * Implements reset from IItly with no arguments or state of its own.
     */
    override fun reset() {
        // Forwards to the shared instance; this object holds nothing else that would need
        // resetting.
        itly.reset()
    }

    /**
     * Implements flush from IItly.
     */
    override fun flush() {
        // Forwards to the underlying instance, which decides what is pending and how it is sent.
        itly.flush()
    }

    /**
     * Implements shutdown from IItly. The itly field is a val created once, so later calls on this
     * object still go to the instance that was shut down.
     */
    override fun shutdown() {
        // Forwards shutdown to the shared instance.
        itly.shutdown()
    }
}
