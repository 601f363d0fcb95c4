/*
 * Supplies ChatViewModel instances to Dagger through the Factory interface, holding every
 * dependency as a javax.inject.Provider rather than as a ready object. The constructor and the
 * static create method only store the providers; nothing is resolved until get() runs. Each get()
 * call asks every provider once, in constructor parameter order, and hands the results to
 * newInstance, the only place that calls the ChatViewModel constructor. The factory keeps no
 * mutable state and caches nothing. Whether two view models share a dependency is therefore
 * decided by what each provider returns, not by this class.
 */
package ch.beekeeper.features.chat.ui.chat.viewmodels;

import android.app.Application;
import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.ui.chat.usecases.AttachmentTypeOptionsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.AudioRecorderUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CanShareFilesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CancelMessageSendingUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatBootstrappingUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CheckFailedMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CreateTaskLinkUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CustomKeyboardOptionSelectedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageDialogUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DetermineMessageBarStateUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FileAttachmentClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FloatingDateUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.HasUnreadMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.LoadMessageDraftUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.LocalPlayerUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.MarkMessagesAsReadUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.MessageLongPressedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.MessagesPlayerUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.OnFilesPickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.OpenFileWhenDownloadedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.OpenLinkUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ProgressBarUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RefetchOwnMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RemoveMessageTranslationUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RemovedFromChatUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ResendMessageDialogUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ResendMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.SendFileMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.SendMessageUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.StoreMessageDraftUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageToTaskClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatOpenedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackContentSharedIntoChatUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageReceiptsOpenedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TranslateMessageUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TranslationConsentUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.UserTypingUseCase;
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager;
import ch.beekeeper.features.chat.ui.chat.validator.MessageLengthValidator;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel;
import ch.beekeeper.features.chat.usecases.settings.IsRtfComposerVisibleUseCase;
import ch.beekeeper.features.chat.usecases.settings.UpdateSettingUseCase;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor;
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor;
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase;
import ch.beekeeper.sdk.ui.utils.PermissionChecker;
import ch.beekeeper.sdk.ui.utils.emoji.converter.EmojiConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ChatViewModel from its 59 providers, asked in constructor order; a new instance on every get().
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Dependencies are held as providers, not values, so each one is resolved only when get() runs.
   * A provider that returns new objects gives each ChatViewModel its own copy. This first field
   * feeds position 1 of 59, the Android Application.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The three fields ending in ProviderProvider wrap a nested Provider type, so one get() here
   * yields a MentionSuggestionsChildViewModel.Provider object. That object itself becomes the
   * second constructor argument; the view model receives it, not a
   * MentionSuggestionsChildViewModel instance.
   */
  private final Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProviderProvider;

  /**
   * Same double wrapping as the field above: a single get() call here yields a
   * TypingMentionChildViewModel.Provider. That object, not a TypingMentionChildViewModel, is
   * passed as the third constructor argument.
   */
  private final Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProviderProvider;

  /**
   * Last of the doubly wrapped dependencies, at position 4. The view model gets a
   * ChatMetaLookupUseCase.Provider object, not a ChatMetaLookupUseCase.
   */
  private final Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProviderProvider;

  /**
   * From here to the end, each field's type argument is exactly the type of the matching
   * constructor parameter. For example, userPreferencesProvider.get() supplies argument 5 as a
   * UserPreferences.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Position 7. The connection monitor comes from the chat xmpp package, so building this factory
   * also requires that package's bindings to be present in the graph.
   */
  private final Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider;

  /**
   * Position 8. Text sending here and file sending at position 9 are separate dependencies, each
   * resolved by its own provider on every get().
   */
  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<SendFileMessagesUseCase> sendFileMessagesUseCaseProvider;

  private final Provider<MarkMessagesAsReadUseCase> markMessagesAsReadUseCaseProvider;

  private final Provider<RefetchOwnMessagesUseCase> refetchOwnMessagesUseCaseProvider;

  private final Provider<MessageLongPressedUseCase> messageLongPressedUseCaseProvider;

  private final Provider<ResendMessageDialogUseCase> resendMessageDialogUseCaseProvider;

  /**
   * Position 14, directly after the resend dialog use case at 13. The two are separate
   * dependencies, and both providers are asked in this order on each get().
   */
  private final Provider<ResendMessagesUseCase> resendMessagesUseCaseProvider;

  /**
   * Position 15. Like every field, it is asked exactly once per get() call, so a provider that
   * creates objects produces one new CancelMessageSendingUseCase per ChatViewModel.
   */
  private final Provider<CancelMessageSendingUseCase> cancelMessageSendingUseCaseProvider;

  /**
   * Position 16, the last of the send, resend and cancel group that runs from position 8 to 16.
   */
  private final Provider<CheckFailedMessagesUseCase> checkFailedMessagesUseCaseProvider;

  private final Provider<TrackMessageReceiptsOpenedUseCase> trackMessageReceiptsOpenedUseCaseProvider;

  /**
   * Position 18. The tracking use cases at 17, 18, 47 and 54 are spread through the list. Their
   * providers run at those points in get(), not together.
   */
  private final Provider<TrackChatOpenedUseCase> trackChatOpenedUseCaseProvider;

  private final Provider<RemovedFromChatUseCase> removedFromChatUseCaseProvider;

  private final Provider<UserTypingUseCase> userTypingUseCaseProvider;

  /**
   * Position 21. Changing this type means changing the matching parameter in the constructor, in
   * create and in newInstance, plus the argument in get(), all at position 21.
   */
  private final Provider<ChatMessagesUseCase> chatMessagesUseCaseProvider;

  private final Provider<HasUnreadMessagesUseCase> hasUnreadMessagesUseCaseProvider;

  /**
   * Positions 23 and 24 hold the draft load and store use cases as two independent providers.
   * Nothing here ties one to the other or shares an instance between them.
   */
  private final Provider<LoadMessageDraftUseCase> loadMessageDraftUseCaseProvider;

  private final Provider<StoreMessageDraftUseCase> storeMessageDraftUseCaseProvider;

  private final Provider<FloatingDateUseCase> floatingDateUseCaseProvider;

  /**
   * Position 26. It is resolved after the 25 providers before it, so any work its provider does at
   * creation happens after theirs.
   */
  private final Provider<ChatBootstrappingUseCase> chatBootstrappingUseCaseProvider;

  private final Provider<AttachmentTypeOptionsUseCase> attachmentTypeOptionsUseCaseProvider;

  private final Provider<DetermineMessageBarStateUseCase> determineMessageBarStateUseCaseProvider;

  private final Provider<CustomKeyboardOptionSelectedUseCase> customKeyboardOptionSelectedUseCaseProvider;

  /**
   * Position 30. This is the only dependency imported from the chatdetails usecases package; the
   * rest of the chat use cases come from the chat ui package.
   */
  private final Provider<ArchiveChatUseCase> archiveChatUseCaseProvider;

  private final Provider<ProgressBarUseCase> progressBarUseCaseProvider;

  /**
   * Position 32. Audio recording and the two players at 34 and 35 are three independent providers;
   * nothing here shares state between them.
   */
  private final Provider<AudioRecorderUseCase> audioRecorderUseCaseProvider;

  /**
   * Position 33. It is one of the sdk ui types, as are ShowProfileUseCase at 45, PermissionChecker
   * at 6 and EmojiConverter at 41, so this factory depends on the sdk module as well as the chat
   * feature.
   */
  private final Provider<FileUploadUseCase> fileUploadUseCaseProvider;

  private final Provider<LocalPlayerUseCase> localPlayerUseCaseProvider;

  private final Provider<MessagesPlayerUseCase> messagesPlayerUseCaseProvider;

  private final Provider<FileAttachmentClickedUseCase> fileAttachmentClickedUseCaseProvider;

  private final Provider<OpenFileWhenDownloadedUseCase> openFileWhenDownloadedUseCaseProvider;

  private final Provider<OnFilesPickedUseCase> onFilesPickedUseCaseProvider;

  private final Provider<CreateTaskLinkUseCase> createTaskLinkUseCaseProvider;

  /**
   * Position 40. The validator is injected like a use case, so ChatViewModel receives whatever
   * instance this provider returns on each get().
   */
  private final Provider<MessageLengthValidator> messageLengthValidatorProvider;

  /**
   * Position 41, imported from the sdk emoji converter package.
   */
  private final Provider<EmojiConverter> emojiConverterProvider;

  private final Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider;

  private final Provider<DeleteMessageDialogUseCase> deleteMessageDialogUseCaseProvider;

  private final Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider;

  /**
   * Position 45, the profile use case from the sdk profiles domain, asked right after the mention
   * click use case at 44.
   */
  private final Provider<ShowProfileUseCase> showProfileUseCaseProvider;

  /**
   * Positions 46, 48 and 49 cover translating, removing a translation and translation consent. The
   * message-to-task tracking use case at 47 sits between them, so their providers are not asked
   * back to back.
   */
  private final Provider<TranslateMessageUseCase> translateMessageUseCaseProvider;

  private final Provider<TrackChatMessageToTaskClickedUseCase> trackChatMessageToTaskClickedUseCaseProvider;

  private final Provider<RemoveMessageTranslationUseCase> removeMessageTranslationUseCaseProvider;

  private final Provider<TranslationConsentUseCase> translationConsentUseCaseProvider;

  /**
   * Positions 50 and 51 are the two dependencies imported from the chat settings usecases package
   * rather than the chat ui package.
   */
  private final Provider<IsRtfComposerVisibleUseCase> isRtfComposerVisibleUseCaseProvider;

  private final Provider<UpdateSettingUseCase> updateSettingUseCaseProvider;

  /**
   * Position 52, asked just before the first of the three monitors from the workers.sync package.
   */
  private final Provider<OpenLinkUseCase> openLinkUseCaseProvider;

  /**
   * Position 53. ActiveChatMonitor is the first of the three workers.sync monitors;
   * LoadingChatMonitor follows at 56 and LoadingInboxMonitor at 59.
   */
  private final Provider<ActiveChatMonitor> activeChatMonitorProvider;

  private final Provider<TrackContentSharedIntoChatUseCase> trackContentSharedIntoChatUseCaseProvider;

  private final Provider<CanShareFilesUseCase> canShareFilesUseCaseProvider;

  /**
   * Position 56, the second workers.sync monitor, placed after the file sharing check at 55.
   */
  private final Provider<LoadingChatMonitor> loadingChatMonitorProvider;

  /**
   * Position 57. This is the only dependency imported from the chat analytics package.
   */
  private final Provider<ChatAnalytics> chatAnalyticsProvider;

  /**
   * Position 58, imported from the chat ui utils package.
   */
  private final Provider<ReplyingStateManager> replyingStateManagerProvider;

  /**
   * Position 59, the last provider. It is asked only after all 58 others have returned, so it is
   * never asked when an earlier provider throws.
   */
  private final Provider<LoadingInboxMonitor> loadingInboxMonitorProvider;

  /**
   * Stores each argument in the field of the same name and does nothing else. There is no null
   * check and no provider call, so a null provider goes unnoticed here and surfaces as a
   * NullPointerException on the first get(). The 59 parameter types are all different and Java
   * generics are invariant, so passing two providers in swapped places fails to compile instead of
   * wiring a dependency into the wrong slot.
   */
  public ChatViewModel_Factory(Provider<Application> applicationProvider, Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProviderProvider, Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProviderProvider, Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProviderProvider, Provider<UserPreferences> userPreferencesProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider, Provider<SendMessageUseCase> sendMessageUseCaseProvider, Provider<SendFileMessagesUseCase> sendFileMessagesUseCaseProvider, Provider<MarkMessagesAsReadUseCase> markMessagesAsReadUseCaseProvider, Provider<RefetchOwnMessagesUseCase> refetchOwnMessagesUseCaseProvider, Provider<MessageLongPressedUseCase> messageLongPressedUseCaseProvider, Provider<ResendMessageDialogUseCase> resendMessageDialogUseCaseProvider, Provider<ResendMessagesUseCase> resendMessagesUseCaseProvider, Provider<CancelMessageSendingUseCase> cancelMessageSendingUseCaseProvider, Provider<CheckFailedMessagesUseCase> checkFailedMessagesUseCaseProvider, Provider<TrackMessageReceiptsOpenedUseCase> trackMessageReceiptsOpenedUseCaseProvider, Provider<TrackChatOpenedUseCase> trackChatOpenedUseCaseProvider, Provider<RemovedFromChatUseCase> removedFromChatUseCaseProvider, Provider<UserTypingUseCase> userTypingUseCaseProvider, Provider<ChatMessagesUseCase> chatMessagesUseCaseProvider, Provider<HasUnreadMessagesUseCase> hasUnreadMessagesUseCaseProvider, Provider<LoadMessageDraftUseCase> loadMessageDraftUseCaseProvider, Provider<StoreMessageDraftUseCase> storeMessageDraftUseCaseProvider, Provider<FloatingDateUseCase> floatingDateUseCaseProvider, Provider<ChatBootstrappingUseCase> chatBootstrappingUseCaseProvider, Provider<AttachmentTypeOptionsUseCase> attachmentTypeOptionsUseCaseProvider, Provider<DetermineMessageBarStateUseCase> determineMessageBarStateUseCaseProvider, Provider<CustomKeyboardOptionSelectedUseCase> customKeyboardOptionSelectedUseCaseProvider, Provider<ArchiveChatUseCase> archiveChatUseCaseProvider, Provider<ProgressBarUseCase> progressBarUseCaseProvider, Provider<AudioRecorderUseCase> audioRecorderUseCaseProvider, Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<LocalPlayerUseCase> localPlayerUseCaseProvider, Provider<MessagesPlayerUseCase> messagesPlayerUseCaseProvider, Provider<FileAttachmentClickedUseCase> fileAttachmentClickedUseCaseProvider, Provider<OpenFileWhenDownloadedUseCase> openFileWhenDownloadedUseCaseProvider, Provider<OnFilesPickedUseCase> onFilesPickedUseCaseProvider, Provider<CreateTaskLinkUseCase> createTaskLinkUseCaseProvider, Provider<MessageLengthValidator> messageLengthValidatorProvider, Provider<EmojiConverter> emojiConverterProvider, Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider, Provider<DeleteMessageDialogUseCase> deleteMessageDialogUseCaseProvider, Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider, Provider<ShowProfileUseCase> showProfileUseCaseProvider, Provider<TranslateMessageUseCase> translateMessageUseCaseProvider, Provider<TrackChatMessageToTaskClickedUseCase> trackChatMessageToTaskClickedUseCaseProvider, Provider<RemoveMessageTranslationUseCase> removeMessageTranslationUseCaseProvider, Provider<TranslationConsentUseCase> translationConsentUseCaseProvider, Provider<IsRtfComposerVisibleUseCase> isRtfComposerVisibleUseCaseProvider, Provider<UpdateSettingUseCase> updateSettingUseCaseProvider, Provider<OpenLinkUseCase> openLinkUseCaseProvider, Provider<ActiveChatMonitor> activeChatMonitorProvider, Provider<TrackContentSharedIntoChatUseCase> trackContentSharedIntoChatUseCaseProvider, Provider<CanShareFilesUseCase> canShareFilesUseCaseProvider, Provider<LoadingChatMonitor> loadingChatMonitorProvider, Provider<ChatAnalytics> chatAnalyticsProvider, Provider<ReplyingStateManager> replyingStateManagerProvider, Provider<LoadingInboxMonitor> loadingInboxMonitorProvider) {
    // Only references are copied; no provider is asked for a value, so creating the factory builds
    // none of the 59 dependencies.
    this.applicationProvider = applicationProvider;
    this.mentionSuggestionsChildViewModelProviderProvider = mentionSuggestionsChildViewModelProviderProvider;
    this.typingMentionChildViewModelProviderProvider = typingMentionChildViewModelProviderProvider;
    this.chatMetaLookupUseCaseProviderProvider = chatMetaLookupUseCaseProviderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.xmppConnectionMonitorProvider = xmppConnectionMonitorProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.sendFileMessagesUseCaseProvider = sendFileMessagesUseCaseProvider;
    this.markMessagesAsReadUseCaseProvider = markMessagesAsReadUseCaseProvider;
    this.refetchOwnMessagesUseCaseProvider = refetchOwnMessagesUseCaseProvider;
    this.messageLongPressedUseCaseProvider = messageLongPressedUseCaseProvider;
    this.resendMessageDialogUseCaseProvider = resendMessageDialogUseCaseProvider;
    this.resendMessagesUseCaseProvider = resendMessagesUseCaseProvider;
    this.cancelMessageSendingUseCaseProvider = cancelMessageSendingUseCaseProvider;
    this.checkFailedMessagesUseCaseProvider = checkFailedMessagesUseCaseProvider;
    this.trackMessageReceiptsOpenedUseCaseProvider = trackMessageReceiptsOpenedUseCaseProvider;
    this.trackChatOpenedUseCaseProvider = trackChatOpenedUseCaseProvider;
    this.removedFromChatUseCaseProvider = removedFromChatUseCaseProvider;
    this.userTypingUseCaseProvider = userTypingUseCaseProvider;
    this.chatMessagesUseCaseProvider = chatMessagesUseCaseProvider;
    this.hasUnreadMessagesUseCaseProvider = hasUnreadMessagesUseCaseProvider;
    this.loadMessageDraftUseCaseProvider = loadMessageDraftUseCaseProvider;
    this.storeMessageDraftUseCaseProvider = storeMessageDraftUseCaseProvider;
    this.floatingDateUseCaseProvider = floatingDateUseCaseProvider;
    this.chatBootstrappingUseCaseProvider = chatBootstrappingUseCaseProvider;
    this.attachmentTypeOptionsUseCaseProvider = attachmentTypeOptionsUseCaseProvider;
    this.determineMessageBarStateUseCaseProvider = determineMessageBarStateUseCaseProvider;
    this.customKeyboardOptionSelectedUseCaseProvider = customKeyboardOptionSelectedUseCaseProvider;
    this.archiveChatUseCaseProvider = archiveChatUseCaseProvider;
    this.progressBarUseCaseProvider = progressBarUseCaseProvider;
    this.audioRecorderUseCaseProvider = audioRecorderUseCaseProvider;
    this.fileUploadUseCaseProvider = fileUploadUseCaseProvider;
    this.localPlayerUseCaseProvider = localPlayerUseCaseProvider;
    this.messagesPlayerUseCaseProvider = messagesPlayerUseCaseProvider;
    this.fileAttachmentClickedUseCaseProvider = fileAttachmentClickedUseCaseProvider;
    this.openFileWhenDownloadedUseCaseProvider = openFileWhenDownloadedUseCaseProvider;
    this.onFilesPickedUseCaseProvider = onFilesPickedUseCaseProvider;
    this.createTaskLinkUseCaseProvider = createTaskLinkUseCaseProvider;
    this.messageLengthValidatorProvider = messageLengthValidatorProvider;
    this.emojiConverterProvider = emojiConverterProvider;
    this.deleteMessageUseCaseProvider = deleteMessageUseCaseProvider;
    this.deleteMessageDialogUseCaseProvider = deleteMessageDialogUseCaseProvider;
    this.onMentionClickedUseCaseProvider = onMentionClickedUseCaseProvider;
    this.showProfileUseCaseProvider = showProfileUseCaseProvider;
    this.translateMessageUseCaseProvider = translateMessageUseCaseProvider;
    this.trackChatMessageToTaskClickedUseCaseProvider = trackChatMessageToTaskClickedUseCaseProvider;
    this.removeMessageTranslationUseCaseProvider = removeMessageTranslationUseCaseProvider;
    this.translationConsentUseCaseProvider = translationConsentUseCaseProvider;
    this.isRtfComposerVisibleUseCaseProvider = isRtfComposerVisibleUseCaseProvider;
    this.updateSettingUseCaseProvider = updateSettingUseCaseProvider;
    this.openLinkUseCaseProvider = openLinkUseCaseProvider;
    this.activeChatMonitorProvider = activeChatMonitorProvider;
    this.trackContentSharedIntoChatUseCaseProvider = trackContentSharedIntoChatUseCaseProvider;
    this.canShareFilesUseCaseProvider = canShareFilesUseCaseProvider;
    this.loadingChatMonitorProvider = loadingChatMonitorProvider;
    this.chatAnalyticsProvider = chatAnalyticsProvider;
    this.replyingStateManagerProvider = replyingStateManagerProvider;
    // After this last assignment all 59 final fields are set for good. Java's final field rules
    // make them visible to any thread that later calls get() on this factory.
    this.loadingInboxMonitorProvider = loadingInboxMonitorProvider;
  }

  /**
   * Takes no arguments, so each ChatViewModel is built only from what the providers return at the
   * moment of the call.
   */
  @Override
  public ChatViewModel get() {
    // Java evaluates arguments left to right, so providers are asked in field order, from
    // applicationProvider to loadingInboxMonitorProvider. If the 30th, archiveChatUseCaseProvider,
    // throws, the first 29 have already run, the last 29 are never asked and no ChatViewModel is
    // built. Two get() calls ask each provider twice, 118 provider calls in all.
    return newInstance(applicationProvider.get(), mentionSuggestionsChildViewModelProviderProvider.get(), typingMentionChildViewModelProviderProvider.get(), chatMetaLookupUseCaseProviderProvider.get(), userPreferencesProvider.get(), permissionCheckerProvider.get(), xmppConnectionMonitorProvider.get(), sendMessageUseCaseProvider.get(), sendFileMessagesUseCaseProvider.get(), markMessagesAsReadUseCaseProvider.get(), refetchOwnMessagesUseCaseProvider.get(), messageLongPressedUseCaseProvider.get(), resendMessageDialogUseCaseProvider.get(), resendMessagesUseCaseProvider.get(), cancelMessageSendingUseCaseProvider.get(), checkFailedMessagesUseCaseProvider.get(), trackMessageReceiptsOpenedUseCaseProvider.get(), trackChatOpenedUseCaseProvider.get(), removedFromChatUseCaseProvider.get(), userTypingUseCaseProvider.get(), chatMessagesUseCaseProvider.get(), hasUnreadMessagesUseCaseProvider.get(), loadMessageDraftUseCaseProvider.get(), storeMessageDraftUseCaseProvider.get(), floatingDateUseCaseProvider.get(), chatBootstrappingUseCaseProvider.get(), attachmentTypeOptionsUseCaseProvider.get(), determineMessageBarStateUseCaseProvider.get(), customKeyboardOptionSelectedUseCaseProvider.get(), archiveChatUseCaseProvider.get(), progressBarUseCaseProvider.get(), audioRecorderUseCaseProvider.get(), fileUploadUseCaseProvider.get(), localPlayerUseCaseProvider.get(), messagesPlayerUseCaseProvider.get(), fileAttachmentClickedUseCaseProvider.get(), openFileWhenDownloadedUseCaseProvider.get(), onFilesPickedUseCaseProvider.get(), createTaskLinkUseCaseProvider.get(), messageLengthValidatorProvider.get(), emojiConverterProvider.get(), deleteMessageUseCaseProvider.get(), deleteMessageDialogUseCaseProvider.get(), onMentionClickedUseCaseProvider.get(), showProfileUseCaseProvider.get(), translateMessageUseCaseProvider.get(), trackChatMessageToTaskClickedUseCaseProvider.get(), removeMessageTranslationUseCaseProvider.get(), translationConsentUseCaseProvider.get(), isRtfComposerVisibleUseCaseProvider.get(), updateSettingUseCaseProvider.get(), openLinkUseCaseProvider.get(), activeChatMonitorProvider.get(), trackContentSharedIntoChatUseCaseProvider.get(), canShareFilesUseCaseProvider.get(), loadingChatMonitorProvider.get(), chatAnalyticsProvider.get(), replyingStateManagerProvider.get(), loadingInboxMonitorProvider.get());
  }

  /**
   * Static counterpart of the constructor. It forwards the same 59 providers in the same order and
   * adds no check or caching, so create(...) and new ChatViewModel_Factory(...) give equivalent
   * factories.
   */
  public static ChatViewModel_Factory create(Provider<Application> applicationProvider, Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProviderProvider, Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProviderProvider, Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProviderProvider, Provider<UserPreferences> userPreferencesProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<XMPPConnectionMonitor> xmppConnectionMonitorProvider, Provider<SendMessageUseCase> sendMessageUseCaseProvider, Provider<SendFileMessagesUseCase> sendFileMessagesUseCaseProvider, Provider<MarkMessagesAsReadUseCase> markMessagesAsReadUseCaseProvider, Provider<RefetchOwnMessagesUseCase> refetchOwnMessagesUseCaseProvider, Provider<MessageLongPressedUseCase> messageLongPressedUseCaseProvider, Provider<ResendMessageDialogUseCase> resendMessageDialogUseCaseProvider, Provider<ResendMessagesUseCase> resendMessagesUseCaseProvider, Provider<CancelMessageSendingUseCase> cancelMessageSendingUseCaseProvider, Provider<CheckFailedMessagesUseCase> checkFailedMessagesUseCaseProvider, Provider<TrackMessageReceiptsOpenedUseCase> trackMessageReceiptsOpenedUseCaseProvider, Provider<TrackChatOpenedUseCase> trackChatOpenedUseCaseProvider, Provider<RemovedFromChatUseCase> removedFromChatUseCaseProvider, Provider<UserTypingUseCase> userTypingUseCaseProvider, Provider<ChatMessagesUseCase> chatMessagesUseCaseProvider, Provider<HasUnreadMessagesUseCase> hasUnreadMessagesUseCaseProvider, Provider<LoadMessageDraftUseCase> loadMessageDraftUseCaseProvider, Provider<StoreMessageDraftUseCase> storeMessageDraftUseCaseProvider, Provider<FloatingDateUseCase> floatingDateUseCaseProvider, Provider<ChatBootstrappingUseCase> chatBootstrappingUseCaseProvider, Provider<AttachmentTypeOptionsUseCase> attachmentTypeOptionsUseCaseProvider, Provider<DetermineMessageBarStateUseCase> determineMessageBarStateUseCaseProvider, Provider<CustomKeyboardOptionSelectedUseCase> customKeyboardOptionSelectedUseCaseProvider, Provider<ArchiveChatUseCase> archiveChatUseCaseProvider, Provider<ProgressBarUseCase> progressBarUseCaseProvider, Provider<AudioRecorderUseCase> audioRecorderUseCaseProvider, Provider<FileUploadUseCase> fileUploadUseCaseProvider, Provider<LocalPlayerUseCase> localPlayerUseCaseProvider, Provider<MessagesPlayerUseCase> messagesPlayerUseCaseProvider, Provider<FileAttachmentClickedUseCase> fileAttachmentClickedUseCaseProvider, Provider<OpenFileWhenDownloadedUseCase> openFileWhenDownloadedUseCaseProvider, Provider<OnFilesPickedUseCase> onFilesPickedUseCaseProvider, Provider<CreateTaskLinkUseCase> createTaskLinkUseCaseProvider, Provider<MessageLengthValidator> messageLengthValidatorProvider, Provider<EmojiConverter> emojiConverterProvider, Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider, Provider<DeleteMessageDialogUseCase> deleteMessageDialogUseCaseProvider, Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider, Provider<ShowProfileUseCase> showProfileUseCaseProvider, Provider<TranslateMessageUseCase> translateMessageUseCaseProvider, Provider<TrackChatMessageToTaskClickedUseCase> trackChatMessageToTaskClickedUseCaseProvider, Provider<RemoveMessageTranslationUseCase> removeMessageTranslationUseCaseProvider, Provider<TranslationConsentUseCase> translationConsentUseCaseProvider, Provider<IsRtfComposerVisibleUseCase> isRtfComposerVisibleUseCaseProvider, Provider<UpdateSettingUseCase> updateSettingUseCaseProvider, Provider<OpenLinkUseCase> openLinkUseCaseProvider, Provider<ActiveChatMonitor> activeChatMonitorProvider, Provider<TrackContentSharedIntoChatUseCase> trackContentSharedIntoChatUseCaseProvider, Provider<CanShareFilesUseCase> canShareFilesUseCaseProvider, Provider<LoadingChatMonitor> loadingChatMonitorProvider, Provider<ChatAnalytics> chatAnalyticsProvider, Provider<ReplyingStateManager> replyingStateManagerProvider, Provider<LoadingInboxMonitor> loadingInboxMonitorProvider) {
    // Each call returns a new factory. Two factories built from the same providers still share
    // whatever objects those providers share.
    return new ChatViewModel_Factory(applicationProvider, mentionSuggestionsChildViewModelProviderProvider, typingMentionChildViewModelProviderProvider, chatMetaLookupUseCaseProviderProvider, userPreferencesProvider, permissionCheckerProvider, xmppConnectionMonitorProvider, sendMessageUseCaseProvider, sendFileMessagesUseCaseProvider, markMessagesAsReadUseCaseProvider, refetchOwnMessagesUseCaseProvider, messageLongPressedUseCaseProvider, resendMessageDialogUseCaseProvider, resendMessagesUseCaseProvider, cancelMessageSendingUseCaseProvider, checkFailedMessagesUseCaseProvider, trackMessageReceiptsOpenedUseCaseProvider, trackChatOpenedUseCaseProvider, removedFromChatUseCaseProvider, userTypingUseCaseProvider, chatMessagesUseCaseProvider, hasUnreadMessagesUseCaseProvider, loadMessageDraftUseCaseProvider, storeMessageDraftUseCaseProvider, floatingDateUseCaseProvider, chatBootstrappingUseCaseProvider, attachmentTypeOptionsUseCaseProvider, determineMessageBarStateUseCaseProvider, customKeyboardOptionSelectedUseCaseProvider, archiveChatUseCaseProvider, progressBarUseCaseProvider, audioRecorderUseCaseProvider, fileUploadUseCaseProvider, localPlayerUseCaseProvider, messagesPlayerUseCaseProvider, fileAttachmentClickedUseCaseProvider, openFileWhenDownloadedUseCaseProvider, onFilesPickedUseCaseProvider, createTaskLinkUseCaseProvider, messageLengthValidatorProvider, emojiConverterProvider, deleteMessageUseCaseProvider, deleteMessageDialogUseCaseProvider, onMentionClickedUseCaseProvider, showProfileUseCaseProvider, translateMessageUseCaseProvider, trackChatMessageToTaskClickedUseCaseProvider, removeMessageTranslationUseCaseProvider, translationConsentUseCaseProvider, isRtfComposerVisibleUseCaseProvider, updateSettingUseCaseProvider, openLinkUseCaseProvider, activeChatMonitorProvider, trackContentSharedIntoChatUseCaseProvider, canShareFilesUseCaseProvider, loadingChatMonitorProvider, chatAnalyticsProvider, replyingStateManagerProvider, loadingInboxMonitorProvider);
  }

  /**
   * Takes ready objects instead of providers and is the single place that calls the ChatViewModel
   * constructor. Because get() routes through it, a caller already holding all 59 objects can
   * build a view model without wrapping each in a Provider.
   */
  public static ChatViewModel newInstance(Application application, MentionSuggestionsChildViewModel.Provider mentionSuggestionsChildViewModelProvider, TypingMentionChildViewModel.Provider typingMentionChildViewModelProvider, ChatMetaLookupUseCase.Provider chatMetaLookupUseCaseProvider, UserPreferences userPreferences, PermissionChecker permissionChecker, XMPPConnectionMonitor xmppConnectionMonitor, SendMessageUseCase sendMessageUseCase, SendFileMessagesUseCase sendFileMessagesUseCase, MarkMessagesAsReadUseCase markMessagesAsReadUseCase, RefetchOwnMessagesUseCase refetchOwnMessagesUseCase, MessageLongPressedUseCase messageLongPressedUseCase, ResendMessageDialogUseCase resendMessageDialogUseCase, ResendMessagesUseCase resendMessagesUseCase, CancelMessageSendingUseCase cancelMessageSendingUseCase, CheckFailedMessagesUseCase checkFailedMessagesUseCase, TrackMessageReceiptsOpenedUseCase trackMessageReceiptsOpenedUseCase, TrackChatOpenedUseCase trackChatOpenedUseCase, RemovedFromChatUseCase removedFromChatUseCase, UserTypingUseCase userTypingUseCase, ChatMessagesUseCase chatMessagesUseCase, HasUnreadMessagesUseCase hasUnreadMessagesUseCase, LoadMessageDraftUseCase loadMessageDraftUseCase, StoreMessageDraftUseCase storeMessageDraftUseCase, FloatingDateUseCase floatingDateUseCase, ChatBootstrappingUseCase chatBootstrappingUseCase, AttachmentTypeOptionsUseCase attachmentTypeOptionsUseCase, DetermineMessageBarStateUseCase determineMessageBarStateUseCase, CustomKeyboardOptionSelectedUseCase customKeyboardOptionSelectedUseCase, ArchiveChatUseCase archiveChatUseCase, ProgressBarUseCase progressBarUseCase, AudioRecorderUseCase audioRecorderUseCase, FileUploadUseCase fileUploadUseCase, LocalPlayerUseCase localPlayerUseCase, MessagesPlayerUseCase messagesPlayerUseCase, FileAttachmentClickedUseCase fileAttachmentClickedUseCase, OpenFileWhenDownloadedUseCase openFileWhenDownloadedUseCase, OnFilesPickedUseCase onFilesPickedUseCase, CreateTaskLinkUseCase createTaskLinkUseCase, MessageLengthValidator messageLengthValidator, EmojiConverter emojiConverter, DeleteMessageUseCase deleteMessageUseCase, DeleteMessageDialogUseCase deleteMessageDialogUseCase, OnMentionClickedUseCase onMentionClickedUseCase, ShowProfileUseCase showProfileUseCase, TranslateMessageUseCase translateMessageUseCase, TrackChatMessageToTaskClickedUseCase trackChatMessageToTaskClickedUseCase, RemoveMessageTranslationUseCase removeMessageTranslationUseCase, TranslationConsentUseCase translationConsentUseCase, IsRtfComposerVisibleUseCase isRtfComposerVisibleUseCase, UpdateSettingUseCase updateSettingUseCase, OpenLinkUseCase openLinkUseCase, ActiveChatMonitor activeChatMonitor, TrackContentSharedIntoChatUseCase trackContentSharedIntoChatUseCase, CanShareFilesUseCase canShareFilesUseCase, LoadingChatMonitor loadingChatMonitor, ChatAnalytics chatAnalytics, ReplyingStateManager replyingStateManager, LoadingInboxMonitor loadingInboxMonitor) {
    // Argument order here must match the ChatViewModel constructor exactly. Adding, removing or
    // reordering a constructor parameter means changing this call, the argument list in get(), the
    // parameter lists of create, newInstance and the factory constructor, and the field list, all
    // at the same position.
    return new ChatViewModel(application, mentionSuggestionsChildViewModelProvider, typingMentionChildViewModelProvider, chatMetaLookupUseCaseProvider, userPreferences, permissionChecker, xmppConnectionMonitor, sendMessageUseCase, sendFileMessagesUseCase, markMessagesAsReadUseCase, refetchOwnMessagesUseCase, messageLongPressedUseCase, resendMessageDialogUseCase, resendMessagesUseCase, cancelMessageSendingUseCase, checkFailedMessagesUseCase, trackMessageReceiptsOpenedUseCase, trackChatOpenedUseCase, removedFromChatUseCase, userTypingUseCase, chatMessagesUseCase, hasUnreadMessagesUseCase, loadMessageDraftUseCase, storeMessageDraftUseCase, floatingDateUseCase, chatBootstrappingUseCase, attachmentTypeOptionsUseCase, determineMessageBarStateUseCase, customKeyboardOptionSelectedUseCase, archiveChatUseCase, progressBarUseCase, audioRecorderUseCase, fileUploadUseCase, localPlayerUseCase, messagesPlayerUseCase, fileAttachmentClickedUseCase, openFileWhenDownloadedUseCase, onFilesPickedUseCase, createTaskLinkUseCase, messageLengthValidator, emojiConverter, deleteMessageUseCase, deleteMessageDialogUseCase, onMentionClickedUseCase, showProfileUseCase, translateMessageUseCase, trackChatMessageToTaskClickedUseCase, removeMessageTranslationUseCase, translationConsentUseCase, isRtfComposerVisibleUseCase, updateSettingUseCase, openLinkUseCase, activeChatMonitor, trackContentSharedIntoChatUseCase, canShareFilesUseCase, loadingChatMonitor, chatAnalytics, replyingStateManager, loadingInboxMonitor);
  }
}
