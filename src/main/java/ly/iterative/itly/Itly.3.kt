package ly.iterative.itly

import ly.iterative.itly.android.IItly

// Tracking facade for chat, comment, home screen, log-out, multi-login, navigation, onboarding,
// phone call, PIN and post events. Each method builds its event and passes it to track.
class Itly : IItly {

    /**
     * Unlike the other methods with a trailing nullable id, conversationId has no default here.
     * Every caller must pass it explicitly, even when the value is null.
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
        conversationId: Int?
    ) {
        // Every argument is passed by name. Reordering this method's parameters therefore cannot
        // send a value to the wrong event field. The array is handed over as received, with no
        // copy made here.
        track(ChatMessageTranslated(admin = admin, bodyLength = bodyLength, chatVersion = chatVersion, chatsFormattingAdded = chatsFormattingAdded, chatsFormattingType = chatsFormattingType, containsAllMention = containsAllMention, containsChatNonMemberMention = containsChatNonMemberMention, containsFile = containsFile, containsImage = containsImage, containsIndividualMention = containsIndividualMention, containsMention = containsMention, containsVoiceRecording = containsVoiceRecording, conversationType = conversationType, isMessageSender = isMessageSender, isReply = isReply, linkCount = linkCount, muted = muted, targetLanguage = targetLanguage, conversationId = conversationId))
    }

    /**
     * This takes the same fields as chatMessageTranslated, but conversationId defaults to null and
     * may be left out. The enum arguments are this event's own nested types, so values typed for
     * ChatMessageTranslated cannot be passed here.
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
        track(ChatMessageTranslationHidden(admin = admin, bodyLength = bodyLength, chatVersion = chatVersion, chatsFormattingAdded = chatsFormattingAdded, chatsFormattingType = chatsFormattingType, containsAllMention = containsAllMention, containsChatNonMemberMention = containsChatNonMemberMention, containsFile = containsFile, containsImage = containsImage, containsIndividualMention = containsIndividualMention, containsMention = containsMention, containsVoiceRecording = containsVoiceRecording, conversationType = conversationType, isMessageSender = isMessageSender, isReply = isReply, linkCount = linkCount, muted = muted, targetLanguage = targetLanguage, conversationId = conversationId))
    }

    /**
     * Every flag is required and has no default, so each call must state all six values.
     */
    fun chatOpened(
        admin: Boolean,
        archived: Boolean,
        chatVersion: ChatOpened.ChatVersion,
        conversationType: ChatOpened.ConversationType,
        muted: Boolean,
        unread: Boolean
    ) {
        track(ChatOpened(admin = admin, archived = archived, chatVersion = chatVersion, conversationType = conversationType, muted = muted, unread = unread))
    }

    /**
     * postFormattingType is part of the created event only. The deleted, edited, liked, reported
     * and unliked comment events carry just bodyLength, mentionCount and postId.
     */
    fun commentCreated(
        bodyLength: Int,
        mentionCount: Int,
        postFormattingType: CommentCreated.PostFormattingType,
        postId: Int
    ) {
        track(CommentCreated(bodyLength = bodyLength, mentionCount = mentionCount, postFormattingType = postFormattingType, postId = postId))
    }

    fun commentDeleted(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int
    ) {
        track(CommentDeleted(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId))
    }

    fun commentEdited(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int
    ) {
        track(CommentEdited(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId))
    }

    fun commentLiked(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int
    ) {
        track(CommentLiked(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId))
    }

    fun commentReported(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int
    ) {
        track(CommentReported(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId))
    }

    /**
     * targetLanguage is a plain String and is forwarded without validation.
     */
    fun commentTranslated(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int,
        targetLanguage: String
    ) {
        track(CommentTranslated(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId, targetLanguage = targetLanguage))
    }

    fun commentUnliked(
        bodyLength: Int,
        mentionCount: Int,
        postId: Int
    ) {
        track(CommentUnliked(bodyLength = bodyLength, mentionCount = mentionCount, postId = postId))
    }

    /**
     * Parameterless methods like this one build a new event instance on every call. Repeated calls
     * each reach track separately.
     */
    fun homeScreenAccountButtonClicked(
    
    ) {
        track(HomeScreenAccountButtonClicked())
    }

