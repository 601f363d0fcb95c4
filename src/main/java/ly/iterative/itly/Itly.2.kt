package ly.iterative.itly

import ly.iterative.itly.android.IItly

class Itly : IItly {
    companion object {
        /**
         * One instance in the companion object, so every Itly wrapper created by callers shares
         * the same underlying ly.iterative.itly.android.Itly and its state.
         */
        private val itly = ly.iterative.itly.android.Itly()
    }

    /**
     * previousId defaults to null, so callers may pass only the new userId.
     */
    fun alias(userId: String, previousId: String? = null) = itly.alias(userId, previousId)

    /**
     * Always sends a fresh Identify() with no properties set. userId may be null, and it is passed
     * through unchanged.
     */
    fun identify(userId: String?) =  itly.identify(userId, Identify())

    /**
     * Always sends a fresh Group() with no properties set, alongside the given groupId.
     */
    fun group(groupId: String) = itly.group(groupId, Group())

    /**
     * Each tracking method builds a new event object per call and hands it to track. Calling twice
     * records two events.
     */
    fun accountViewAddAnotherAccountClicked() {
        track(AccountViewAddAnotherAccountClicked())
    }

    fun accountViewLogOutClicked() {
        track(AccountViewLogOutClicked())
    }

    fun accountViewMyCompanyIdClicked() {
        track(AccountViewMyCompanyIdClicked())
    }

    fun accountViewProfileClicked() {
        track(AccountViewProfileClicked())
    }

    fun accountViewSettingsClicked() {
        track(AccountViewSettingsClicked())
    }

    fun appUnlockWithBiometricFailed(type: AppUnlockWithBiometricFailed.Type) {
        track(AppUnlockWithBiometricFailed(type))
    }

    /**
     * attempt is a Double, so a third failed attempt is passed as 3.0.
     */
    fun appUnlockWithPinCodeFailed(attempt: Double) {
        track(AppUnlockWithPinCodeFailed(attempt))
    }

    fun appUnlockedWithBiometric(type: AppUnlockedWithBiometric.Type) {
        track(AppUnlockedWithBiometric(type))
    }

    fun appUnlockedWithPinCode() {
        track(AppUnlockedWithPinCode())
    }

    fun biometricDisabled(type: BiometricDisabled.Type) {
        track(BiometricDisabled(type))
    }

    fun biometricEnabled(type: BiometricEnabled.Type) {
        track(BiometricEnabled(type))
    }

    fun biometricNotSetUp(type: BiometricNotSetUp.Type) {
        track(BiometricNotSetUp(type))
    }

    fun biometricSetUp(type: BiometricSetUp.Type) {
        track(BiometricSetUp(type))
    }

    fun biometricUnlockCancelled(type: BiometricUnlockCancelled.Type) {
        track(BiometricUnlockCancelled(type))
    }

    fun chatArchived(
        chatVersion: ChatArchived.ChatVersion,
        triggeredFrom: ChatArchived.TriggeredFrom,
    ) {
        track(ChatArchived(chatVersion, triggeredFrom))
    }

    fun chatClaimAdminRightsClicked(
        chatVersion: ChatClaimAdminRightsClicked.ChatVersion,
        conversationType: ChatClaimAdminRightsClicked.ConversationType,
    ) {
        track(ChatClaimAdminRightsClicked(chatVersion, conversationType))
    }

    fun chatCreated(
        chatVersion: ChatCreated.ChatVersion,
        conversationType: ChatCreated.ConversationType,
    ) {
        track(ChatCreated(chatVersion, conversationType))
    }

    /**
     * chatFilters is passed as the same array reference. An empty array is forwarded as is, with
     * nothing dropped or substituted.
     */
    fun chatFiltersApplied(chatFilters: Array<String>, isFreeText: Boolean) {
        track(ChatFiltersApplied(chatFilters, isFreeText))
    }

    fun chatInfoWindowOpened(
        admin: Boolean,
        chatVersion: ChatInfoWindowOpened.ChatVersion,
        openedFrom: ChatInfoWindowOpened.OpenedFrom,
    ) {
        track(ChatInfoWindowOpened(admin, chatVersion, openedFrom))
    }

    fun chatMentionClicked(
        conversationType: ChatMentionClicked.ConversationType,
        mentionType: ChatMentionClicked.MentionType,
    ) {
        track(ChatMentionClicked(conversationType, mentionType))
    }

    fun chatMentionSent(
        conversationType: ChatMentionSent.ConversationType,
        mentionType: ChatMentionSent.MentionType,
    ) {
        track(ChatMentionSent(conversationType, mentionType))
    }

    /**
     * conversationId is the only optional field and comes last, so callers can leave it out and it
     * is sent as null.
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
        // All nineteen arguments are passed by position, and many are adjacent Booleans or Ints.
        // If the event class's constructor order changes, values can land in the wrong property
        // without a compile error, so keep this list in the same order as the constructor or
        // switch to named arguments.
        track(ChatMessageContextMenuOpened(admin, bodyLength, chatVersion, chatsFormattingAdded, chatsFormattingType, containsAllMention, containsChatNonMemberMention, containsFile, containsImage, containsIndividualMention, containsMention, containsVoiceRecording, conversationType, isMessageSender, isReply, linkCount, muted, openMethod, conversationId))
    }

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
        // Same positional rule as above. Here age sits between admin and bodyLength, and
        // isMessageSender and openMethod are absent, so this order is not interchangeable with the
        // context-menu event.
        track(ChatMessageDeleted(admin, age, bodyLength, chatVersion, chatsFormattingAdded, chatsFormattingType, containsAllMention, containsChatNonMemberMention, containsFile, containsImage, containsIndividualMention, containsMention, containsVoiceRecording, conversationType, isReply, linkCount, muted, conversationId))
    }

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
        // Positional, in the same order as chatMessageDeleted minus age. Keep it aligned with the
        // ChatMessageMessageReceiptsOpened constructor.
        track(ChatMessageMessageReceiptsOpened(admin, bodyLength, chatVersion, chatsFormattingAdded, chatsFormattingType, containsAllMention, containsChatNonMemberMention, containsFile, containsImage, containsIndividualMention, containsMention, containsVoiceRecording, conversationType, isReply, linkCount, muted, conversationId))
    }

    fun chatMessageReplyClicked() {
        track(ChatMessageReplyClicked())
    }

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
        // Positional, and the list matches the receipts event field for field. A swap between
        // these near-identical signatures would still compile.
        track(ChatMessageSent(admin, bodyLength, chatVersion, chatsFormattingAdded, chatsFormattingType, containsAllMention, containsChatNonMemberMention, containsFile, containsImage, containsIndividualMention, containsMention, containsVoiceRecording, conversationType, isReply, linkCount, muted, conversationId))
    }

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
        // Positional, in the same order as chatMessageSent. Keep it aligned with the
        // ChatMessageToTaskClicked constructor.
        track(ChatMessageToTaskClicked(admin, bodyLength, chatVersion, chatsFormattingAdded, chatsFormattingType, containsAllMention, containsChatNonMemberMention, containsFile, containsImage, containsIndividualMention, containsMention, containsVoiceRecording, conversationType, isReply, linkCount, muted, conversationId))
    }
}
