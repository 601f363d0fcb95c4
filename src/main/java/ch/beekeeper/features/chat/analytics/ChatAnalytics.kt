/*
 * Turns chat UI events into Itly analytics calls. Each method maps app-side inputs (ChatType,
 * flags, HtmlTag sets, inbox filters, a Duration) onto the typed enums and primitives of one Itly
 * event. The message-level methods all share one shape: PLAIN or RICH comes from whether the tag
 * set is empty, and the distinct formatting names come from getFormattingType. Many events fix
 * chatVersion to REPLATFORMED here, while trackChatClaimAdminRightsClicked takes it from the
 * caller. The class holds no state, so its methods can be called in any order.
 */
package ch.beekeeper.features.chat.analytics

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.data.mappers.toChatMentionClickedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMentionSentConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageContextMenuOpenedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageDeletedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageMessageReceiptsOpenedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageSentConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageToTaskClickedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageTranslatedConversationType
import ch.beekeeper.features.chat.data.mappers.toChatMessageTranslationHiddenConversationType
import ch.beekeeper.features.chat.data.mappers.toChatOpenedConversationType
import ch.beekeeper.features.chat.data.models.ChatType
import ch.beekeeper.features.chat.ui.inbox.models.GroupChats
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.ui.inbox.models.OneOnOne
import ch.beekeeper.features.chat.ui.inbox.models.Unread
import ch.beekeeper.sdk.ui.utils.html.HtmlTag
import javax.inject.Inject
import kotlin.time.Duration
import ly.iterative.itly.ChatArchived
import ly.iterative.itly.ChatClaimAdminRightsClicked
import ly.iterative.itly.ChatCreated
import ly.iterative.itly.ChatInfoWindowOpened
import ly.iterative.itly.ChatMentionClicked
import ly.iterative.itly.ChatMentionSent
import ly.iterative.itly.ChatMessageContextMenuOpened
import ly.iterative.itly.ChatMessageDeleted
import ly.iterative.itly.ChatMessageMessageReceiptsOpened
import ly.iterative.itly.ChatMessageSent
import ly.iterative.itly.ChatMessageToTaskClicked
import ly.iterative.itly.ChatMessageTranslated
import ly.iterative.itly.ChatMessageTranslationHidden
import ly.iterative.itly.ChatOpened
import ly.iterative.itly.Itly
import ly.iterative.itly.NavigationBarChatsTabClicked

/**
 * Has no fields; every method forwards straight to the static Itly object, and the
 * expression-bodied ones return whatever that Itly call returns.
 */
@ChatScope
class ChatAnalytics @Inject constructor() {

    /**
     * Reports a tap on the chats tab in the navigation bar, with the chat version as its only
     * property.
     */
    fun trackChatsTabClicked() = Itly.navigationBarChatsTabClicked(
        chatVersion = NavigationBarChatsTabClicked.ChatVersion.REPLATFORMED,
    )

    /**
     * Uses a block body, so unlike most methods here it returns Unit rather than the Itly call's
     * result.
     */
    fun trackChatCreated(isGroupChat: Boolean) {
        Itly.chatCreated(
            chatVersion = ChatCreated.ChatVersion.REPLATFORMED,
            conversationType = when (isGroupChat) {
                // A true flag is reported as GROUP and false as ONE_ON_ONE; this event cannot
                // express any other conversation type.
                true -> ChatCreated.ConversationType.GROUP
                false -> ChatCreated.ConversationType.ONE_ON_ONE
            },
        )
    }

    /**
     * The flags pass through unchanged. Each Itly event has its own nested ConversationType enum,
     * so the ChatType needs the extension made for this event, not one written for another event.
     */
    fun trackChatOpened(
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        isArchived: Boolean,
        isUnread: Boolean,
    ) = Itly.chatOpened(
        admin = isAdmin,
        archived = isArchived,
        chatVersion = ChatOpened.ChatVersion.REPLATFORMED,
        conversationType = chatType.toChatOpenedConversationType(),
        muted = isMuted,
        unread = isUnread,
    )

    /**
     * openedFrom is fixed to CHAT_NAME, so every info-window opening tracked through this method
     * is reported as coming from the chat name.
     */
    fun trackChatInfoWindowOpened(
        isAdmin: Boolean,
    ) = Itly.chatInfoWindowOpened(
        admin = isAdmin,
        chatVersion = ChatInfoWindowOpened.ChatVersion.REPLATFORMED,
        openedFrom = ChatInfoWindowOpened.OpenedFrom.CHAT_NAME,
    )