    fun homeScreenClosed(
    
    ) {
        track(HomeScreenClosed())
    }

    fun homeScreenOpened(
    
    ) {
        track(HomeScreenOpened())
    }

    fun homeScreenProfileClicked(
    
    ) {
        track(HomeScreenProfileClicked())
    }

    fun homeScreenSearchIconClicked(
    
    ) {
        track(HomeScreenSearchIconClicked())
    }

    fun logOutPromptAborted(
    
    ) {
        track(LogOutPromptAborted())
    }

    fun logOutPromptConfirmed(
    
    ) {
        track(LogOutPromptConfirmed())
    }

    fun moreLogOutClicked(
    
    ) {
        track(MoreLogOutClicked())
    }

    fun moreMyCompanyIdClicked(
    
    ) {
        track(MoreMyCompanyIdClicked())
    }

    fun moreSettingsClicked(
    
    ) {
        track(MoreSettingsClicked())
    }

    fun moreUserDirectoryClicked(
    
    ) {
        track(MoreUserDirectoryClicked())
    }

    fun moreYourProfileClicked(
    
    ) {
        track(MoreYourProfileClicked())
    }

    /**
     * Only this multi-login event carries hasAnotherAccountInThisTenant. multiLoginAccountSwitched
     * takes the other four fields without it.
     */
    fun multiLoginAccountAdded(
        allAccountsTenantDomains: Array<String>,
        beekeeperDeviceId: String,
        hasAnotherAccountInThisTenant: Boolean,
        isFromTheSameTenant: Boolean,
        previousAccountDomain: String
    ) {
        track(MultiLoginAccountAdded(allAccountsTenantDomains = allAccountsTenantDomains, beekeeperDeviceId = beekeeperDeviceId, hasAnotherAccountInThisTenant = hasAnotherAccountInThisTenant, isFromTheSameTenant = isFromTheSameTenant, previousAccountDomain = previousAccountDomain))
    }

    fun multiLoginAccountSwitched(
        allAccountsTenantDomains: Array<String>,
        beekeeperDeviceId: String,
        isFromTheSameTenant: Boolean,
        previousAccountDomain: String
    ) {
        track(MultiLoginAccountSwitched(allAccountsTenantDomains = allAccountsTenantDomains, beekeeperDeviceId = beekeeperDeviceId, isFromTheSameTenant = isFromTheSameTenant, previousAccountDomain = previousAccountDomain))
    }

    /**
     * numberOfAccounts and allAccountsTenantDomains are both forwarded unchanged. Nothing here
     * compares the count with the array size.
     */
    fun multiLoginAppLoaded(
        allAccountsTenantDomains: Array<String>,
        beekeeperDeviceId: String,
        numberOfAccounts: Int
    ) {
        track(MultiLoginAppLoaded(allAccountsTenantDomains = allAccountsTenantDomains, beekeeperDeviceId = beekeeperDeviceId, numberOfAccounts = numberOfAccounts))
    }

    /**
     * chatVersion is typed to this event's own nested ChatVersion. A value from another chat
     * event's ChatVersion does not fit here.
     */
    fun navigationBarChatsTabClicked(
        chatVersion: NavigationBarChatsTabClicked.ChatVersion
    ) {
        track(NavigationBarChatsTabClicked(chatVersion = chatVersion))
    }

    fun navigationBarMoreTabClicked(
    
    ) {
        track(NavigationBarMoreTabClicked())
    }

    fun navigationBarNotificationsTabClicked(
    
    ) {
        track(NavigationBarNotificationsTabClicked())
    }

    fun navigationBarStreamsTabClicked(
    
    ) {
        track(NavigationBarStreamsTabClicked())
    }

    /**
     * itemOffset and itemTotal are forwarded without any range check, so an offset outside the
     * total still reaches the event. urlDomain defaults to null and may be left out.
     */
    fun navigationExtensionClicked(
        itemOffset: Int,
        itemTotal: Int,
        navigationExtensionId: String,
        navigationExtensionType: String,
        urlDomain: String? = null
    ) {
        track(NavigationExtensionClicked(itemOffset = itemOffset, itemTotal = itemTotal, navigationExtensionId = navigationExtensionId, navigationExtensionType = navigationExtensionType, urlDomain = urlDomain))
    }