    /**
     * The tags parameter feeds two properties. For example, {Bold, Italic} gives RICH with
     * ["bold", "italics"], while an empty set gives PLAIN with an empty array. Counts and mention
     * flags are forwarded exactly as the caller computed them.
     */
    fun trackChatMessageSent(
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) = Itly.chatMessageSent(
        admin = isAdmin,
        bodyLength = bodyLength,
        chatVersion = ChatMessageSent.ChatVersion.REPLATFORMED,
        chatsFormattingAdded = when (tags.isEmpty()) {
            // An empty tag set means no formatting markup; any tag at all, even a single
            // hyperlink, makes the message RICH.
            true -> ChatMessageSent.ChatsFormattingAdded.PLAIN
            false -> ChatMessageSent.ChatsFormattingAdded.RICH
        },
        chatsFormattingType = getFormattingType(tags),
        containsAllMention = containsAllMention,
        containsChatNonMemberMention = containsChatNonMemberMention,
        containsFile = containsFile,
        containsImage = containsImage,
        containsIndividualMention = containsIndividualMention,
        containsMention = containsMention,
        containsVoiceRecording = containsVoiceRecording,
        conversationType = chatType.toChatMessageSentConversationType(),
        isReply = isReply,
        linkCount = linkCount,
        muted = isMuted,
    )

    /**
     * The caller chooses triggeredFrom directly as the Itly enum, so this method does no mapping
     * of its own.
     */
    fun trackChatArchived(
        triggeredFrom: ChatArchived.TriggeredFrom,
    ) = Itly.chatArchived(
        chatVersion = ChatArchived.ChatVersion.REPLATFORMED,
        triggeredFrom = triggeredFrom,
    )

    /**
     * Sends the same message properties as trackChatMessageSent, plus isMessageSender. openMethod
     * is always LONG_PRESS, so any other way of opening the menu would be reported as a long
     * press.
     */
    fun trackChatMessageContextMenuOpened(
        isMessageSender: Boolean,
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) = Itly.chatMessageContextMenuOpened(
        admin = isAdmin,
        bodyLength = bodyLength,
        chatVersion = ChatMessageContextMenuOpened.ChatVersion.REPLATFORMED,
        chatsFormattingAdded = when (tags.isEmpty()) {
            // Same emptiness rule as for a sent message: no tags gives PLAIN.
            true -> ChatMessageContextMenuOpened.ChatsFormattingAdded.PLAIN
            false -> ChatMessageContextMenuOpened.ChatsFormattingAdded.RICH
        },
        chatsFormattingType = getFormattingType(tags),
        containsAllMention = containsAllMention,
        containsChatNonMemberMention = containsChatNonMemberMention,
        containsFile = containsFile,
        containsImage = containsImage,
        containsIndividualMention = containsIndividualMention,
        containsMention = containsMention,
        containsVoiceRecording = containsVoiceRecording,
        conversationType = chatType.toChatMessageContextMenuOpenedConversationType(),
        isMessageSender = isMessageSender,
        isReply = isReply,
        linkCount = linkCount,
        muted = isMuted,
        openMethod = ChatMessageContextMenuOpened.OpenMethod.LONG_PRESS,
    )

    /**
     * Describes the message whose read receipts were opened, using the same property set and
     * derivations as trackChatMessageSent.
     */
    fun trackChatMessageMessageReceiptsOpened(
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) = Itly.chatMessageMessageReceiptsOpened(
        admin = isAdmin,
        bodyLength = bodyLength,
        chatVersion = ChatMessageMessageReceiptsOpened.ChatVersion.REPLATFORMED,
        chatsFormattingAdded = when (tags.isEmpty()) {
            // An empty tag set is reported as PLAIN, anything else as RICH.
            true -> ChatMessageMessageReceiptsOpened.ChatsFormattingAdded.PLAIN
            false -> ChatMessageMessageReceiptsOpened.ChatsFormattingAdded.RICH
        },
        chatsFormattingType = getFormattingType(tags),
        containsAllMention = containsAllMention,
        containsChatNonMemberMention = containsChatNonMemberMention,
        containsFile = containsFile,
        containsImage = containsImage,
        containsIndividualMention = containsIndividualMention,
        containsMention = containsMention,
        containsVoiceRecording = containsVoiceRecording,
        conversationType = chatType.toChatMessageMessageReceiptsOpenedConversationType(),
        isReply = isReply,
        linkCount = linkCount,
        muted = isMuted,
    )

    /**
     * The age is sent in whole minutes. inWholeMinutes truncates toward zero, so 89 seconds
     * becomes 1 and 59 seconds becomes 0. The Long result is then narrowed with toInt, which keeps
     * only the low 32 bits of the value.
     */
    fun trackChatMessageDeleted(
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        age: Duration,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) = Itly.chatMessageDeleted(
        admin = isAdmin,
        age = age.inWholeMinutes.toInt(),
        bodyLength = bodyLength,
        chatVersion = ChatMessageDeleted.ChatVersion.REPLATFORMED,
        chatsFormattingAdded = when (tags.isEmpty()) {
            // The formatting flag is derived from the tags exactly as in the other message events.
            true -> ChatMessageDeleted.ChatsFormattingAdded.PLAIN
            false -> ChatMessageDeleted.ChatsFormattingAdded.RICH
        },
        chatsFormattingType = getFormattingType(tags),
        containsAllMention = containsAllMention,
        containsChatNonMemberMention = containsChatNonMemberMention,
        containsFile = containsFile,
        containsImage = containsImage,
        containsIndividualMention = containsIndividualMention,
        containsMention = containsMention,
        containsVoiceRecording = containsVoiceRecording,
        conversationType = chatType.toChatMessageDeletedConversationType(),
        isReply = isReply,
        linkCount = linkCount,
        muted = isMuted,
    )

    /**
     * Fires when a message is turned into a task, sending the same message properties as a sent
     * message.
     */
    fun trackChatMessageToTaskClicked(
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) = Itly.chatMessageToTaskClicked(
        admin = isAdmin,
        bodyLength = bodyLength,
        chatVersion = ChatMessageToTaskClicked.ChatVersion.REPLATFORMED,
        chatsFormattingAdded = when (tags.isEmpty()) {
            // No tags means PLAIN; one or more tags means RICH.
            true -> ChatMessageToTaskClicked.ChatsFormattingAdded.PLAIN
            false -> ChatMessageToTaskClicked.ChatsFormattingAdded.RICH
        },
        chatsFormattingType = getFormattingType(tags),
        containsAllMention = containsAllMention,
        containsChatNonMemberMention = containsChatNonMemberMention,
        containsFile = containsFile,
        containsImage = containsImage,
        containsIndividualMention = containsIndividualMention,
        containsMention = containsMention,
        containsVoiceRecording = containsVoiceRecording,
        conversationType = chatType.toChatMessageToTaskClickedConversationType(),
        isReply = isReply,
        linkCount = linkCount,
        muted = isMuted,
    )

    /**
     * targetLanguage is forwarded as given, without any normalisation of the language string.
     * Otherwise this matches the context-menu event apart from openMethod.
     */
    fun trackChatMessageTranslated(
        isMessageSender: Boolean,
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        targetLanguage: String,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,

    ) = Itly.chatMessageTranslated(
        admin = isAdmin,
        bodyLength = bodyLength,
        chatVersion = ChatMessageTranslated.ChatVersion.REPLATFORMED,
        chatsFormattingAdded = when (tags.isEmpty()) {
            // The PLAIN or RICH choice depends only on whether the tag set is empty.
            true -> ChatMessageTranslated.ChatsFormattingAdded.PLAIN
            false -> ChatMessageTranslated.ChatsFormattingAdded.RICH
        },
        chatsFormattingType = getFormattingType(tags),
        containsAllMention = containsAllMention,
        containsChatNonMemberMention = containsChatNonMemberMention,
        containsFile = containsFile,
        containsImage = containsImage,
        containsIndividualMention = containsIndividualMention,
        containsMention = containsMention,
        containsVoiceRecording = containsVoiceRecording,
        conversationType = chatType.toChatMessageTranslatedConversationType(),
        isMessageSender = isMessageSender,
        isReply = isReply,
        linkCount = linkCount,
        muted = isMuted,
        targetLanguage = targetLanguage,
    )