    fun notificationsMarkedAsRead(
    
    ) {
        track(NotificationsMarkedAsRead())
    }

    /**
     * onboardingMarker is a free-form String. The discarded, opened and skipped events forward it
     * without checking it.
     */
    fun onboardingMarkerDiscarded(
        onboardingMarker: String
    ) {
        track(OnboardingMarkerDiscarded(onboardingMarker = onboardingMarker))
    }

    fun onboardingMarkerOpened(
        onboardingMarker: String
    ) {
        track(OnboardingMarkerOpened(onboardingMarker = onboardingMarker))
    }

    fun onboardingMarkerSkipped(
        onboardingMarker: String
    ) {
        track(OnboardingMarkerSkipped(onboardingMarker = onboardingMarker))
    }

    fun onboardingRestarted(
    
    ) {
        track(OnboardingRestarted())
    }

    /**
     * videoLength and videoPosition are forwarded unchanged. Nothing here requires the position to
     * stay within the length.
     */
    fun onboardingVideoPlayed(
        skippedVideo: Boolean,
        videoLength: Double,
        videoPosition: Double
    ) {
        track(OnboardingVideoPlayed(skippedVideo = skippedVideo, videoLength = videoLength, videoPosition = videoPosition))
    }

    /**
     * This event carries no fields, unlike onboardingVideoPlayed, which records skippedVideo
     * alongside the playback values.
     */
    fun onboardingVideoSkipped(
    
    ) {
        track(OnboardingVideoSkipped())
    }

    /**
     * Both arguments are this event's nested types, so only values declared for
     * PhoneCallButtonClicked can be passed.
     */
    fun phoneCallButtonClicked(
        chatVersion: PhoneCallButtonClicked.ChatVersion,
        source: PhoneCallButtonClicked.Source
    ) {
        track(PhoneCallButtonClicked(chatVersion = chatVersion, source = source))
    }

    fun pinCodeChanged(
    
    ) {
        track(PinCodeChanged())
    }

    fun pinCodeCreated(
    
    ) {
        track(PinCodeCreated())
    }

    fun pinCodeRepeatFailed(
    
    ) {
        track(PinCodeRepeatFailed())
    }

    fun pinCodeResetInitiated(
    
    ) {
        track(PinCodeResetInitiated())
    }

    /**
     * postId is nullable and defaults to null here and in the other post methods. The comment
     * methods instead require a non-null postId.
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
        track(PostAddedToFavorites(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, titleLength = titleLength, videoCount = videoCount, postId = postId))
    }

    /**
     * This has the same parameter list as postAddedToFavorites, but postFormattingType must be
     * PostCommentingDisabled's own nested type.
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
        track(PostCommentingDisabled(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, titleLength = titleLength, videoCount = videoCount, postId = postId))
    }

    /**
     * This mirrors postCommentingDisabled. Only the event class and its nested PostFormattingType
     * type differ.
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
        track(PostCommentingEnabled(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, titleLength = titleLength, videoCount = videoCount, postId = postId))
    }

    /**
     * postId and postStatus both default to null. Because callers can use named arguments,
     * postStatus can be supplied while postId is left out. usedFormats is forwarded as received,
     * so an empty array reaches the event as an empty array.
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
        track(PostCreated(bodyLength = bodyLength, editorType = editorType, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, scheduled = scheduled, titleLength = titleLength, usedFormats = usedFormats, videoCount = videoCount, postId = postId, postStatus = postStatus))
    }

    /**
     * postDeleted takes the same fields as the favorites and commenting events. It lacks
     * editorType, scheduled, usedFormats and postStatus, which only postCreated carries.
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
        track(PostDeleted(bodyLength = bodyLength, fileCount = fileCount, hasPoll = hasPoll, imageCount = imageCount, locked = locked, mentionCount = mentionCount, pinned = pinned, postFormattingType = postFormattingType, titleLength = titleLength, videoCount = videoCount, postId = postId))
    }

}