    /**
     * Mirrors trackChatMessageTranslated argument for argument, but records that a translation was
     * hidden.
     */
    fun trackChatMessageTranslationHidden(
        isMessageSender: Boolean,
        chatType: ChatType,
        isMuted: Boolean,
        isAdmin: Boolean,
        bodyLength: Int,
        containsFile: Boolean,
        containsImage: Boolean,
        containsVoiceRecording: Boolean,
        linkCount: Int,
        targetLanguage: String,
        tags: Set<HtmlTag>,
        isReply: Boolean,
        containsMention: Boolean,
        containsAllMention: Boolean,
        containsChatNonMemberMention: Boolean,
        containsIndividualMention: Boolean,
    ) = Itly.chatMessageTranslationHidden(
        admin = isAdmin,
        bodyLength = bodyLength,
        chatVersion = ChatMessageTranslationHidden.ChatVersion.REPLATFORMED,
        chatsFormattingAdded = when (tags.isEmpty()) {
            // As in the other message events, an empty tag set is reported as PLAIN.
            true -> ChatMessageTranslationHidden.ChatsFormattingAdded.PLAIN
            false -> ChatMessageTranslationHidden.ChatsFormattingAdded.RICH
        },
        chatsFormattingType = getFormattingType(tags),
        containsAllMention = containsAllMention,
        containsChatNonMemberMention = containsChatNonMemberMention,
        containsFile = containsFile,
        containsImage = containsImage,
        containsIndividualMention = containsIndividualMention,
        containsMention = containsMention,
        containsVoiceRecording = containsVoiceRecording,
        conversationType = chatType.toChatMessageTranslationHiddenConversationType(),
        isMessageSender = isMessageSender,
        isReply = isReply,
        linkCount = linkCount,
        muted = isMuted,
        targetLanguage = targetLanguage,
    )

    /**
     * The caller supplies the Itly mention type. Only the chat type is mapped here, and no chat
     * version is sent.
     */
    fun trackChatMentionSent(
        chatType: ChatType,
        mentionType: ChatMentionSent.MentionType,
    ) = Itly.chatMentionSent(
        conversationType = chatType.toChatMentionSentConversationType(),
        mentionType = mentionType,
    )

    /**
     * Has no properties, so nothing about the chat or message is attached to this event.
     */
    fun trackChatMessageReplyClicked() = Itly.chatMessageReplyClicked()

    /**
     * Tracks the Itly chatMentionClicked event even though the method name drops the Chat prefix;
     * it takes the same pair of inputs as trackChatMentionSent.
     */
    fun trackMentionClicked(
        chatType: ChatType,
        mentionType: ChatMentionClicked.MentionType,
    ) = Itly.chatMentionClicked(
        conversationType = chatType.toChatMentionClickedConversationType(),
        mentionType = mentionType,
    )

    /**
     * Both enums come from the caller and are passed by position, so their order must stay
     * chatVersion first and conversationType second.
     */
    fun trackChatClaimAdminRightsClicked(chatVersion: ChatClaimAdminRightsClicked.ChatVersion,               conversationType: ChatClaimAdminRightsClicked.ConversationType) = Itly.chatClaimAdminRightsClicked(
        chatVersion,
        conversationType
    )

    /**
     * Each filter becomes its tracking name, in list order and with duplicates kept, because no
     * set is built. For example, [Unread, GroupChats] gives ["Unread", "Group"], and an empty list
     * gives an empty array. isFreeText is true whenever the search bar holds text.
     */
    fun trackChatFiltersApplied(selectedFilters: List<InboxFilter>, isSearchBarEmpty: Boolean) {
        Itly.chatFiltersApplied(
            chatFilters = selectedFilters.map { filter -> getTrackingName(filter) }.toTypedArray(),
            isFreeText = !isSearchBarEmpty,
        )
    }

    /**
     * Private, stateless helpers that the event methods above share to turn app models into the
     * strings Itly expects.
     */
    companion object {

        /**
         * Mapping first and then calling toSet removes repeated names, so two hyperlink tags yield
         * a single "link". Kotlin's toSet keeps the order of first occurrence, so the array
         * follows the order in which the tags were iterated.
         */
        private fun getFormattingType(tags: Set<HtmlTag>): Array<String> {
            return tags.map { item ->
                getName(item)
            }.toSet().toTypedArray()
        }

        /**
         * The when has no else branch yet is used as a value, so it must cover every HtmlTag
         * subtype; a new subtype stops compilation until it is given a name here. Some names
         * differ from the type names: Italic is sent as "italics", Underline as "underlined" and
         * Hyperlink as "link".
         */
        private fun getName(tag: HtmlTag): String {
            return when (tag) {
                is HtmlTag.Bold -> "bold"
                is HtmlTag.Hyperlink -> "link"
                is HtmlTag.Italic -> "italics"
                is HtmlTag.Mention -> "mention"
                is HtmlTag.Strikethrough -> "strikethrough"
                is HtmlTag.Underline -> "underlined"
            }
        }

        /**
         * Exhaustive over InboxFilter in the same way, so a new filter type must get a name here
         * before the code compiles. These strings are the exact values sent in chatFilters.
         */
        private fun getTrackingName(filter: InboxFilter) = when (filter) {
            is GroupChats -> "Group"
            is OneOnOne -> "One-on-One"
            is Unread -> "Unread"
        }
    }
}
