/*
 * Builds the chat feature's object graph on top of a UIComponent and an Application, then hands
 * parts of it to activities, fragments, views, workers and services through member injection.
 * Builder checks that both inputs are set and creates ChatComponentImpl, whose three initialize
 * passes assign provider fields in dependency order. Bindings wrapped in DoubleCheck exist once
 * per component, while every other binding and every private factory method builds a new object
 * per request. The activity, fragment and service subcomponents hold only a reference to that
 * component, so they share its cached instances.
 */
package ch.beekeeper.features.chat.dagger.components;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCase;
import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase;
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase;
import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.analytics.ChatAnalytics_Factory;
import ch.beekeeper.features.chat.dagger.ChatViewModelProviderFactory;
import ch.beekeeper.features.chat.dagger.ChatViewModelProviderFactory_Factory;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatActivitySubcomponent;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatFragmentSubcomponent;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatServiceSubcomponent;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideChatStateAddonDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideGetMessageDetailsUseCaseFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideGroupChatDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideInboxDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideInboxSyncInfoDaoFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideMessageDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideObserveMessageDetailsUseCaseFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideRedDotDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideSupportedHtmlTagsFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideTranslationDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideUnreadMarkerDAOFactory;
import ch.beekeeper.features.chat.dagger.modules.ChatModule_ProvideViewModelProviderFactoryFactory;
import ch.beekeeper.features.chat.data.daos.ChatStateAddonDAO;
import ch.beekeeper.features.chat.data.daos.GroupChatDAO;
import ch.beekeeper.features.chat.data.daos.InboxDAO;
import ch.beekeeper.features.chat.data.daos.InboxSyncInfoDAO;
import ch.beekeeper.features.chat.data.daos.MessageDAO;
import ch.beekeeper.features.chat.data.daos.MessageTranslationDAO;
import ch.beekeeper.features.chat.data.daos.RedDotDAO;
import ch.beekeeper.features.chat.data.daos.UnreadMarkerDAO;
import ch.beekeeper.features.chat.data.repositories.ChatRepository;
import ch.beekeeper.features.chat.data.repositories.ChatRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.ChatSettingsRepository;
import ch.beekeeper.features.chat.data.repositories.ChatSettingsRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository;
import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.features.chat.data.repositories.InboxRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.InboxSyncInfoRepository;
import ch.beekeeper.features.chat.data.repositories.InboxSyncInfoRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.data.repositories.MessageRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository;
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.RedDotRepository;
import ch.beekeeper.features.chat.data.repositories.RedDotRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.TypingNotificationRepository;
import ch.beekeeper.features.chat.data.repositories.TypingNotificationRepository_Factory;
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository;
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository_Factory;
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider;
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider_Factory;
import ch.beekeeper.features.chat.data.services.MessageTranslationServiceProvider;
import ch.beekeeper.features.chat.data.services.MessageTranslationServiceProvider_Factory;
import ch.beekeeper.features.chat.initialization.ChatSharingTargetRegistrator;
import ch.beekeeper.features.chat.initialization.ChatSharingTargetRegistrator_MembersInjector;
import ch.beekeeper.features.chat.initialization.TabRegistrator;
import ch.beekeeper.features.chat.initialization.TabRegistrator_MembersInjector;
import ch.beekeeper.features.chat.routing.RoutingInitializer;
import ch.beekeeper.features.chat.routing.RoutingInitializer_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.ChatActivity;
import ch.beekeeper.features.chat.ui.chat.ChatFragment;
import ch.beekeeper.features.chat.ui.chat.ChatFragment_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.usecases.AttachmentTypeOptionsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.AttachmentTypeOptionsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.AudioRecorderUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.AudioRecorderUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.CanShareFilesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CanShareFilesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.CancelMessageSendingUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CancelMessageSendingUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatBootstrappingUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatBootstrappingUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase_Provider_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.CheckFailedMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CheckFailedMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ClearFilteredProfilesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ClearFilteredProfilesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ConvertToMessageListItemsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ConvertToMessageListItemsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.CreateTaskLinkUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.CustomKeyboardOptionSelectedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.CustomKeyboardOptionSelectedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageDialogUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageDialogUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.DetermineMessageBarStateUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.DetermineMessageBarStateUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.FetchMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FetchMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.FileAttachmentClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FileAttachmentClickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.FileDownloadTagUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.FilesUploadUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FilesUploadUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.FloatingDateUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.FloatingDateUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.GetChatMembersIdsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.GetChatMembersIdsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.GetNextMessageParametersUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.GetNextMessageParametersUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.HasUnreadMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.HasUnreadMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.IsMentionClickableUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.LoadMessageDraftUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.LoadMessageDraftUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.LocalPlayerUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.LocalPlayerUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.MarkMessagesAsReadUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.MarkMessagesAsReadUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.MessageLongPressedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.MessageLongPressedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.MessagePaginatorFactory;
import ch.beekeeper.features.chat.ui.chat.usecases.MessagePaginatorFactory_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.MessageSourceUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.MessageSourceUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.MessagesPlayerUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.MessagesPlayerUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveMessageFileDownloadsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveMessageFileDownloadsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveMessageTranslationsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveMessageTranslationsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveOutgoingChatMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveOutgoingChatMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveTypingNotificationsUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveTypingNotificationsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ObserveTypingNotificationsUseCase_Provider_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.OnFilesPickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.OnFilesPickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.OpenFileWhenDownloadedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.OpenFileWhenDownloadedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.OpenLinkUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ProgressBarUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ProgressBarUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.RefetchOwnMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RefetchOwnMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.RemotePlayerUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RemotePlayerUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.RemoveMessageTranslationUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RemoveMessageTranslationUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.RemovedFromChatUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RemovedFromChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ResendMessageDialogUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ResendMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ResendMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.ResetInboxItemUnreadCountUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ResetInboxItemUnreadCountUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.SendFileMessagesUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.SendFileMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.SendMessageUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.SendMessageUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.StoreMessageDraftUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.StoreMessageDraftUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMentionClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMentionClickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMentionSentUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMentionSentUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageSentUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageSentUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageToTaskClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageToTaskClickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageTranslatedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageTranslatedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageTranslationHiddenUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatMessageTranslationHiddenUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatOpenedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackChatOpenedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackClaimChatAdminRightsButtonClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackClaimChatAdminRightsButtonClickedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackContentSharedIntoChatUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackContentSharedIntoChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageContextMenuUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageContextMenuUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageDeletedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageDeletedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageReceiptsOpenedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackMessageReceiptsOpenedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackingHelper;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackingHelper_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TranslateMessageUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TranslateMessageUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.TranslationConsentUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TranslationConsentUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.UserSuggestionPaginatorUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.UserSuggestionPaginatorUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.UserTypingUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.UserTypingUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.usecases.VoiceRecordingDownloadUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.VoiceRecordingDownloadUseCase_Factory;
import ch.beekeeper.features.chat.ui.chat.utils.MessageLookupUtil;
import ch.beekeeper.features.chat.ui.chat.utils.MessageLookupUtil_Factory;
import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper;
import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper_Factory;
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager;
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager_Factory;
import ch.beekeeper.features.chat.ui.chat.validator.MessageLengthValidator_Factory;
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel;
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel_Factory;
import ch.beekeeper.features.chat.ui.chat.views.CustomKeyboard;
import ch.beekeeper.features.chat.ui.chat.views.CustomKeyboard_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.MessageBarView;
import ch.beekeeper.features.chat.ui.chat.views.MessageBarView_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.MessageBubbleView;
import ch.beekeeper.features.chat.ui.chat.views.MessageBubbleView_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.MessagePhotoView;
import ch.beekeeper.features.chat.ui.chat.views.MessagePhotoView_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.MessageVoiceRecordingPlayButton;
import ch.beekeeper.features.chat.ui.chat.views.MessageVoiceRecordingPlayButton_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.MessageVoiceRecordingView;
import ch.beekeeper.features.chat.ui.chat.views.MessageVoiceRecordingView_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.ProgressBar;
import ch.beekeeper.features.chat.ui.chat.views.ProgressBar_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.RepliedMessageView;
import ch.beekeeper.features.chat.ui.chat.views.RepliedMessageView_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.helpers.JumpToBottomScrollHelper;
import ch.beekeeper.features.chat.ui.chat.views.html.EnterLinkView;
import ch.beekeeper.features.chat.ui.chat.views.html.EnterLinkView_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.html.PreviewLinkView;
import ch.beekeeper.features.chat.ui.chat.views.html.PreviewLinkView_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.html.RtfComposerView;
import ch.beekeeper.features.chat.ui.chat.views.html.RtfComposerView_MembersInjector;
import ch.beekeeper.features.chat.ui.chatdetails.AddChatMemberActivity;
import ch.beekeeper.features.chat.ui.chatdetails.AddChatMemberFragment;
import ch.beekeeper.features.chat.ui.chatdetails.ChatDetailsActivity;
import ch.beekeeper.features.chat.ui.chatdetails.ChatDetailsFragment;
import ch.beekeeper.features.chat.ui.chatdetails.EditGroupChatDescriptionActivity;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.AddChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.AddChatMemberUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatMemberUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchGroupChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetAndFetchChatStateUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetAndFetchChatStateUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMemberMenuOptionsUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMemberMenuOptionsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMutingOptionsUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.LeaveChatConfirmationUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.MuteChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.MuteChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatMembersUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.RemoveMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.RemoveMemberUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.TrackChatInfoWindowOpenedUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.TrackChatInfoWindowOpenedUseCase_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel_Factory;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel_Factory;
import ch.beekeeper.features.chat.ui.creation.ChatCreationActivity;
import ch.beekeeper.features.chat.ui.creation.ChatCreationFragment;
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel;
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel_Factory;
import ch.beekeeper.features.chat.ui.groupcreation.GroupChatCreationActivity;
import ch.beekeeper.features.chat.ui.groupcreation.GroupChatCreationFragment;
import ch.beekeeper.features.chat.ui.groupcreation.usecases.CreateGroupChatUseCase;
import ch.beekeeper.features.chat.ui.groupcreation.usecases.CreateGroupChatUseCase_Factory;
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel;
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.ArchiveFragment;
import ch.beekeeper.features.chat.ui.inbox.ChatsTabFragment;
import ch.beekeeper.features.chat.ui.inbox.ChatsTabFragment_MembersInjector;
import ch.beekeeper.features.chat.ui.inbox.InboxFragment;
import ch.beekeeper.features.chat.ui.inbox.paginator.ArchiveItemsCachePaginator;
import ch.beekeeper.features.chat.ui.inbox.paginator.ArchiveItemsCachePaginator_Factory;
import ch.beekeeper.features.chat.ui.inbox.paginator.InboxItemsCachePaginator;
import ch.beekeeper.features.chat.ui.inbox.paginator.InboxItemsCachePaginator_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchArchiveUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase_Provider_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveItemsChildViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveItemsChildViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveItemsChildViewModel_Provider_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel_Provider_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel_Factory;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel_Factory;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel_Provider_Factory;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel_Factory;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel_Provider_Factory;
import ch.beekeeper.features.chat.ui.messageinfo.MessageInfoActivity;
import ch.beekeeper.features.chat.ui.messageinfo.MessageInfoFragment;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageInfoUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageInfoUseCase_Factory;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.HideEmptyTabUseCase_Factory;
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel;
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationActivity;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationFragment;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.UpdateFilesListUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.UpdateFilesListUseCase_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels.SendFilesConfirmationViewModel;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels.SendFilesConfirmationViewModel_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationActivity;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationFragment;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdateActivePreviewUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdateActivePreviewUseCase_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdatePhotosListUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdatePhotosListUseCase_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels.SendPhotoConfirmationViewModel;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels.SendPhotoConfirmationViewModel_Factory;
import ch.beekeeper.features.chat.ui.sharing.SharingActivity;
import ch.beekeeper.features.chat.ui.sharing.SharingFragment;
import ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel;
import ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel_Factory;
import ch.beekeeper.features.chat.usecases.featureFlags.CanCreateGroupChatUseCase;
import ch.beekeeper.features.chat.usecases.featureFlags.CanCreateGroupChatUseCase_Factory;
import ch.beekeeper.features.chat.usecases.inbox.ObserveFilteredInboxItemsUseCase;
import ch.beekeeper.features.chat.usecases.inbox.ObserveFilteredInboxItemsUseCase_Factory;
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase;
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase_Factory;
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase;
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase_Factory;
import ch.beekeeper.features.chat.usecases.mentions.OnMentionSuggestionSelectedUseCase;
import ch.beekeeper.features.chat.usecases.mentions.OnMentionSuggestionSelectedUseCase_Factory;
import ch.beekeeper.features.chat.usecases.mentions.RemoveModifiedMentionUseCase_Factory;
import ch.beekeeper.features.chat.usecases.mentions.TypingMentionDetector;
import ch.beekeeper.features.chat.usecases.mentions.TypingMentionDetector_Factory;
import ch.beekeeper.features.chat.usecases.messages.ProcessIncomingMessageUseCase;
import ch.beekeeper.features.chat.usecases.messages.StoreIncomingMessageUseCase;
import ch.beekeeper.features.chat.usecases.messages.UpdateInboxOnNewMessageUseCase;
import ch.beekeeper.features.chat.usecases.settings.IsRtfComposerVisibleUseCase;
import ch.beekeeper.features.chat.usecases.settings.IsRtfComposerVisibleUseCase_Factory;
import ch.beekeeper.features.chat.usecases.settings.UpdateSettingUseCase;
import ch.beekeeper.features.chat.usecases.settings.UpdateSettingUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.CheckIfCanUpdateUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.CheckIfCanUpdateUnreadMarkerUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.GetUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.GetUnreadMarkerUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.StoreUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.StoreUnreadMarkerUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.UpdateUnreadMarkerUseCase;
import ch.beekeeper.features.chat.usecases.unreadmarker.UpdateUnreadMarkerUseCase_Factory;
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.FetchRedDotUseCase;
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.ShouldShowRedDotUseCase;
import ch.beekeeper.features.chat.workers.XMPPBoundWorker;
import ch.beekeeper.features.chat.workers.XMPPBoundWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.FileUploadBroadcastReceiver;
import ch.beekeeper.features.chat.workers.sending.FileUploadBroadcastReceiver_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker_Starter_Factory;
import ch.beekeeper.features.chat.workers.sending.usecases.CleanUpSentMessagesUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.FileUploadToAttachmentUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.GetOutgoingMessagesUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.MessageSendingSchedulerUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.MessageSendingSchedulerUseCase_StartMessageSendingWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessageUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessagesUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.UpdateMessageStatusUseCase;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor_Factory;
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker;
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2;
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2_MembersInjector;
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2_Starter_Factory;
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor;
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor_Factory;
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor;
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor_Factory;
import ch.beekeeper.features.chat.workers.sync.SyncBackOffConfiguration;
import ch.beekeeper.features.chat.workers.sync.usecases.DetermineInboxLimitUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.PruneOldMessagesUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.SyncChatsUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ChatSyncUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.DeltaSyncUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.FetchAndStoreInboxPageUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.FetchMessagesForInboxesUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.GetLastInboxSyncDateUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.GetObsoleteInboxItemsUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.GetTopOfInboxUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.InboxSyncMonitor;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.InboxSyncMonitor_Factory;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.MetadataSyncUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ObserveLastInboxSyncDateUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ObserveLastInboxSyncDateUseCase_Factory;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.PaginatedInboxAndMetadataUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.SaveLastInboxSyncDateUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchChatProfilesUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchGroupChatMetadataUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchMetadataUseCase;
import ch.beekeeper.features.chat.xmpp.ChatActions;
import ch.beekeeper.features.chat.xmpp.ChatActions_Factory;
import ch.beekeeper.features.chat.xmpp.ChatEventHandler_Factory;
import ch.beekeeper.features.chat.xmpp.ChatsSyncTrigger;
import ch.beekeeper.features.chat.xmpp.ChatsSyncTrigger_Factory;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor;
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor_Factory;
import ch.beekeeper.features.chat.xmpp.XMPPInitializer;
import ch.beekeeper.features.chat.xmpp.XMPPInitializer_MembersInjector;
import ch.beekeeper.features.chat.xmpp.XMPPServiceManager;
import ch.beekeeper.features.chat.xmpp.XMPPServiceManager_Factory;
import ch.beekeeper.features.chat.xmpp.XMPPSessionService;
import ch.beekeeper.features.chat.xmpp.XMPPSessionService_MembersInjector;
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase_Factory;
import ch.beekeeper.features.chat.xmpp.usecases.DeleteGroupChatUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.GetXMPPConfigUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.HandleChatEventUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.OnAddedToGroupChatUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.OnGroupChatCreatedUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.ReplaceMessageWithTombstoneUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.UpdateMessageMarkAsReadUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.UpdateRedDotUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.WaitForNetworkWithBackoffUseCase;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler;
import ch.beekeeper.sdk.core.database.RealmTransactionHandler_Factory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.domains.files.FileDAO;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase_Factory;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker_Starter_Factory;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.network.DataFetchRetrier;
import ch.beekeeper.sdk.core.network.DataFetchRetrier_Factory;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.CacheFileManager;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.LanguageUtils;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.BaseActivity_MembersInjector;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.authentication.usecases.GetLoginConfirmationPromptMessageUseCase;
import ch.beekeeper.sdk.ui.dagger.components.UIComponent;
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils;
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase_Provider_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfileListItemsMapper_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory;
import ch.beekeeper.sdk.ui.domains.profiles.utils.ProfilePaginatorFactory_Factory;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase_Factory;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.utils.PermissionChecker;
import ch.beekeeper.sdk.ui.utils.VibrationUtils;
import ch.beekeeper.sdk.ui.utils.VibrationUtils_Factory;
import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer;
import ch.beekeeper.sdk.ui.utils.audio.AudioRecorderFactory;
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils;
import ch.beekeeper.sdk.ui.utils.emoji.converter.EmojiConverter_Factory;
import ch.beekeeper.sdk.ui.utils.html.SupportedHtmlTags;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the chat dependency graph. Only the builder below creates it, so every graph starts from a
 * configured builder.
 *
 * Wires chat-feature dependencies into the chat screens, the XMPP session service, the XMPP-bound
 * worker and the file upload receiver. Each nested class fills fields on an instance that already
 * exists rather than constructing it, so the framework must create the instance first and then
 * call inject.
 *
 * Holds the chat component implementation and its fragment subcomponent as nested types, so
 * changes to the wiring belong in those nested classes.
 *
 * Wires the chat feature's DAOs, repositories and use cases on top of a UIComponent, which
 * supplies realm, scheduler, config and user dependencies.
 *
 * Holds the ChatComponent implementation for the chat feature.
 *
 * Holds the chat feature's dependency graph as a nested component implementation, with one
 * provider field per binding.
 *
 * Entry point that holds the chat feature's component implementation, which wires chat view
 * models, use cases and XMPP services on top of a UIComponent.
 *
 * Dagger component implementation for the chat feature. Holds the member injectors for chat
 * views and workers, plus providers that read dependencies from the UI component.
 */
public final class DaggerChatComponent {
  /**
   * No instance of the outer class is ever made. It exists only to hold the static builder() entry
   * point and the nested implementation types, so all state lives in ChatComponentImpl objects,
   * one per successful build().
   */
  private DaggerChatComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so every component built from it gets its own
   * DoubleCheck caches. For example, two components built this way hold two separate ChatActions
   * and two separate XMPP connection monitors, and share only what their UIComponent hands out.
   */
  public static ChatComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Child graph for background workers and services. It keeps no state of its own apart from the
   * parent reference. Every provision method builds a fresh object on each call, so nothing built
   * here is shared between two injections.
   *
   * Subcomponent for the non-UI parts of chat. It reads shared bindings through chatComponentImpl
   * and builds its own use cases and the chat sync starter locally.
   */
  private static final class ChatServiceSubcomponentImpl implements ChatServiceSubcomponent {
    private final ChatServiceSubcomponentImpl chatServiceSubcomponentImpl = this;

    /**
     * This is the subcomponent's only link to shared state. Every repository and use case built
     * below calls back into this component, so DoubleCheck-cached objects such as ChatActions, the
     * XMPP connection monitor and the inbox sync monitor are the same objects that the UI side of
     * the same component receives.
     */
    private final ChatComponentImpl chatComponentImpl;

    private ChatServiceSubcomponentImpl(ChatComponentImpl chatComponentImpl) {

      this.chatComponentImpl = chatComponentImpl;
    }

    /**
     * Builds a fresh MessageRepository on every call, and with it a new MessageDAO and
     * RealmTransactionHandler. Only the ChatActions inside it is shared, because the parent reads
     * it from its DoubleCheck provider.
     */
    private GetOutgoingMessagesUseCase getOutgoingMessagesUseCase() {
      return new GetOutgoingMessagesUseCase(chatComponentImpl.messageRepository());
    }

    /**
     * File repository and clock come straight from the UIComponent. If either accessor returns
     * null, checkNotNullFromComponent throws a NullPointerException, so a worker injection fails
     * here rather than later with a null field. FileUploadToAttachmentUseCase takes no
     * dependencies and is constructed directly each time.
     */
    private ProcessOutgoingMessageUseCase processOutgoingMessageUseCase() {
      return new ProcessOutgoingMessageUseCase(chatComponentImpl.chatRepository(), chatComponentImpl.messageRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.fileRepository()), new FileUploadToAttachmentUseCase(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clock()));
    }

    private UpdateMessageStatusUseCase updateMessageStatusUseCase() {
      return new UpdateMessageStatusUseCase(chatComponentImpl.messageRepository());
    }

    /**
     * Composes the three outgoing-message steps. Each step calls messageRepository() on its own,
     * so one call here yields three separate MessageRepository objects (getOutgoing,
     * processOutgoing and updateStatus), each with its own MessageDAO and RealmTransactionHandler,
     * plus one ChatRepository. All four objects share the parent's single ChatActions.
     */
    private ProcessOutgoingMessagesUseCase processOutgoingMessagesUseCase() {
      return new ProcessOutgoingMessagesUseCase(getOutgoingMessagesUseCase(), processOutgoingMessageUseCase(), updateMessageStatusUseCase());
    }

    /**
     * Depends only on WorkUtil, read from the UIComponent when a MessageSendingWorker is injected.
     * No chat repository or DAO is involved, so building this is cheap compared with the other
     * worker dependencies.
     */
    private MessageSendingSchedulerUseCase messageSendingSchedulerUseCase() {
      return new MessageSendingSchedulerUseCase(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()));
    }

    /**
     * Receives a new MessageRepository and the UIComponent clock. Nothing here is cached between
     * worker injections, so two injected workers hold separate clean-up use cases over separate
     * repositories.
     */
    private CleanUpSentMessagesUseCase cleanUpSentMessagesUseCase() {
      return new CleanUpSentMessagesUseCase(chatComponentImpl.messageRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clock()));
    }

    /**
     * Gets its own InboxRepository, which in turn builds its own RedDotRepository. That repository
     * is separate from the one that saveInboxUseCase() builds for the same SyncChatsUseCase, even
     * though both end up in one sync graph.
     */
    private DetermineInboxLimitUseCase determineInboxLimitUseCase() {
      return new DetermineInboxLimitUseCase(chatComponentImpl.inboxRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clock()));
    }

    /**
     * Wires the first sync path. The active chat, loading chat and loading inbox monitors come
     * from DoubleCheck providers, so this worker's use case shares them with ChatViewModel,
     * ChatBootstrappingUseCase, FetchInboxUseCase and the other UI factories of the same
     * component. Repositories are fresh: the InboxRepository passed directly and the one inside
     * saveInboxUseCase() are two distinct objects.
     */
    private SyncChatsUseCase syncChatsUseCase() {
      return new SyncChatsUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.inboxRepository(), chatComponentImpl.groupChatRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.profileRepository()), chatComponentImpl.activeChatMonitorProvider.get(), determineInboxLimitUseCase(), chatComponentImpl.saveInboxUseCase(), chatComponentImpl.loadingChatMonitorProvider.get(), chatComponentImpl.loadingInboxMonitorProvider.get());
    }

    /**
     * Reads the message translation repository, whose service comes from
     * messageTranslationServiceProvider, a DoubleCheck assigned in initialize2. That field is set
     * before any subcomponent can exist, because the parent's constructor completes all three
     * initialize passes before it returns.
     */
    private PruneOldMessagesUseCase pruneOldMessagesUseCase() {
      return new PruneOldMessagesUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.inboxRepository(), chatComponentImpl.messageTranslationRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clock()));
    }

    /**
     * Reads the last sync date through a fresh InboxSyncInfoRepository and DAO.
     * saveLastInboxSyncDateUseCase() builds a separate repository and DAO pair over the same
     * UIComponent RealmFactory.
     */
    private GetLastInboxSyncDateUseCase getLastInboxSyncDateUseCase() {
      return new GetLastInboxSyncDateUseCase(chatComponentImpl.inboxSyncInfoRepository());
    }

    /**
     * Returns a new SyncBackOffConfiguration per call, built from the UIComponent scheduler and
     * connectivity service. One chatSyncUseCase() graph asks for six: one for the inbox page
     * fetch, one for the message fetch, and two inside each of the two FetchMetadataUseCase
     * objects. No two of those use cases share a configuration object.
     */
    private SyncBackOffConfiguration syncBackOffConfiguration() {
      return new SyncBackOffConfiguration(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
    }

    /**
     * Combines a new InboxRepository with saveInboxUseCase(), which builds a second
     * InboxRepository plus a StoreUnreadMarkerUseCase. One call here therefore constructs two
     * inbox repositories and one unread marker repository, all sharing ChatActions.
     */
    private FetchAndStoreInboxPageUseCase fetchAndStoreInboxPageUseCase() {
      return new FetchAndStoreInboxPageUseCase(chatComponentImpl.inboxRepository(), chatComponentImpl.saveInboxUseCase(), syncBackOffConfiguration());
    }

    /**
     * Pairs a GroupChatRepository with a FetchAndStoreGroupChatMembersUseCase that builds its own
     * GroupChatRepository, so this use case ends up holding two. Both reach the group chat service
     * through the one DoubleCheck-cached GroupChatServiceProvider.
     */
    private FetchGroupChatMetadataUseCase fetchGroupChatMetadataUseCase() {
      return new FetchGroupChatMetadataUseCase(chatComponentImpl.groupChatRepository(), chatComponentImpl.fetchAndStoreGroupChatMembersUseCase(), syncBackOffConfiguration());
    }

    /**
     * Pairs a new message repository with the UIComponent profile repository and its own back-off
     * configuration. The profile repository is whatever the UIComponent returns at the moment of
     * injection.
     */
    private FetchChatProfilesUseCase fetchChatProfilesUseCase() {
      return new FetchChatProfilesUseCase(chatComponentImpl.messageRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.profileRepository()), syncBackOffConfiguration());
    }

    /**
     * Called from both paginatedInboxAndMetadataUseCase() and metadataSyncUseCase(), so one chat
     * sync graph holds two independent FetchMetadataUseCase objects, each with its own group chat
     * fetcher, profile fetcher and inbox repository.
     */
    private FetchMetadataUseCase fetchMetadataUseCase() {
      return new FetchMetadataUseCase(fetchGroupChatMetadataUseCase(), fetchChatProfilesUseCase(), chatComponentImpl.inboxRepository());
    }

    /**
     * inboxSyncMonitorProvider is a DoubleCheck, so the monitor passed here is the same object
     * that chatSyncUseCase() receives directly, and the same DoubleCheck that the inbox and
     * archive child view model factories capture.
     */
    private PaginatedInboxAndMetadataUseCase paginatedInboxAndMetadataUseCase() {
      return new PaginatedInboxAndMetadataUseCase(fetchAndStoreInboxPageUseCase(), fetchMetadataUseCase(), chatComponentImpl.inboxSyncMonitorProvider.get());
    }

    /**
     * Builds both inputs new on each call: the last-sync-date reader and the whole paginated inbox
     * and metadata chain beneath it.
     */
    private DeltaSyncUseCase deltaSyncUseCase() {
      return new DeltaSyncUseCase(getLastInboxSyncDateUseCase(), paginatedInboxAndMetadataUseCase());
    }

    /**
     * Only needs an InboxRepository, and like every use case in this subcomponent it gets a
     * freshly built one.
     */
    private GetTopOfInboxUseCase getTopOfInboxUseCase() {
      return new GetTopOfInboxUseCase(chatComponentImpl.inboxRepository());
    }

    /**
     * Gets its own message repository and its own SyncBackOffConfiguration, separate from those of
     * the inbox page and metadata fetchers in the same sync graph.
     */
    private FetchMessagesForInboxesUseCase fetchMessagesForInboxesUseCase() {
      return new FetchMessagesForInboxesUseCase(chatComponentImpl.messageRepository(), syncBackOffConfiguration());
    }

    /**
     * Combines a new inbox repository, a new group chat repository and the UIComponent profile
     * repository. All three are read or built for this one use case and shared with nothing else.
     */
    private GetObsoleteInboxItemsUseCase getObsoleteInboxItemsUseCase() {
      return new GetObsoleteInboxItemsUseCase(chatComponentImpl.inboxRepository(), chatComponentImpl.groupChatRepository(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.profileRepository()));
    }

    /**
     * Uses fetchMetadataUseCase() again, which builds a new instance rather than reusing the one
     * inside the delta sync path.
     */
    private MetadataSyncUseCase metadataSyncUseCase() {
      return new MetadataSyncUseCase(getObsoleteInboxItemsUseCase(), fetchMetadataUseCase());
    }

    /**
     * Writes through its own InboxSyncInfoRepository, distinct from the one
     * GetLastInboxSyncDateUseCase reads through. Both use the same RealmFactory from the
     * UIComponent.
     */
    private SaveLastInboxSyncDateUseCase saveLastInboxSyncDateUseCase() {
      return new SaveLastInboxSyncDateUseCase(chatComponentImpl.inboxSyncInfoRepository());
    }

    /**
     * Root of the second sync path, injected into ChatsSyncWorkerV2. Building it constructs the
     * whole delta, top-of-inbox, message and metadata tree at once, for example six
     * SyncBackOffConfiguration objects and two FetchMetadataUseCase objects. The inbox sync
     * monitor passed here is the cached object already given to the paginated use case. The clock
     * is read from the UIComponent.
     */
    private ChatSyncUseCase chatSyncUseCase() {
      return new ChatSyncUseCase(deltaSyncUseCase(), getTopOfInboxUseCase(), fetchMessagesForInboxesUseCase(), metadataSyncUseCase(), chatComponentImpl.inboxSyncMonitorProvider.get(), saveLastInboxSyncDateUseCase(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clock()));
    }

    /**
     * Depends only on the client config observer from the UIComponent. Nothing chat-specific is
     * involved, and a new instance is made per XMPPSessionService injection.
     */
    private GetXMPPConfigUseCase getXMPPConfigUseCase() {
      return new GetXMPPConfigUseCase(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
    }

    /**
     * Built from the UIComponent connectivity service and scheduler. Each XMPPSessionService
     * injection gets a new instance.
     */
    private WaitForNetworkWithBackoffUseCase waitForNetworkWithBackoffUseCase() {
      return new WaitForNetworkWithBackoffUseCase(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
    }

    /**
     * Builds a ChatSyncWorker.Starter from WorkUtil and FeatureFlags. It has the same name as
     * ChatComponentImpl.starter(), which builds a MessageSendingWorker.Starter instead.
     * injectXMPPSessionService calls both: the unqualified starter() means this one, and
     * chatComponentImpl.starter() means the message sender.
     */
    private ChatSyncWorker.Starter starter() {
      return new ChatSyncWorker.Starter(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
    }

    /**
     * Fresh on every call. One XMPPSessionService injection builds two of these, one injected
     * directly and one inside handleChatEventUseCase(), and each has its own red dot repository.
     */
    private UpdateRedDotUseCase updateRedDotUseCase() {
      return new UpdateRedDotUseCase(chatComponentImpl.redDotRepository());
    }

    /**
     * Receives a MessageRepository and an InboxRepository, each built new with its own DAO, and
     * shares only ChatActions with them.
     */
    private ReplaceMessageWithTombstoneUseCase replaceMessageWithTombstoneUseCase() {
      return new ReplaceMessageWithTombstoneUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.inboxRepository());
    }

    /**
     * Needs message, group chat and unread marker repositories. Each is constructed here with its
     * own DAO and transaction handler.
     */
    private DeleteGroupChatUseCase deleteGroupChatUseCase() {
      return new DeleteGroupChatUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.groupChatRepository(), chatComponentImpl.unreadMarkerRepository());
    }

    /**
     * This method and onGroupChatCreatedUseCase() each get their own
     * FetchAndStoreUnreadMarkerUseCase. The parent builds that use case with two unread marker
     * repositories, the shared XMPP connection monitor and the UIComponent scheduler.
     */
    private OnAddedToGroupChatUseCase onAddedToGroupChatUseCase() {
      return new OnAddedToGroupChatUseCase(chatComponentImpl.groupChatRepository(), chatComponentImpl.fetchAndStoreUnreadMarkerUseCase());
    }

    private OnGroupChatCreatedUseCase onGroupChatCreatedUseCase() {
      return new OnGroupChatCreatedUseCase(chatComponentImpl.groupChatRepository(), chatComponentImpl.fetchAndStoreUnreadMarkerUseCase());
    }

    /**
     * Gathers the chat event handlers given to XMPPSessionService. Calling it builds eight
     * collaborators at once, including user preferences read from the UIComponent. None of them is
     * shared with the separately built update-red-dot or fetch-red-dot use cases injected into the
     * same service.
     */
    private HandleChatEventUseCase handleChatEventUseCase() {
      return new HandleChatEventUseCase(chatComponentImpl.chatStateAddonRepository(), chatComponentImpl.groupChatRepository(), updateRedDotUseCase(), replaceMessageWithTombstoneUseCase(), deleteGroupChatUseCase(), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()), onAddedToGroupChatUseCase(), onGroupChatCreatedUseCase());
    }

    /**
     * Fresh on every call. One XMPPSessionService injection builds three of these: one injected
     * directly, one inside updateMessageMarkAsReadUseCase() and one inside
     * updateInboxOnNewMessageUseCase().
     */
    private FetchRedDotUseCase fetchRedDotUseCase() {
      return new FetchRedDotUseCase(chatComponentImpl.redDotRepository());
    }

    /**
     * Combines a message repository with three use cases from the parent: resetting the inbox
     * unread count, fetching the red dot and updating the unread marker. The parent's
     * updateUnreadMarkerUseCase() builds a CheckIfCanUpdateUnreadMarkerUseCase and a
     * StoreUnreadMarkerUseCase underneath it.
     */
    private UpdateMessageMarkAsReadUseCase updateMessageMarkAsReadUseCase() {
      return new UpdateMessageMarkAsReadUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.resetInboxItemUnreadCountUseCase(), fetchRedDotUseCase(), chatComponentImpl.updateUnreadMarkerUseCase());
    }

    /**
     * Gets the current user through the parent's GetCurrentUserUseCase, which reads UserRepository
     * from the UIComponent. It also receives new chat, inbox and red dot repositories and two
     * unread-state use cases.
     */
    private UpdateInboxOnNewMessageUseCase updateInboxOnNewMessageUseCase() {
      return new UpdateInboxOnNewMessageUseCase(chatComponentImpl.getCurrentUserUseCase(), chatComponentImpl.chatRepository(), chatComponentImpl.inboxRepository(), chatComponentImpl.redDotRepository(), fetchRedDotUseCase(), chatComponentImpl.fetchAndStoreUnreadMarkerUseCase());
    }

    /**
     * Wraps updateInboxOnNewMessageUseCase(), so each StoreIncomingMessageUseCase carries its own
     * inbox updater and its own message repository.
     */
    private StoreIncomingMessageUseCase storeIncomingMessageUseCase() {
      return new StoreIncomingMessageUseCase(chatComponentImpl.messageRepository(), updateInboxOnNewMessageUseCase());
    }

    /**
     * Uses the parent's chatRepository(), getCurrentUserUseCase() and updateUnreadMarkerUseCase(),
     * each built new for this injection.
     */
    private ProcessIncomingMessageUseCase processIncomingMessageUseCase() {
      return new ProcessIncomingMessageUseCase(chatComponentImpl.chatRepository(), chatComponentImpl.getCurrentUserUseCase(), chatComponentImpl.updateUnreadMarkerUseCase());
    }

    /**
     * ChatServiceSubcomponent entry points. Each one delegates to a private injectX method that
     * sets fields on an instance the caller has already created. The instance that method returns
     * is ignored here.
     */
    @Override
    public void inject(MessageSendingWorker messageSendingWorker) {
      injectMessageSendingWorker(messageSendingWorker);
    }

    /**
     * ChatSyncWorker receives the first sync path: syncChatsUseCase() and
     * pruneOldMessagesUseCase().
     */
    @Override
    public void inject(ChatSyncWorker chatSyncWorker) {
      injectChatSyncWorker(chatSyncWorker);
    }

    /**
     * ChatsSyncWorkerV2 receives the second sync path built by chatSyncUseCase(), not the
     * SyncChatsUseCase given to ChatSyncWorker.
     */
    @Override
    public void inject(ChatsSyncWorkerV2 chatsSyncWorkerV2) {
      injectChatsSyncWorkerV2(chatsSyncWorkerV2);
    }

    /**
     * The receiver is the only target here that is not an XMPPBoundWorker or the session service.
     * It gets a single starter.
     */
    @Override
    public void inject(FileUploadBroadcastReceiver fileUploadBroadcastReceiver) {
      injectFileUploadBroadcastReceiver(fileUploadBroadcastReceiver);
    }

    /**
     * A plain XMPPBoundWorker receives only the two base fields. The three worker types above
     * receive the same two fields first.
     */
    @Override
    public void inject(XMPPBoundWorker xmppBoundWorker) {
      injectXMPPBoundWorker(xmppBoundWorker);
    }

    /**
     * The session service has the largest injection in this subcomponent and builds most of the
     * private use cases above in a single call.
     */
    @Override
    public void inject(XMPPSessionService xmppSessionService) {
      injectXMPPSessionService(xmppSessionService);
    }

    /**
     * Sets five fields. The first two calls use XMPPBoundWorker's injector, which compiles only
     * because MessageSendingWorker is an XMPPBoundWorker subtype. The worker-specific fields
     * follow. If a UIComponent accessor returns null, checkNotNullFromComponent throws and the
     * fields already set stay set.
     */
    private MessageSendingWorker injectMessageSendingWorker(MessageSendingWorker instance) {
      XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()));
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, chatComponentImpl.canConnectToXmppUseCase());
      MessageSendingWorker_MembersInjector.injectProcessOutgoingMessagesUseCase(instance, processOutgoingMessagesUseCase());
      MessageSendingWorker_MembersInjector.injectMessageSendingSchedulerUseCase(instance, messageSendingSchedulerUseCase());
      MessageSendingWorker_MembersInjector.injectCleanUpSentMessagesUseCase(instance, cleanUpSentMessagesUseCase());
      return instance;
    }

    /**
     * Sets the same base pair as the other workers, then the first-generation SyncChatsUseCase and
     * PruneOldMessagesUseCase. Building syncChatsUseCase() alone constructs several repositories,
     * each with its own DAO.
     */
    private ChatSyncWorker injectChatSyncWorker(ChatSyncWorker instance) {
      XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()));
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, chatComponentImpl.canConnectToXmppUseCase());
      ChatSyncWorker_MembersInjector.injectSyncChatsUseCase(instance, syncChatsUseCase());
      ChatSyncWorker_MembersInjector.injectPruneOldMessagesUseCase(instance, pruneOldMessagesUseCase());
      return instance;
    }

    /**
     * Sets the base pair, then the system notifications creator read from the UIComponent, then
     * the whole ChatSyncUseCase tree.
     */
    private ChatsSyncWorkerV2 injectChatsSyncWorkerV2(ChatsSyncWorkerV2 instance) {
      XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()));
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, chatComponentImpl.canConnectToXmppUseCase());
      ChatsSyncWorkerV2_MembersInjector.injectSystemNotificationsCreator(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.systemNotificationsCreator()));
      ChatsSyncWorkerV2_MembersInjector.injectChatSyncUseCase(instance, chatSyncUseCase());
      return instance;
    }

    private FileUploadBroadcastReceiver injectFileUploadBroadcastReceiver(
        FileUploadBroadcastReceiver instance) {
      // The receiver gets a MessageSendingWorker.Starter from the parent's starter(), not the
      // ChatSyncWorker.Starter returned by this subcomponent's own starter().
      FileUploadBroadcastReceiver_MembersInjector.injectMessageSendingWorkerStarter(instance, chatComponentImpl.starter());
      return instance;
    }

    /**
     * Sets the two base fields and nothing else. The same two calls open the three worker
     * injections above.
     */
    private XMPPBoundWorker injectXMPPBoundWorker(XMPPBoundWorker instance) {
      XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.workUtil()));
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, chatComponentImpl.canConnectToXmppUseCase());
      return instance;
    }

    /**
     * Sets sixteen fields on the XMPP session service. ChatActions and the XMPP connection monitor
     * are the DoubleCheck-cached, shared objects. Every use case and repository is built new for
     * this call. If a UIComponent accessor returns null, injection stops partway and the later
     * fields stay unset.
     */
    private XMPPSessionService injectXMPPSessionService(XMPPSessionService instance) {
      XMPPSessionService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      XMPPSessionService_MembersInjector.injectChatActions(instance, chatComponentImpl.chatActionsProvider.get());
      XMPPSessionService_MembersInjector.injectMessageRepository(instance, chatComponentImpl.messageRepository());
      XMPPSessionService_MembersInjector.injectInboxRepository(instance, chatComponentImpl.inboxRepository());
      XMPPSessionService_MembersInjector.injectGetXMPPConfigUseCase(instance, getXMPPConfigUseCase());
      XMPPSessionService_MembersInjector.injectXmppConnectionMonitor(instance, chatComponentImpl.xMPPConnectionMonitorProvider.get());
      XMPPSessionService_MembersInjector.injectWaitForNetworkWithBackoffUseCase(instance, waitForNetworkWithBackoffUseCase());
      // Two different starters are set here. starter() on this line is this subcomponent's
      // ChatSyncWorker.Starter, while the next line uses the parent's
      // MessageSendingWorker.Starter.
      XMPPSessionService_MembersInjector.injectChatSyncWorkerStarter(instance, starter());
      XMPPSessionService_MembersInjector.injectMessageSendingWorkerStarter(instance, chatComponentImpl.starter());
      XMPPSessionService_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      XMPPSessionService_MembersInjector.injectChatEventUseCase(instance, handleChatEventUseCase());
      XMPPSessionService_MembersInjector.injectFetchRedDotUseCase(instance, fetchRedDotUseCase());
      XMPPSessionService_MembersInjector.injectUpdateRedDotUseCase(instance, updateRedDotUseCase());
      XMPPSessionService_MembersInjector.injectUpdateMessageMarkAsReadUseCase(instance, updateMessageMarkAsReadUseCase());
      XMPPSessionService_MembersInjector.injectStoreIncomingMessageUseCase(instance, storeIncomingMessageUseCase());
      XMPPSessionService_MembersInjector.injectProcessIncomingMessageUseCase(instance, processIncomingMessageUseCase());
      return instance;
    }
  }

  /**
   * Subcomponent for chat UI fragments. Every fragment first receives the common BaseFragment
   * fields; only ChatFragment and ChatsTabFragment receive extra fields after that.
   *
   * Injects the chat feature's fragments. It keeps no bindings of its own and reads every value
   * through chatComponentImpl, so anything scoped in the parent is shared by all fragments
   * injected here.
   */
  private static final class ChatFragmentSubcomponentImpl implements ChatFragmentSubcomponent {
    /**
     * Every fragment field is read through this reference at injection time, either from the
     * parent's uIComponent or from its provider fields.
     */
    private final ChatComponentImpl chatComponentImpl;

    private final ChatFragmentSubcomponentImpl chatFragmentSubcomponentImpl = this;

    private ChatFragmentSubcomponentImpl(ChatComponentImpl chatComponentImpl) {
      this.chatComponentImpl = chatComponentImpl;
    }

    /**
     * The only object this subcomponent builds itself. Each ChatFragment injection gets a new
     * helper built from the UIComponent context and scheduler, so two chat fragments never share
     * one helper.
     */
    private JumpToBottomScrollHelper jumpToBottomScrollHelper() {
      return new JumpToBottomScrollHelper(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.context()), Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
    }

    /**
     * Sets the seven BaseFragment fields that every fragment here receives. All of them except the
     * view model factory come from the UIComponent through checkNotNullFromComponent, which throws
     * a NullPointerException when an accessor returns null.
     */
    private AddChatMemberFragment injectAddChatMemberFragment(AddChatMemberFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      // provideViewModelProviderFactoryProvider is a DoubleCheck, so every fragment and activity
      // injected from one component receives the same ViewModelProvider.Factory. It is cached
      // separately from the factory returned by chatViewModelProviderFactory(), although both are
      // built from the same view model map.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    @Override
    public void inject(AddChatMemberFragment fragment) {
      injectAddChatMemberFragment(fragment);
    }

    /**
     * Sets the same seven BaseFragment fields as the other fragments. Nothing archive-specific is
     * injected here.
     */
    private ArchiveFragment injectArchiveFragment(ArchiveFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    @Override
    public void inject(ArchiveFragment fragment) {
      injectArchiveFragment(fragment);
    }

    private ChatCreationFragment injectChatCreationFragment(ChatCreationFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    @Override
    public void inject(ChatCreationFragment fragment) {
      injectChatCreationFragment(fragment);
    }

    private ChatDetailsFragment injectChatDetailsFragment(ChatDetailsFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    @Override
    public void inject(ChatDetailsFragment fragment) {
      injectChatDetailsFragment(fragment);
    }

    /**
     * ChatFragment receives the seven BaseFragment fields first and then three fields of its own.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      // Each ChatFragment gets a fresh helper from jumpToBottomScrollHelper(). The push
      // notification handler and scheduler set after it come from the UIComponent.
      ChatFragment_MembersInjector.injectJumpToBottomScrollHelper(instance, jumpToBottomScrollHelper());
      ChatFragment_MembersInjector.injectPushNotificationHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.pushNotificationHandler()));
      ChatFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      return instance;
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    /**
     * Sets the seven BaseFragment fields plus a push notification handler from the UIComponent.
     * ChatFragment and ChatsTabFragment are the only fragments here that receive one.
     */
    private ChatsTabFragment injectChatsTabFragment(ChatsTabFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      ChatsTabFragment_MembersInjector.injectPushNotificationHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.pushNotificationHandler()));
      return instance;
    }

    @Override
    public void inject(ChatsTabFragment fragment) {
      injectChatsTabFragment(fragment);
    }

    private GroupChatCreationFragment injectGroupChatCreationFragment(
        GroupChatCreationFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    @Override
    public void inject(GroupChatCreationFragment fragment) {
      injectGroupChatCreationFragment(fragment);
    }

    private InboxFragment injectInboxFragment(InboxFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    @Override
    public void inject(InboxFragment fragment) {
      injectInboxFragment(fragment);
    }

    /**
     * These four public methods come before their private injectX helpers in the class. The order
     * has no effect, because Java resolves private methods declared anywhere in the class.
     */
    @Override
    public void inject(MessageInfoFragment fragment) {
      injectMessageInfoFragment(fragment);
    }

    @Override
    public void inject(SendFilesConfirmationFragment fragment) {
      injectSendFilesConfirmationFragment(fragment);
    }

    @Override
    public void inject(SendPhotoConfirmationFragment fragment) {
      injectSendPhotoConfirmationFragment(fragment);
    }

    @Override
    public void inject(SharingFragment fragment) {
      injectSharingFragment(fragment);
    }

    /**
     * Sets the same seven BaseFragment fields. MessageInfoFragment, SendPhotoConfirmationFragment,
     * SendFilesConfirmationFragment and SharingFragment receive nothing else from this
     * subcomponent.
     */
    private MessageInfoFragment injectMessageInfoFragment(MessageInfoFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    private SendPhotoConfirmationFragment injectSendPhotoConfirmationFragment(
        SendPhotoConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    private SendFilesConfirmationFragment injectSendFilesConfirmationFragment(
        SendFilesConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }

    private SharingFragment injectSharingFragment(SharingFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      return instance;
    }
  }

  /**
   * Root of the chat object graph. The provider fields are not final, so they are assigned after
   * the object exists, and any field read before its assignment is still null.
   *
   * Nothing built by the private methods below is cached. Every call constructs a fresh object
   * graph, so two callers never share a DAO, repository or use case unless it comes from one of
   * the Provider fields. Those fields are shared only if their provider hands out a single
   * instance.
   *
   * Implements ChatComponent. Providers wrapped in DoubleCheck hand out one cached instance per
   * ChatComponentImpl; every other provider builds a new object on each get(). Types from
   * outside the chat feature come through the UIComponent passed to initialize.
   *
   * Each binding is a Provider field that is assigned once while the component is being set up.
   * Consumers capture these field values at that time, so a field read while it is still null
   * leaves its consumer holding null.
   *
   * Resolves every chat binding either from its own provider fields or by delegating to
   * uIComponent. Provider fields are assigned once during initialization and read afterwards.
   *
   * Implements ChatComponent by passing shared dependencies through from the UIComponent it
   * wraps. Each inject method writes members into an instance the caller has already built and
   * returns that same instance, so calls can be chained.
   *
   * Holds the parent UIComponent. Every dependency handed out by the nested providers and by
   * ChatActivitySubcomponentImpl is read through this field.
   */
  private static final class ChatComponentImpl implements ChatComponent {
    /**
     * The parent graph. The private factory methods below and all three subcomponents call its
     * accessors on every use, so they get whatever the UIComponent returns at that moment, not a
     * value captured at construction.
     */
    private final UIComponent uIComponent;

    private final ChatComponentImpl chatComponentImpl = this;

    /**
     * Holds a Provider rather than a RealmFactory. realmTransactionHandler() passes this Provider
     * itself to RealmTransactionHandler, so the handler gets something that reads the
     * UIComponent's RealmFactory on each get() rather than one fixed RealmFactory.
     */
    private Provider<RealmFactory> realmFactoryProvider;

    private Provider<GroupChatServiceProvider> groupChatServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * DoubleCheck-cached in initialize. Every repository built here, whether by a private factory
     * method or by a _Factory provider, receives the same ChatActions for the lifetime of this
     * component.
     */
    private Provider<ChatActions> chatActionsProvider;

    /**
     * Also DoubleCheck-cached and exposed through xmppConnectionMonitor(). The same object is
     * passed to StoreUnreadMarkerUseCase, SaveInboxUseCase and the session service, and the same
     * DoubleCheck is given to ChatViewModel's factory.
     */
    private Provider<XMPPConnectionMonitor> xMPPConnectionMonitorProvider;

    private Provider<WorkUtil> workUtilProvider;

    private Provider<MessageTranslationServiceProvider> messageTranslationServiceProvider;

    private Provider<XMPPServiceManager> xMPPServiceManagerProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<VibrationUtils> vibrationUtilsProvider;

    private Provider<TypingMentionChildViewModel> typingMentionChildViewModelProvider;

    private Provider<TranslationConsentUseCase> translationConsentUseCaseProvider;

    private Provider<TranslateMessageUseCase> translateMessageUseCaseProvider;

    private Provider<UpdateInboxIfNeededUseCase> updateInboxIfNeededUseCaseProvider;

    private Provider<TrackChatOpenedUseCase> trackChatOpenedUseCaseProvider;

    private Provider<UpdateSettingUseCase> updateSettingUseCaseProvider;

    private Provider<TrackChatMentionSentUseCase> trackChatMentionSentUseCaseProvider;

    private Provider<UpdateUnreadMarkerUseCase> updateUnreadMarkerUseCaseProvider;

    private Provider<VoiceRecordingDownloadUseCase> voiceRecordingDownloadUseCaseProvider;

    private Provider<UserTypingUseCase> userTypingUseCaseProvider;

    private Provider<TrackingHelper> trackingHelperProvider;

    private Provider<TrackContentSharedIntoChatUseCase> trackContentSharedIntoChatUseCaseProvider;

    private Provider<TrackChatMentionClickedUseCase> trackChatMentionClickedUseCaseProvider;

    private Provider<UnreadMarkerRepository> unreadMarkerRepositoryProvider;

    private Provider<UserSuggestionPaginatorUseCase> userSuggestionPaginatorUseCaseProvider;

    private Provider<TypingMentionDetector> typingMentionDetectorProvider;

    private Provider<TrackMessageReceiptsOpenedUseCase> trackMessageReceiptsOpenedUseCaseProvider;

    private Provider<TrackChatMessageTranslationHiddenUseCase> trackChatMessageTranslationHiddenUseCaseProvider;

    private Provider<TrackMessageContextMenuUseCase> trackMessageContextMenuUseCaseProvider;

    private Provider<TypingNotificationRepository> typingNotificationRepositoryProvider;

    private Provider<TrackChatMessageTranslatedUseCase> trackChatMessageTranslatedUseCaseProvider;

    private Provider<TrackChatMessageToTaskClickedUseCase> trackChatMessageToTaskClickedUseCaseProvider;

    private Provider<TrackMessageDeletedUseCase> trackMessageDeletedUseCaseProvider;

    private Provider<UpdateActivePreviewUseCase> updateActivePreviewUseCaseProvider;

    private Provider<UpdateFilesListUseCase> updateFilesListUseCaseProvider;

    private Provider<UpdatePhotosListUseCase> updatePhotosListUseCaseProvider;

    private Provider<TrackClaimChatAdminRightsButtonClickedUseCase> trackClaimChatAdminRightsButtonClickedUseCaseProvider;

    private Provider<TrackChatMessageSentUseCase> trackChatMessageSentUseCaseProvider;

    /**
     * Wraps the builder's Application in an InstanceFactory, which returns that same object on
     * every get(). Every view model factory in this component receives it as its first dependency.
     */
    private Provider<Application> applicationProvider;

    private Provider<CheckFileSizeUseCase> checkFileSizeUseCaseProvider;

    private Provider<ChatMetaLookupUseCase> chatMetaLookupUseCaseProvider;

    private Provider<GetChatMembersIdsUseCase> getChatMembersIdsUseCaseProvider;

    private Provider<FetchGroupChatUseCase> fetchGroupChatUseCaseProvider;

    private Provider<FetchAndStoreGroupChatMembersUseCase> fetchAndStoreGroupChatMembersUseCaseProvider;

    private Provider<GetAndFetchChatStateUseCase> getAndFetchChatStateUseCaseProvider;

    private Provider<FetchAndStoreUnreadMarkerUseCase> fetchAndStoreUnreadMarkerUseCaseProvider;

    private Provider<CheckIfCanUpdateUnreadMarkerUseCase> checkIfCanUpdateUnreadMarkerUseCaseProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<AttachmentTypeOptionsUseCase> attachmentTypeOptionsUseCaseProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ChatCreationViewModel> chatCreationViewModelProvider;

    private Provider<AddChatMemberViewModel> addChatMemberViewModelProvider;

    private Provider<AddChatMemberUseCase> addChatMemberUseCaseProvider;

    private Provider<ArchiveChatUseCase> archiveChatUseCaseProvider;

    private Provider<EditGroupChatUseCase> editGroupChatUseCaseProvider;

    private Provider<EditGroupChatMemberUseCase> editGroupChatMemberUseCaseProvider;

    private Provider<FileDownloadUtils> fileDownloadUtilsProvider;

    private Provider<DeleteMessageDialogUseCase> deleteMessageDialogUseCaseProvider;

    private Provider<AudioPlayer> audioPlayerProvider;

    private Provider<FileDownloadUseCase> fileDownloadUseCaseProvider;

    private Provider<FileDownloadUIUtils> fileDownloadUIUtilsProvider;

    private Provider<ChatDetailsViewModel> chatDetailsViewModelProvider;

    private Provider<AudioRecorderUseCase> audioRecorderUseCaseProvider;

    private Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider;

    private Provider<FileAttachmentClickedUseCase> fileAttachmentClickedUseCaseProvider;

    private Provider<DetermineMessageBarStateUseCase> determineMessageBarStateUseCaseProvider;

    private Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider;

    /**
     * A DataFetchRetrier typed for sets of strings. The same unscoped provider is passed to both
     * the simple profile lookup and the group chat lookup factories, so each get() builds a new
     * retrier.
     */
    private Provider<DataFetchRetrier<Set<String>>> dataFetchRetrierProvider;

    private Provider<FetchInboxUseCase> fetchInboxUseCaseProvider;

    private Provider<ArchiveUseCase> archiveUseCaseProvider;

    private Provider<ChatsTabViewModel> chatsTabViewModelProvider;

    private Provider<CancelMessageSendingUseCase> cancelMessageSendingUseCaseProvider;

    private Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider;

    private Provider<FilesUploadUseCase> filesUploadUseCaseProvider;

    private Provider<FetchArchiveUseCase> fetchArchiveUseCaseProvider;

    private Provider<ArchiveViewModel> archiveViewModelProvider;

    private Provider<FileUploadUseCase> fileUploadUseCaseProvider;

    private Provider<ConvertToMessageListItemsUseCase> convertToMessageListItemsUseCaseProvider;

    private Provider<ChatMessagesUseCase> chatMessagesUseCaseProvider;

    private Provider<CheckFailedMessagesUseCase> checkFailedMessagesUseCaseProvider;

    private Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider;

    private Provider<FloatingDateUseCase> floatingDateUseCaseProvider;

    private Provider<FetchMessagesUseCase> fetchMessagesUseCaseProvider;

    private Provider<ArchiveItemsCachePaginator> archiveItemsCachePaginatorProvider;

    private Provider<ArchiveItemsChildViewModel> archiveItemsChildViewModelProvider;

    private Provider<CustomKeyboardOptionSelectedUseCase> customKeyboardOptionSelectedUseCaseProvider;

    private Provider<DeviceUtils> deviceUtilsProvider;

    /**
     * Cached per component. ChatDetailsViewModel, ChatViewModel and MessageInfoViewModel share it
     * through their factories, and SyncChatsUseCase in the service subcomponent receives the
     * object it holds.
     */
    private Provider<ActiveChatMonitor> activeChatMonitorProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private Provider<ChatSettingsRepository> chatSettingsRepositoryProvider;

    private Provider<Clock> clockProvider;

    private Provider<ChatStateAddonRepository> chatStateAddonRepositoryProvider;

    private Provider<ConfigDAO> configDAOProvider;

    private Provider<ClientConfigObserver> clientConfigObserverProvider;

    private Provider<FileDAO> fileDAOProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<ChatsSyncTrigger> chatsSyncTriggerProvider;

    private Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<APIManager> apiManagerProvider;

    private Provider<BeekeeperClient> beekeeperClientProvider;

    private Provider<BeekeeperSdk> beekeeperSdkProvider;

    private Provider<CacheFileManager> cacheFileManagerProvider;

    private Provider<CanShareFilesUseCase> canShareFilesUseCaseProvider;

    private Provider<ChatAnalytics> chatAnalyticsProvider;

    private Provider<ChatBootstrappingUseCase> chatBootstrappingUseCaseProvider;

    /**
     * Cached factory returned by chatViewModelProviderFactory(). It is built from the same view
     * model map as provideViewModelProviderFactoryProvider but through a separate DoubleCheck, so
     * nothing here makes the two the same object.
     */
    private Provider<ChatViewModelProviderFactory> chatViewModelProviderFactoryProvider;

    private Provider<CreateGroupChatUseCase> createGroupChatUseCaseProvider;

    private Provider<CanCreateGroupChatUseCase> canCreateGroupChatUseCaseProvider;

    private Provider<AudioRecorderFactory> audioRecorderFactoryProvider;

    private Provider<GetChatsWithFailedMessagesUseCase> getChatsWithFailedMessagesUseCaseProvider;

    private Provider<GetMemberMenuOptionsUseCase> getMemberMenuOptionsUseCaseProvider;

    private Provider<GetNextMessageParametersUseCase> getNextMessageParametersUseCaseProvider;

    private Provider<GroupChatLookupUseCase> groupChatLookupUseCaseProvider;

    private Provider<GroupChatRepository> groupChatRepositoryProvider;

    private Provider<InboxRepository> inboxRepositoryProvider;

    private Provider<InboxSyncInfoRepository> inboxSyncInfoRepositoryProvider;

    /**
     * Cached per component. The ChatsSyncWorkerV2 use cases receive the object it holds, and the
     * inbox and archive child view model factories capture this same DoubleCheck.
     */
    private Provider<InboxSyncMonitor> inboxSyncMonitorProvider;

    private Provider<LoadingInboxMonitor> loadingInboxMonitorProvider;

    private Provider<MarkChatAsReadUseCase> markChatAsReadUseCaseProvider;

    private Provider<MentionSuggestionsChildViewModel> mentionSuggestionsChildViewModelProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<MuteChatUseCase> muteChatUseCaseProvider;

    private Provider<MuteUseCase> muteUseCaseProvider;

    private Provider<ObserveFilteredInboxItemsUseCase> observeFilteredInboxItemsUseCaseProvider;

    private Provider<ObserveGroupChatMembersUseCase> observeGroupChatMembersUseCaseProvider;

    private Provider<ObserveGroupChatUseCase> observeGroupChatUseCaseProvider;

    private Provider<ObserveInboxItemsUseCase> observeInboxItemsUseCaseProvider;

    private Provider<ObserveLastInboxSyncDateUseCase> observeLastInboxSyncDateUseCaseProvider;

    private Provider<ObserveUnreadMarkersUseCase> observeUnreadMarkersUseCaseProvider;

    private Provider<OnMentionSuggestionSelectedUseCase> onMentionSuggestionSelectedUseCaseProvider;

    private Provider<PermissionChecker> permissionCheckerProvider;

    private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    private Provider<GetOrFetchMessageInfoUseCase> getOrFetchMessageInfoUseCaseProvider;

    private Provider<GetUnreadMarkerUseCase> getUnreadMarkerUseCaseProvider;

    private Provider<GroupChatCreationViewModel> groupChatCreationViewModelProvider;

    private Provider<HasUnreadMessagesUseCase> hasUnreadMessagesUseCaseProvider;

    private Provider<InboxItemsCachePaginator> inboxItemsCachePaginatorProvider;

    private Provider<InboxItemsChildViewModel> inboxItemsChildViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<SharingViewModel> sharingViewModelProvider;

    /**
     * Provider of InboxItemsChildViewModel.Provider, built in initialize2 from the child view
     * model factory. InboxViewModel and SharingViewModel both take it.
     */
    private Provider<InboxItemsChildViewModel.Provider> providerProvider8;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<ResourceUtils> resourceUtilsProvider;

    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    private Provider<MentionSuggestionsChildViewModel.Provider> providerProvider4;

    private Provider<TypingMentionChildViewModel.Provider> providerProvider5;

    private Provider<ChatMetaLookupUseCase.Provider> providerProvider6;

    private Provider<ReplyingStateManager> replyingStateManagerProvider;

    private Provider<SendFilesConfirmationViewModel> sendFilesConfirmationViewModelProvider;

    private Provider<SendPhotoConfirmationViewModel> sendPhotoConfirmationViewModelProvider;

    private Provider<MessageInfoViewModel> messageInfoViewModelProvider;

    /**
     * Maps each chat ViewModel class to the provider that builds it. It is set once in
     * initialize3, after all twelve view model providers exist. The entry providers are unscoped,
     * so each get() on an entry builds a new view model.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The ViewModelProvider.Factory injected into every activity and fragment here. It is
     * DoubleCheck-cached, so there is one per component.
     */
    private Provider<ViewModelProvider.Factory> provideViewModelProviderFactoryProvider;

    /**
     * Unscoped ChatsSyncWorkerV2.Starter factory. ChatsSyncTrigger is its only consumer in this
     * class.
     */
    private Provider<ChatsSyncWorkerV2.Starter> starterProvider3;

    private Provider<SupportedHtmlTags> provideSupportedHtmlTagsProvider;

    private Provider<IsRtfComposerVisibleUseCase> isRtfComposerVisibleUseCaseProvider;

    private Provider<LanguageUtils> languageUtilsProvider;

    private Provider<LoadMessageDraftUseCase> loadMessageDraftUseCaseProvider;

    private Provider<LoadingChatMonitor> loadingChatMonitorProvider;

    private Provider<LocalPlayerUseCase> localPlayerUseCaseProvider;

    private Provider<MarkMessagesAsReadUseCase> markMessagesAsReadUseCaseProvider;

    private Provider<MessageLongPressedUseCase> messageLongPressedUseCaseProvider;

    private Provider<MessageLookupUtil> messageLookupUtilProvider;

    private Provider<MessagePaginatorFactory> messagePaginatorFactoryProvider;

    private Provider<MessageSourceUseCase> messageSourceUseCaseProvider;

    private Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

    private Provider<MessagesPlayerUseCase> messagesPlayerUseCaseProvider;

    private Provider<ObserveFileDownloadsUseCase> observeFileDownloadsUseCaseProvider;

    private Provider<ObserveMessageFileDownloadsUseCase> observeMessageFileDownloadsUseCaseProvider;

    private Provider<ObserveMessageTranslationsUseCase> observeMessageTranslationsUseCaseProvider;

    private Provider<ObserveOutgoingChatMessagesUseCase> observeOutgoingChatMessagesUseCaseProvider;

    private Provider<ObserveTypingNotificationsUseCase> observeTypingNotificationsUseCaseProvider;

    /**
     * The field is named observerProfilesUseCaseProvider but typed ObserveProfilesUseCase. Its
     * adapter reads uIComponent.observerProfilesUseCase() on every get().
     */
    private Provider<ObserveProfilesUseCase> observerProfilesUseCaseProvider;

    private Provider<OnFilesPickedUseCase> onFilesPickedUseCaseProvider;

    private Provider<OnMentionClickedUseCase> onMentionClickedUseCaseProvider;

    private Provider<OpenFileWhenDownloadedUseCase> openFileWhenDownloadedUseCaseProvider;

    private Provider<ProfilePaginatorFactory> profilePaginatorFactoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProgressBarUseCase> progressBarUseCaseProvider;

    private Provider<ChatStateAddonDAO> provideChatStateAddonDAOProvider;

    private Provider<GetMessageDetailsUseCase> provideGetMessageDetailsUseCaseProvider;

    private Provider<GroupChatDAO> provideGroupChatDAOProvider;

    private Provider<InboxDAO> provideInboxDAOProvider;

    private Provider<InboxSyncInfoDAO> provideInboxSyncInfoDaoProvider;

    private Provider<MessageDAO> provideMessageDAOProvider;

    private Provider<ObserveMessageDetailsUseCase> provideObserveMessageDetailsUseCaseProvider;

    private Provider<RedDotDAO> provideRedDotDAOProvider;

    private Provider<MessageTranslationDAO> provideTranslationDAOProvider;

    private Provider<UnreadMarkerDAO> provideUnreadMarkerDAOProvider;

    /**
     * providerProvider through providerProvider8 each hold a factory for one nested Provider type
     * (here SimpleProfileLookupUseCase.Provider), built around the matching use case or view model
     * provider. The numbers only tell the fields apart.
     */
    private Provider<SimpleProfileLookupUseCase.Provider> providerProvider;

    private Provider<GroupChatLookupUseCase.Provider> providerProvider2;

    private Provider<ArchiveItemsChildViewModel.Provider> providerProvider3;

    private Provider<ObserveTypingNotificationsUseCase.Provider> providerProvider7;

    private Provider<RealmTransactionHandler> realmTransactionHandlerProvider;

    private Provider<RedDotRepository> redDotRepositoryProvider;

    private Provider<RefetchOwnMessagesUseCase> refetchOwnMessagesUseCaseProvider;

    private Provider<RemotePlayerUseCase> remotePlayerUseCaseProvider;

    private Provider<RemoveMemberUseCase> removeMemberUseCaseProvider;

    private Provider<RemoveMessageTranslationUseCase> removeMessageTranslationUseCaseProvider;

    private Provider<RemovedFromChatUseCase> removedFromChatUseCaseProvider;

    private Provider<RepliedMessageMapper> repliedMessageMapperProvider;

    private Provider<ResendMessagesUseCase> resendMessagesUseCaseProvider;

    private Provider<ResetInboxItemUnreadCountUseCase> resetInboxItemUnreadCountUseCaseProvider;

    private Provider<SaveInboxUseCase> saveInboxUseCaseProvider;

    private Provider<SendFileMessagesUseCase> sendFileMessagesUseCaseProvider;

    private Provider<SendMessageUseCase> sendMessageUseCaseProvider;

    private Provider<SharingAnalytics> sharingAnalyticsProvider;

    private Provider<ShowProfileUseCase> showProfileUseCaseProvider;

    private Provider<SimpleProfileLookupUseCase> simpleProfileLookupUseCaseProvider;

    /**
     * starterProvider, starterProvider2 and starterProvider3 build MessageSendingWorker,
     * FileDownloadWorker and ChatsSyncWorkerV2 starters respectively. All three read WorkUtil
     * through workUtilProvider.
     */
    private Provider<MessageSendingWorker.Starter> starterProvider;

    private Provider<FileDownloadWorker.Starter> starterProvider2;

    private Provider<StoreMessageDraftUseCase> storeMessageDraftUseCaseProvider;

    private Provider<StoreUnreadMarkerUseCase> storeUnreadMarkerUseCaseProvider;

    private Provider<TrackChatInfoWindowOpenedUseCase> trackChatInfoWindowOpenedUseCaseProvider;

    /**
     * Stores uIComponent before the initialize passes. The passes must run in this order:
     * initialize2 reads fields set in initialize, such as sendMessageUseCaseProvider and
     * markChatAsReadUseCaseProvider, and initialize3 reads checkFileSizeUseCaseProvider,
     * filesUploadUseCaseProvider and contextProvider from initialize2. Each _Factory.create
     * captures the Provider it is given, so running a pass too early would hand a factory a null
     * provider.
     */
    private ChatComponentImpl(UIComponent uIComponent, Application applicationParam) {
      this.uIComponent = uIComponent;
      initialize(uIComponent, applicationParam);
      initialize2(uIComponent, applicationParam);
      initialize3(uIComponent, applicationParam);
    }

    /**
     * Builds a new MessageSendingWorker.Starter from the UIComponent's WorkUtil on every call.
     * FileUploadBroadcastReceiver, XMPPSessionService and StartMessageSendingWorker get theirs
     * this way. SendMessageUseCase and ResendMessagesUseCase get the same kind of object through
     * starterProvider instead.
     */
    private MessageSendingWorker.Starter starter() {
      return new MessageSendingWorker.Starter(Preconditions.checkNotNullFromComponent(uIComponent.workUtil()));
    }

    /**
     * Passes realmFactoryProvider, the Provider field, rather than a RealmFactory, together with
     * the UIComponent scheduler. Every DAO factory method below calls this, so each DAO receives
     * its own handler.
     */
    private RealmTransactionHandler realmTransactionHandler() {
      return new RealmTransactionHandler(realmFactoryProvider, Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
    }

    /**
     * Like every DAO method here, it goes through a ChatModule static provide method with three
     * arguments: the RealmFactory read now from the UIComponent, a new RealmTransactionHandler,
     * and the scheduler. A null from either accessor throws a NullPointerException.
     */
    private RedDotDAO redDotDAO() {
      return ChatModule_ProvideRedDotDAOFactory.provideRedDotDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
    }

    /**
     * Combines the shared ChatActions with a new RedDotDAO. inboxRepository() calls this too, so
     * every inbox repository carries its own red dot repository.
     */
    private RedDotRepository redDotRepository() {
      return new RedDotRepository(chatActionsProvider.get(), redDotDAO());
    }

    /**
     * Used only for TabRegistrator. Each injection builds a red dot repository, and with it a new
     * DAO and transaction handler.
     */
    private ShouldShowRedDotUseCase shouldShowRedDotUseCase() {
      return new ShouldShowRedDotUseCase(redDotRepository());
    }

    /**
     * Builds CanConnectToXmppUseCase directly for the worker injections. The UI side uses
     * canConnectToXmppUseCaseProvider, a factory over the same three inputs, so the two paths
     * produce separate objects wired the same way.
     */
    private CanConnectToXmppUseCase canConnectToXmppUseCase() {
      return new CanConnectToXmppUseCase(Preconditions.checkNotNullFromComponent(uIComponent.featureFlags()), Preconditions.checkNotNullFromComponent(uIComponent.clientConfigObserver()), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
    }

    private MessageDAO messageDAO() {
      return ChatModule_ProvideMessageDAOFactory.provideMessageDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
    }

    /**
     * Builds a new MessageRepository on every call from the shared ChatActions, a new MessageDAO,
     * and ConfigDAO and FileDAO read from the UIComponent. For example,
     * processOutgoingMessagesUseCase() calls this three times and gets three repositories.
     */
    private MessageRepository messageRepository() {
      return new MessageRepository(chatActionsProvider.get(), messageDAO(), Preconditions.checkNotNullFromComponent(uIComponent.configDAO()), Preconditions.checkNotNullFromComponent(uIComponent.fileDAO()));
    }

    /**
     * Needs only ChatActions, so the object is cheap to build, but it is still new on every call.
     */
    private ChatRepository chatRepository() {
      return new ChatRepository(chatActionsProvider.get());
    }

    private InboxDAO inboxDAO() {
      return ChatModule_ProvideInboxDAOFactory.provideInboxDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
    }

    /**
     * Each call builds an InboxDAO and a RedDotRepository with its own RedDotDAO, which means two
     * DAOs and two RealmTransactionHandlers. saveInboxUseCase() calls this again, so a use case
     * that takes both an InboxRepository and a SaveInboxUseCase ends up with two.
     */
    private InboxRepository inboxRepository() {
      return new InboxRepository(chatActionsProvider.get(), inboxDAO(), redDotRepository());
    }

    private GroupChatDAO groupChatDAO() {
      return ChatModule_ProvideGroupChatDAOFactory.provideGroupChatDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
    }

    /**
     * Builds its own InboxDAO through inboxDAO(), separate from the one inside any
     * InboxRepository. It reaches the network through the DoubleCheck-cached
     * GroupChatServiceProvider, and reads the clock and ConfigDAO from the UIComponent.
     */
    private GroupChatRepository groupChatRepository() {
      return new GroupChatRepository(groupChatDAO(), groupChatServiceProvider.get(), Preconditions.checkNotNullFromComponent(uIComponent.configDAO()), inboxDAO(), Preconditions.checkNotNullFromComponent(uIComponent.clock()));
    }

    private UnreadMarkerDAO unreadMarkerDAO() {
      return ChatModule_ProvideUnreadMarkerDAOFactory.provideUnreadMarkerDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
    }

    /**
     * Combines the shared ChatActions with a new UnreadMarkerDAO, built through
     * realmTransactionHandler() like the other DAOs.
     */
    private UnreadMarkerRepository unreadMarkerRepository() {
      return new UnreadMarkerRepository(chatActionsProvider.get(), unreadMarkerDAO());
    }

    /**
     * The XMPP connection monitor is cached, so every StoreUnreadMarkerUseCase sees the same
     * monitor even though the repository beneath it is new.
     */
    private StoreUnreadMarkerUseCase storeUnreadMarkerUseCase() {
      return new StoreUnreadMarkerUseCase(xMPPConnectionMonitorProvider.get(), unreadMarkerRepository());
    }

    /**
     * Worked count for one call: an InboxRepository (InboxDAO plus a RedDotRepository with a
     * RedDotDAO) and a StoreUnreadMarkerUseCase (an UnreadMarkerRepository with an
     * UnreadMarkerDAO). That gives three DAOs and three RealmTransactionHandlers. The monitor is
     * passed twice but is a single object.
     */
    private SaveInboxUseCase saveInboxUseCase() {
      return new SaveInboxUseCase(inboxRepository(), storeUnreadMarkerUseCase(), xMPPConnectionMonitorProvider.get());
    }

    private MessageTranslationDAO messageTranslationDAO() {
      return ChatModule_ProvideTranslationDAOFactory.provideTranslationDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
    }

    /**
     * Pairs a new translation DAO with the cached MessageTranslationServiceProvider. That provider
     * field is assigned in initialize2, and this method is reached only from the service
     * subcomponent, which cannot exist until the constructor has finished.
     */
    private MessageTranslationRepository messageTranslationRepository() {
      return new MessageTranslationRepository(messageTranslationDAO(), messageTranslationServiceProvider.get());
    }

    private InboxSyncInfoDAO inboxSyncInfoDAO() {
      return ChatModule_ProvideInboxSyncInfoDaoFactory.provideInboxSyncInfoDao(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
    }

    private InboxSyncInfoRepository inboxSyncInfoRepository() {
      return new InboxSyncInfoRepository(inboxSyncInfoDAO());
    }

    /**
     * Wraps a fresh GroupChatRepository. FetchGroupChatMetadataUseCase therefore holds two group
     * chat repositories: one passed directly and one inside this use case.
     */
    private FetchAndStoreGroupChatMembersUseCase fetchAndStoreGroupChatMembersUseCase() {
      return new FetchAndStoreGroupChatMembersUseCase(groupChatRepository());
    }

    private ChatStateAddonDAO chatStateAddonDAO() {
      return ChatModule_ProvideChatStateAddonDAOFactory.provideChatStateAddonDAO(Preconditions.checkNotNullFromComponent(uIComponent.realmFactory()), realmTransactionHandler(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
    }

    /**
     * Needs only the chat state addon DAO, built with its own transaction handler like the rest.
     */
    private ChatStateAddonRepository chatStateAddonRepository() {
      return new ChatStateAddonRepository(chatStateAddonDAO());
    }

    /**
     * Receives an UnreadMarkerRepository and a StoreUnreadMarkerUseCase that builds a second one,
     * plus the cached connection monitor and the scheduler. The two repositories share only
     * ChatActions.
     */
    private FetchAndStoreUnreadMarkerUseCase fetchAndStoreUnreadMarkerUseCase() {
      return new FetchAndStoreUnreadMarkerUseCase(unreadMarkerRepository(), storeUnreadMarkerUseCase(), xMPPConnectionMonitorProvider.get(), Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
    }

    /**
     * Combines a new message repository and a new inbox repository. The inbox repository adds its
     * own red dot repository underneath.
     */
    private ResetInboxItemUnreadCountUseCase resetInboxItemUnreadCountUseCase() {
      return new ResetInboxItemUnreadCountUseCase(messageRepository(), inboxRepository());
    }

    private CheckIfCanUpdateUnreadMarkerUseCase checkIfCanUpdateUnreadMarkerUseCase() {
      return new CheckIfCanUpdateUnreadMarkerUseCase(unreadMarkerRepository(), messageRepository());
    }

    /**
     * Composes the check step and the store step. Each builds its own UnreadMarkerRepository, so
     * one call here makes two, plus one MessageRepository inside the check step.
     */
    private UpdateUnreadMarkerUseCase updateUnreadMarkerUseCase() {
      return new UpdateUnreadMarkerUseCase(checkIfCanUpdateUnreadMarkerUseCase(), storeUnreadMarkerUseCase());
    }

    /**
     * Reads UserRepository from the UIComponent when called. getCurrentUserUseCaseProvider is the
     * factory version of the same binding, used by CreateGroupChatUseCase.
     */
    private GetCurrentUserUseCase getCurrentUserUseCase() {
      return new GetCurrentUserUseCase(Preconditions.checkNotNullFromComponent(uIComponent.userRepository()));
    }

    /**
     * First of the three setup passes. It creates the UIComponent adapters, the DAO and repository
     * factories, the cached ChatActions, GroupChatServiceProvider and monitors, and the view model
     * factories that depend only on those, ending with SendMessageUseCase. A local variable holds
     * each new factory, and the field receives the same object, so passing either one later is
     * equivalent.
     */
    private void initialize(UIComponent component, Application application) {
      // Must come first. Nearly every view model factory in the three passes takes
      // applicationProvider as its first argument and captures the field's value when it is
      // created.
      applicationProvider = InstanceFactory.create(application);
      UserPreferencesProvider userPreferencesProvider = new UserPreferencesProvider(component);
      this.userPreferencesProvider = userPreferencesProvider;
      ProfileRepositoryProvider profileRepositoryProvider = new ProfileRepositoryProvider(component);
      this.profileRepositoryProvider = profileRepositoryProvider;
      ProfilePaginatorFactory_Factory profilePaginatorFactoryProvider = ProfilePaginatorFactory_Factory.create(profileRepositoryProvider);
      this.profilePaginatorFactoryProvider = profilePaginatorFactoryProvider;
      AddChatMemberViewModel_Factory addChatMemberViewModelFactory = AddChatMemberViewModel_Factory.create(applicationProvider, userPreferencesProvider, profilePaginatorFactoryProvider, profileRepositoryProvider);
      addChatMemberViewModelProvider = addChatMemberViewModelFactory;
      SchedulerProviderProvider schedulerProviderProvider = new SchedulerProviderProvider(component);
      schedulerProvider = schedulerProviderProvider;
      ChatActions_Factory chatActionsFactory = ChatActions_Factory.create(ChatEventHandler_Factory.create(), schedulerProvider);
      // DoubleCheck makes ChatActions a per-component singleton that is built on the first get().
      // For example, three repositories asking for it receive one object that was constructed
      // once. ChatEventHandler_Factory is unscoped, but only one ChatActions is ever built, so it
      // is built with the single handler created at that moment.
      chatActionsProvider = DoubleCheck.provider(chatActionsFactory);
      RealmFactoryProvider realmFactoryProvider = new RealmFactoryProvider(component);
      this.realmFactoryProvider = realmFactoryProvider;
      // An unscoped handler factory. Every DAO built through these provider fields gets a new
      // RealmTransactionHandler, just as realmTransactionHandler() does for the private factory
      // methods.
      RealmTransactionHandler_Factory realmTransactionHandlerFactory = RealmTransactionHandler_Factory.create(realmFactoryProvider, schedulerProvider);
      realmTransactionHandlerProvider = realmTransactionHandlerFactory;
      // Passes the local realmTransactionHandlerFactory, while the later DAO factories pass
      // realmTransactionHandlerProvider. Both refer to the object assigned on the line above.
      ChatModule_ProvideInboxDAOFactory provideInboxDAOFactoryProvider = ChatModule_ProvideInboxDAOFactory.create(realmFactoryProvider, realmTransactionHandlerFactory, schedulerProvider);
      provideInboxDAOProvider = provideInboxDAOFactoryProvider;
      ChatModule_ProvideRedDotDAOFactory provideRedDotDAOFactoryProvider = ChatModule_ProvideRedDotDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
      provideRedDotDAOProvider = provideRedDotDAOFactoryProvider;
      // The red dot repository factory is unscoped, so the inbox repository factory below gets a
      // new RedDotRepository each time it builds an inbox repository.
      RedDotRepository_Factory redDotRepositoryFactory = RedDotRepository_Factory.create(chatActionsProvider, provideRedDotDAOFactoryProvider);
      redDotRepositoryProvider = redDotRepositoryFactory;
      InboxRepository_Factory inboxRepositoryFactory = InboxRepository_Factory.create(chatActionsProvider, provideInboxDAOProvider, redDotRepositoryFactory);
      inboxRepositoryProvider = inboxRepositoryFactory;
      ObserveInboxItemsUseCase_Factory observeInboxItemsUseCaseFactory = ObserveInboxItemsUseCase_Factory.create(inboxRepositoryProvider);
      observeInboxItemsUseCaseProvider = observeInboxItemsUseCaseFactory;
      ConnectivityServiceProvider connectivityServiceProvider = new ConnectivityServiceProvider(component);
      this.connectivityServiceProvider = connectivityServiceProvider;
      DataFetchRetrier_Factory dataFetchRetrierFactory = DataFetchRetrier_Factory.create(schedulerProvider, connectivityServiceProvider);
      dataFetchRetrierProvider = dataFetchRetrierFactory;
      SimpleProfileLookupUseCase_Factory simpleProfileLookupUseCaseFactory = SimpleProfileLookupUseCase_Factory.create(profileRepositoryProvider, schedulerProvider, dataFetchRetrierFactory);
      simpleProfileLookupUseCaseProvider = simpleProfileLookupUseCaseFactory;
      // Wraps the simple profile lookup factory into a SimpleProfileLookupUseCase.Provider
      // factory. This field, providerProvider, goes to most view models and to the typing, chat
      // meta and message info lookups.
      SimpleProfileLookupUseCase_Provider_Factory simpleProfileLookupUseCaseProviderFactoryProvider = SimpleProfileLookupUseCase_Provider_Factory.create(simpleProfileLookupUseCaseProvider);
      providerProvider = simpleProfileLookupUseCaseProviderFactoryProvider;
      ChatModule_ProvideGroupChatDAOFactory provideGroupChatDAOFactoryProvider = ChatModule_ProvideGroupChatDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
      provideGroupChatDAOProvider = provideGroupChatDAOFactoryProvider;
      ApiManagerProvider apiManagerProvider = new ApiManagerProvider(component);
      this.apiManagerProvider = apiManagerProvider;
      BeekeeperClientProvider beekeeperClientProvider = new BeekeeperClientProvider(component);
      this.beekeeperClientProvider = beekeeperClientProvider;
      GroupChatServiceProvider_Factory groupChatServiceProviderFactory = GroupChatServiceProvider_Factory.create(apiManagerProvider, beekeeperClientProvider, schedulerProvider);
      // GroupChatServiceProvider is cached. It is built from the UIComponent APIManager,
      // BeekeeperClient and scheduler on the first get(), and every GroupChatRepository of this
      // component reuses it, whether built by factory methods or by factories.
      groupChatServiceProvider = DoubleCheck.provider(groupChatServiceProviderFactory);
      ConfigDAOProvider configDAOProvider = new ConfigDAOProvider(component);
      this.configDAOProvider = configDAOProvider;
      ClockProvider clockProvider = new ClockProvider(component);
      this.clockProvider = clockProvider;
      GroupChatRepository_Factory groupChatRepositoryFactory = GroupChatRepository_Factory.create(provideGroupChatDAOProvider, groupChatServiceProvider, configDAOProvider, provideInboxDAOProvider, clockProvider);
      groupChatRepositoryProvider = groupChatRepositoryFactory;
      GroupChatLookupUseCase_Factory groupChatLookupUseCaseFactory = GroupChatLookupUseCase_Factory.create(groupChatRepositoryProvider, schedulerProvider, dataFetchRetrierProvider);
      groupChatLookupUseCaseProvider = groupChatLookupUseCaseFactory;
      GroupChatLookupUseCase_Provider_Factory groupChatLookupUseCaseProviderFactoryProvider = GroupChatLookupUseCase_Provider_Factory.create(groupChatLookupUseCaseProvider);
      providerProvider2 = groupChatLookupUseCaseProviderFactoryProvider;
      ObserveFilteredInboxItemsUseCase_Factory observeFilteredInboxItemsUseCaseFactory = ObserveFilteredInboxItemsUseCase_Factory.create(inboxRepositoryProvider, groupChatRepositoryProvider, profileRepositoryProvider);
      observeFilteredInboxItemsUseCaseProvider = observeFilteredInboxItemsUseCaseFactory;
      ArchiveItemsCachePaginator_Factory archiveItemsCachePaginatorFactory = ArchiveItemsCachePaginator_Factory.create(schedulerProvider, observeFilteredInboxItemsUseCaseFactory);
      archiveItemsCachePaginatorProvider = archiveItemsCachePaginatorFactory;
      ChatModule_ProvideMessageDAOFactory provideMessageDAOFactoryProvider = ChatModule_ProvideMessageDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
      provideMessageDAOProvider = provideMessageDAOFactoryProvider;
      FileDAOProvider fileDAOProvider = new FileDAOProvider(component);
      this.fileDAOProvider = fileDAOProvider;
      MessageRepository_Factory messageRepositoryFactory = MessageRepository_Factory.create(chatActionsProvider, provideMessageDAOProvider, configDAOProvider, fileDAOProvider);
      messageRepositoryProvider = messageRepositoryFactory;
      GetChatsWithFailedMessagesUseCase_Factory getChatsWithFailedMessagesUseCaseFactory = GetChatsWithFailedMessagesUseCase_Factory.create(messageRepositoryProvider);
      getChatsWithFailedMessagesUseCaseProvider = getChatsWithFailedMessagesUseCaseFactory;
      ChatModule_ProvideUnreadMarkerDAOFactory provideUnreadMarkerDAOFactoryProvider = ChatModule_ProvideUnreadMarkerDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
      provideUnreadMarkerDAOProvider = provideUnreadMarkerDAOFactoryProvider;
      UnreadMarkerRepository_Factory unreadMarkerRepositoryFactory = UnreadMarkerRepository_Factory.create(chatActionsProvider, provideUnreadMarkerDAOFactoryProvider);
      unreadMarkerRepositoryProvider = unreadMarkerRepositoryFactory;
      ObserveUnreadMarkersUseCase_Factory observeUnreadMarkersUseCaseFactory = ObserveUnreadMarkersUseCase_Factory.create(unreadMarkerRepositoryProvider);
      observeUnreadMarkersUseCaseProvider = observeUnreadMarkersUseCaseFactory;
      FeatureFlagsProvider featureFlagsProvider = new FeatureFlagsProvider(component);
      this.featureFlagsProvider = featureFlagsProvider;
      ChatModule_ProvideInboxSyncInfoDaoFactory provideInboxSyncInfoDaoFactoryProvider = ChatModule_ProvideInboxSyncInfoDaoFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
      provideInboxSyncInfoDaoProvider = provideInboxSyncInfoDaoFactoryProvider;
      InboxSyncInfoRepository_Factory inboxSyncInfoRepositoryFactory = InboxSyncInfoRepository_Factory.create(provideInboxSyncInfoDaoProvider);
      inboxSyncInfoRepositoryProvider = inboxSyncInfoRepositoryFactory;
      ObserveLastInboxSyncDateUseCase_Factory observeLastInboxSyncDateUseCaseFactory = ObserveLastInboxSyncDateUseCase_Factory.create(inboxSyncInfoRepositoryProvider);
      observeLastInboxSyncDateUseCaseProvider = observeLastInboxSyncDateUseCaseFactory;
      InboxSyncMonitor_Factory inboxSyncMonitorFactory = InboxSyncMonitor_Factory.create(observeLastInboxSyncDateUseCaseProvider);
      // Cached, so the ArchiveItemsChildViewModel factory, the InboxItemsChildViewModel factory
      // and the ChatsSyncWorkerV2 use cases all draw on one monitor per component. Its factory
      // reads the last sync date through an unscoped use case and repository chain.
      inboxSyncMonitorProvider = DoubleCheck.provider(inboxSyncMonitorFactory);
      ChatAnalytics_Factory chatAnalyticsFactory = ChatAnalytics_Factory.create();
      // Built with no dependencies and cached, so every tracking use case and view model in this
      // component reports through one ChatAnalytics.
      chatAnalyticsProvider = DoubleCheck.provider(chatAnalyticsFactory);
      // Takes twelve providers. InboxItemsChildViewModel_Factory in initialize2 takes the same
      // list in the same order except for the paginator, which is archive-specific here and
      // inbox-specific there.
      ArchiveItemsChildViewModel_Factory archiveItemsChildViewModelFactory = ArchiveItemsChildViewModel_Factory.create(applicationProvider, observeInboxItemsUseCaseProvider, schedulerProvider, providerProvider, providerProvider2, archiveItemsCachePaginatorProvider, getChatsWithFailedMessagesUseCaseProvider, observeUnreadMarkersUseCaseProvider, userPreferencesProvider, featureFlagsProvider, inboxSyncMonitorProvider, chatAnalyticsProvider);
      archiveItemsChildViewModelProvider = archiveItemsChildViewModelFactory;
      ArchiveItemsChildViewModel_Provider_Factory archiveItemsChildViewModelProviderFactoryProvider = ArchiveItemsChildViewModel_Provider_Factory.create(archiveItemsChildViewModelProvider);
      providerProvider3 = archiveItemsChildViewModelProviderFactoryProvider;
      XMPPConnectionMonitor_Factory xmppConnectionMonitorFactory = XMPPConnectionMonitor_Factory.create(clockProvider, connectivityServiceProvider);
      // Cached per component and built from the UIComponent clock and connectivity service on
      // first use. Every factory created after this line captures this DoubleCheck, which is why
      // it is assigned before UpdateInboxIfNeededUseCase and the unread marker factories.
      xMPPConnectionMonitorProvider = DoubleCheck.provider(xmppConnectionMonitorFactory);
      UpdateInboxIfNeededUseCase_Factory updateInboxIfNeededUseCaseFactory = UpdateInboxIfNeededUseCase_Factory.create(inboxRepositoryProvider, xMPPConnectionMonitorProvider);
      updateInboxIfNeededUseCaseProvider = updateInboxIfNeededUseCaseFactory;
      StoreUnreadMarkerUseCase_Factory storeUnreadMarkerUseCaseFactory = StoreUnreadMarkerUseCase_Factory.create(xMPPConnectionMonitorProvider, unreadMarkerRepositoryProvider);
      storeUnreadMarkerUseCaseProvider = storeUnreadMarkerUseCaseFactory;
      // The store unread marker factory is passed through its local variable. The field assigned
      // on the line above holds the same object.
      SaveInboxUseCase_Factory saveInboxUseCaseFactory = SaveInboxUseCase_Factory.create(inboxRepositoryProvider, storeUnreadMarkerUseCaseFactory, xMPPConnectionMonitorProvider);
      saveInboxUseCaseProvider = saveInboxUseCaseFactory;
      LoadingInboxMonitor_Factory loadingInboxMonitorFactory = LoadingInboxMonitor_Factory.create();
      loadingInboxMonitorProvider = DoubleCheck.provider(loadingInboxMonitorFactory);
      FetchArchiveUseCase_Factory fetchArchiveUseCaseFactory = FetchArchiveUseCase_Factory.create(inboxRepositoryProvider, saveInboxUseCaseProvider, loadingInboxMonitorProvider);
      fetchArchiveUseCaseProvider = fetchArchiveUseCaseFactory;
      ArchiveUseCase_Factory archiveUseCaseFactory = ArchiveUseCase_Factory.create(inboxRepositoryProvider, chatAnalyticsProvider);
      archiveUseCaseProvider = archiveUseCaseFactory;
      MarkChatAsReadUseCase_Factory markChatAsReadUseCaseFactory = MarkChatAsReadUseCase_Factory.create(inboxRepositoryProvider);
      markChatAsReadUseCaseProvider = markChatAsReadUseCaseFactory;
      MuteUseCase_Factory muteUseCaseFactory = MuteUseCase_Factory.create(inboxRepositoryProvider);
      muteUseCaseProvider = muteUseCaseFactory;
      ArchiveViewModel_Factory archiveViewModelFactory = ArchiveViewModel_Factory.create(applicationProvider, providerProvider3, updateInboxIfNeededUseCaseProvider, fetchArchiveUseCaseProvider, archiveUseCaseProvider, markChatAsReadUseCaseProvider, muteUseCaseFactory, schedulerProvider, featureFlagsProvider);
      archiveViewModelProvider = archiveViewModelFactory;
      CanCreateGroupChatUseCase_Factory canCreateGroupChatUseCaseFactory = CanCreateGroupChatUseCase_Factory.create(featureFlagsProvider);
      canCreateGroupChatUseCaseProvider = canCreateGroupChatUseCaseFactory;
      ChatCreationViewModel_Factory chatCreationViewModelFactory = ChatCreationViewModel_Factory.create(applicationProvider, userPreferencesProvider, profileRepositoryProvider, profilePaginatorFactoryProvider, canCreateGroupChatUseCaseFactory, ProfileListItemsMapper_Factory.create());
      chatCreationViewModelProvider = chatCreationViewModelFactory;
      ObserveGroupChatMembersUseCase_Factory observeGroupChatMembersUseCaseFactory = ObserveGroupChatMembersUseCase_Factory.create(groupChatRepositoryProvider);
      observeGroupChatMembersUseCaseProvider = observeGroupChatMembersUseCaseFactory;
      ObserveGroupChatUseCase_Factory observeGroupChatUseCaseFactory = ObserveGroupChatUseCase_Factory.create(groupChatRepositoryProvider);
      observeGroupChatUseCaseProvider = observeGroupChatUseCaseFactory;
      FetchGroupChatUseCase_Factory fetchGroupChatUseCaseFactory = FetchGroupChatUseCase_Factory.create(groupChatRepositoryProvider);
      fetchGroupChatUseCaseProvider = fetchGroupChatUseCaseFactory;
      GetAndFetchChatStateUseCase_Factory getAndFetchChatStateUseCaseFactory = GetAndFetchChatStateUseCase_Factory.create(inboxRepositoryProvider);
      getAndFetchChatStateUseCaseProvider = getAndFetchChatStateUseCaseFactory;
      MuteChatUseCase_Factory muteChatUseCaseFactory = MuteChatUseCase_Factory.create(inboxRepositoryProvider);
      muteChatUseCaseProvider = muteChatUseCaseFactory;
      ArchiveChatUseCase_Factory archiveChatUseCaseFactory = ArchiveChatUseCase_Factory.create(inboxRepositoryProvider, chatAnalyticsProvider);
      archiveChatUseCaseProvider = archiveChatUseCaseFactory;
      FileUploadUseCaseProvider fileUploadUseCaseProvider = new FileUploadUseCaseProvider(component);
      this.fileUploadUseCaseProvider = fileUploadUseCaseProvider;
      EditGroupChatUseCase_Factory editGroupChatUseCaseFactory = EditGroupChatUseCase_Factory.create(groupChatRepositoryProvider);
      editGroupChatUseCaseProvider = editGroupChatUseCaseFactory;
      FetchAndStoreGroupChatMembersUseCase_Factory fetchAndStoreGroupChatMembersUseCaseFactory = FetchAndStoreGroupChatMembersUseCase_Factory.create(groupChatRepositoryProvider);
      fetchAndStoreGroupChatMembersUseCaseProvider = fetchAndStoreGroupChatMembersUseCaseFactory;
      GetMemberMenuOptionsUseCase_Factory getMemberMenuOptionsUseCaseFactory = GetMemberMenuOptionsUseCase_Factory.create(featureFlagsProvider);
      getMemberMenuOptionsUseCaseProvider = getMemberMenuOptionsUseCaseFactory;
      EditGroupChatMemberUseCase_Factory editGroupChatMemberUseCaseFactory = EditGroupChatMemberUseCase_Factory.create(groupChatRepositoryProvider);
      editGroupChatMemberUseCaseProvider = editGroupChatMemberUseCaseFactory;
      AddChatMemberUseCase_Factory addChatMemberUseCaseFactory = AddChatMemberUseCase_Factory.create(groupChatRepositoryProvider);
      addChatMemberUseCaseProvider = addChatMemberUseCaseFactory;
      RemoveMemberUseCase_Factory removeMemberUseCaseFactory = RemoveMemberUseCase_Factory.create(groupChatRepositoryProvider, userPreferencesProvider);
      removeMemberUseCaseProvider = removeMemberUseCaseFactory;
      ChatRepository_Factory chatRepositoryFactory = ChatRepository_Factory.create(chatActionsProvider);
      chatRepositoryProvider = chatRepositoryFactory;
      RemovedFromChatUseCase_Factory removedFromChatUseCaseFactory = RemovedFromChatUseCase_Factory.create(chatRepositoryProvider, userPreferencesProvider);
      removedFromChatUseCaseProvider = removedFromChatUseCaseFactory;
      FileRepositoryProvider fileRepositoryProvider = new FileRepositoryProvider(component);
      this.fileRepositoryProvider = fileRepositoryProvider;
      TrackingHelper_Factory trackingHelperFactory = TrackingHelper_Factory.create(inboxRepositoryProvider, groupChatRepositoryProvider, fileRepositoryProvider);
      // TrackingHelper is cached, so every Track* use case shares one helper, built from the inbox
      // and group chat repository factories and the UIComponent file repository.
      trackingHelperProvider = DoubleCheck.provider(trackingHelperFactory);
      TrackChatInfoWindowOpenedUseCase_Factory trackChatInfoWindowOpenedUseCaseFactory = TrackChatInfoWindowOpenedUseCase_Factory.create(trackingHelperProvider, chatAnalyticsProvider);
      trackChatInfoWindowOpenedUseCaseProvider = trackChatInfoWindowOpenedUseCaseFactory;
      TrackClaimChatAdminRightsButtonClickedUseCase_Factory trackClaimChatAdminRightsButtonClickedUseCaseFactory = TrackClaimChatAdminRightsButtonClickedUseCase_Factory.create(chatAnalyticsProvider);
      trackClaimChatAdminRightsButtonClickedUseCaseProvider = trackClaimChatAdminRightsButtonClickedUseCaseFactory;
      ShowProfileUseCase_Factory showProfileUseCaseFactory = ShowProfileUseCase_Factory.create(profileRepositoryProvider);
      showProfileUseCaseProvider = showProfileUseCaseFactory;
      ActiveChatMonitor_Factory activeChatMonitorFactory = ActiveChatMonitor_Factory.create(schedulerProvider);
      // ActiveChatMonitor is cached. It is assigned just before ChatDetailsViewModel_Factory
      // because that factory captures the field.
      activeChatMonitorProvider = DoubleCheck.provider(activeChatMonitorFactory);
      // Takes twenty-four providers. GetMutingOptionsUseCase_Factory and
      // LeaveChatConfirmationUseCase_Factory are created inline and stored nowhere, so no other
      // binding in the component reuses them.
      ChatDetailsViewModel_Factory chatDetailsViewModelFactory = ChatDetailsViewModel_Factory.create(applicationProvider, providerProvider, observeGroupChatMembersUseCaseProvider, userPreferencesProvider, featureFlagsProvider, observeGroupChatUseCaseProvider, fetchGroupChatUseCaseProvider, getAndFetchChatStateUseCaseProvider, GetMutingOptionsUseCase_Factory.create(), muteChatUseCaseProvider, archiveChatUseCaseProvider, fileUploadUseCaseProvider, editGroupChatUseCaseProvider, fetchAndStoreGroupChatMembersUseCaseProvider, getMemberMenuOptionsUseCaseProvider, editGroupChatMemberUseCaseProvider, addChatMemberUseCaseProvider, removeMemberUseCaseProvider, LeaveChatConfirmationUseCase_Factory.create(), removedFromChatUseCaseProvider, trackChatInfoWindowOpenedUseCaseProvider, trackClaimChatAdminRightsButtonClickedUseCaseProvider, showProfileUseCaseProvider, activeChatMonitorProvider);
      chatDetailsViewModelProvider = chatDetailsViewModelFactory;
      ChatsTabViewModel_Factory chatsTabViewModelFactory = ChatsTabViewModel_Factory.create(applicationProvider, featureFlagsProvider);
      chatsTabViewModelProvider = chatsTabViewModelFactory;
      UserSuggestionPaginatorUseCase_Factory userSuggestionPaginatorUseCaseFactory = UserSuggestionPaginatorUseCase_Factory.create(profileRepositoryProvider);
      userSuggestionPaginatorUseCaseProvider = userSuggestionPaginatorUseCaseFactory;
      ClearFilteredProfilesUseCase_Factory clearFilteredProfilesUseCaseFactory = ClearFilteredProfilesUseCase_Factory.create(profileRepositoryProvider);
      clearFilteredProfilesUseCaseProvider = clearFilteredProfilesUseCaseFactory;
      MentionSuggestionsChildViewModel_Factory mentionSuggestionsChildViewModelFactory = MentionSuggestionsChildViewModel_Factory.create(applicationProvider, profileRepositoryProvider, providerProvider, userPreferencesProvider, connectivityServiceProvider, schedulerProvider, fetchAndStoreGroupChatMembersUseCaseProvider, observeGroupChatMembersUseCaseProvider, userSuggestionPaginatorUseCaseProvider, clearFilteredProfilesUseCaseFactory);
      mentionSuggestionsChildViewModelProvider = mentionSuggestionsChildViewModelFactory;
      MentionSuggestionsChildViewModel_Provider_Factory mentionSuggestionsChildViewModelProviderFactoryProvider = MentionSuggestionsChildViewModel_Provider_Factory.create(mentionSuggestionsChildViewModelProvider);
      providerProvider4 = mentionSuggestionsChildViewModelProviderFactoryProvider;
      ChatModule_ProvideSupportedHtmlTagsFactory provideSupportedHtmlTagsFactoryProvider = ChatModule_ProvideSupportedHtmlTagsFactory.create();
      // The supported HTML tags come from a module method with no arguments and are cached.
      // MessageBarView and OnMentionSuggestionSelectedUseCase therefore receive the same
      // SupportedHtmlTags object.
      provideSupportedHtmlTagsProvider = DoubleCheck.provider(provideSupportedHtmlTagsFactoryProvider);
      OnMentionSuggestionSelectedUseCase_Factory onMentionSuggestionSelectedUseCaseFactory = OnMentionSuggestionSelectedUseCase_Factory.create(provideSupportedHtmlTagsProvider);
      onMentionSuggestionSelectedUseCaseProvider = onMentionSuggestionSelectedUseCaseFactory;
      TypingMentionDetector_Factory typingMentionDetectorFactory = TypingMentionDetector_Factory.create(schedulerProvider, featureFlagsProvider);
      typingMentionDetectorProvider = typingMentionDetectorFactory;
      TypingMentionChildViewModel_Factory typingMentionChildViewModelFactory = TypingMentionChildViewModel_Factory.create(applicationProvider, onMentionSuggestionSelectedUseCaseProvider, RemoveModifiedMentionUseCase_Factory.create(), typingMentionDetectorProvider);
      typingMentionChildViewModelProvider = typingMentionChildViewModelFactory;
      TypingMentionChildViewModel_Provider_Factory typingMentionChildViewModelProviderFactoryProvider = TypingMentionChildViewModel_Provider_Factory.create(typingMentionChildViewModelProvider);
      providerProvider5 = typingMentionChildViewModelProviderFactoryProvider;
      ChatMetaLookupUseCase_Factory chatMetaLookupUseCaseFactory = ChatMetaLookupUseCase_Factory.create(providerProvider, providerProvider2, schedulerProvider);
      chatMetaLookupUseCaseProvider = chatMetaLookupUseCaseFactory;
      ChatMetaLookupUseCase_Provider_Factory chatMetaLookupUseCaseProviderFactoryProvider = ChatMetaLookupUseCase_Provider_Factory.create(chatMetaLookupUseCaseProvider);
      providerProvider6 = chatMetaLookupUseCaseProviderFactoryProvider;
      PermissionCheckerProvider permissionCheckerProvider = new PermissionCheckerProvider(component);
      this.permissionCheckerProvider = permissionCheckerProvider;
      ChatModule_ProvideChatStateAddonDAOFactory provideChatStateAddonDAOFactoryProvider = ChatModule_ProvideChatStateAddonDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);
      provideChatStateAddonDAOProvider = provideChatStateAddonDAOFactoryProvider;
      ChatStateAddonRepository_Factory chatStateAddonRepositoryFactory = ChatStateAddonRepository_Factory.create(provideChatStateAddonDAOProvider);
      chatStateAddonRepositoryProvider = chatStateAddonRepositoryFactory;
      WorkUtilProvider workUtilProvider = new WorkUtilProvider(component);
      this.workUtilProvider = workUtilProvider;
      // Unscoped. Each SendMessageUseCase or ResendMessagesUseCase built by a factory gets its own
      // MessageSendingWorker.Starter, which reads WorkUtil from the UIComponent.
      MessageSendingWorker_Starter_Factory starterFactory = MessageSendingWorker_Starter_Factory.create(workUtilProvider);
      this.starterProvider = starterFactory;
      GetNextMessageParametersUseCase_Factory getNextMessageParametersUseCaseFactory = GetNextMessageParametersUseCase_Factory.create(chatStateAddonRepositoryProvider);
      getNextMessageParametersUseCaseProvider = getNextMessageParametersUseCaseFactory;
      GetChatMembersIdsUseCase_Factory getChatMembersIdsUseCaseFactory = GetChatMembersIdsUseCase_Factory.create(groupChatRepositoryProvider, userPreferencesProvider);
      getChatMembersIdsUseCaseProvider = getChatMembersIdsUseCaseFactory;
      TrackChatMessageSentUseCase_Factory trackChatMessageSentUseCaseFactory = TrackChatMessageSentUseCase_Factory.create(getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider);
      trackChatMessageSentUseCaseProvider = trackChatMessageSentUseCaseFactory;
      TrackChatMentionSentUseCase_Factory trackChatMentionSentUseCaseFactory = TrackChatMentionSentUseCase_Factory.create(chatAnalyticsProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider);
      trackChatMentionSentUseCaseProvider = trackChatMentionSentUseCaseFactory;
      // Last binding of the first pass. SendFileMessagesUseCase at the start of initialize2 takes
      // sendMessageUseCaseProvider, so this assignment must come before that pass.
      // trackChatMentionSentUseCaseFactory is passed through its local variable, which is the same
      // object as the field.
      SendMessageUseCase_Factory sendMessageUseCaseFactory = SendMessageUseCase_Factory.create(chatStateAddonRepositoryProvider, messageRepositoryProvider, starterProvider, schedulerProvider, getNextMessageParametersUseCaseProvider, trackChatMessageSentUseCaseProvider, trackChatMentionSentUseCaseFactory, clockProvider);
      sendMessageUseCaseProvider = sendMessageUseCaseFactory;
    }

    /**
     * Second pass. Fields are assigned directly rather than through locals. Everything it reads
     * from initialize must already be set. The UIComponent arrives as uIComponentParam, the same
     * object that is stored in uIComponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final UIComponent uIComponentParam, final Application applicationParam) {

      // Depends only on the send-message factory from the first pass, so a file message takes the
      // same send path as a text message.
      this.sendFileMessagesUseCaseProvider = SendFileMessagesUseCase_Factory.create(sendMessageUseCaseProvider);

      this.checkIfCanUpdateUnreadMarkerUseCaseProvider = CheckIfCanUpdateUnreadMarkerUseCase_Factory.create(unreadMarkerRepositoryProvider, messageRepositoryProvider);

      this.updateUnreadMarkerUseCaseProvider = UpdateUnreadMarkerUseCase_Factory.create(checkIfCanUpdateUnreadMarkerUseCaseProvider, storeUnreadMarkerUseCaseProvider);

      this.resetInboxItemUnreadCountUseCaseProvider = ResetInboxItemUnreadCountUseCase_Factory.create(messageRepositoryProvider, inboxRepositoryProvider);

      this.markMessagesAsReadUseCaseProvider = MarkMessagesAsReadUseCase_Factory.create(messageRepositoryProvider, markChatAsReadUseCaseProvider, checkIfCanUpdateUnreadMarkerUseCaseProvider, updateUnreadMarkerUseCaseProvider, resetInboxItemUnreadCountUseCaseProvider);

      this.refetchOwnMessagesUseCaseProvider = RefetchOwnMessagesUseCase_Factory.create(messageRepositoryProvider, schedulerProvider);

      this.trackMessageContextMenuUseCaseProvider = TrackMessageContextMenuUseCase_Factory.create(userPreferencesProvider, messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider);

      this.provideTranslationDAOProvider = ChatModule_ProvideTranslationDAOFactory.create(realmFactoryProvider, realmTransactionHandlerProvider, schedulerProvider);

      // A second cached service client, built from the same APIManager and BeekeeperClient
      // adapters as GroupChatServiceProvider. Every MessageTranslationRepository shares it,
      // including those built by messageTranslationRepository().
      this.messageTranslationServiceProvider = DoubleCheck.provider(MessageTranslationServiceProvider_Factory.create(apiManagerProvider, beekeeperClientProvider));

      this.messageTranslationRepositoryProvider = MessageTranslationRepository_Factory.create(provideTranslationDAOProvider, messageTranslationServiceProvider);

      this.messageLongPressedUseCaseProvider = MessageLongPressedUseCase_Factory.create(featureFlagsProvider, trackMessageContextMenuUseCaseProvider, messageTranslationRepositoryProvider);

      this.resendMessagesUseCaseProvider = ResendMessagesUseCase_Factory.create(messageRepositoryProvider, starterProvider, clockProvider);

      this.cancelMessageSendingUseCaseProvider = CancelMessageSendingUseCase_Factory.create(messageRepositoryProvider);

      this.checkFailedMessagesUseCaseProvider = CheckFailedMessagesUseCase_Factory.create(messageRepositoryProvider);

      this.trackMessageReceiptsOpenedUseCaseProvider = TrackMessageReceiptsOpenedUseCase_Factory.create(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider);

      this.trackChatOpenedUseCaseProvider = TrackChatOpenedUseCase_Factory.create(trackingHelperProvider, chatAnalyticsProvider);

      this.typingNotificationRepositoryProvider = TypingNotificationRepository_Factory.create(chatActionsProvider, schedulerProvider);

      this.userTypingUseCaseProvider = UserTypingUseCase_Factory.create(typingNotificationRepositoryProvider, userPreferencesProvider, schedulerProvider);

      this.observeTypingNotificationsUseCaseProvider = ObserveTypingNotificationsUseCase_Factory.create(providerProvider, typingNotificationRepositoryProvider, schedulerProvider);

      // Wraps the typing notifications factory into an ObserveTypingNotificationsUseCase.Provider
      // factory. ChatMessagesUseCase takes it as providerProvider7.
      this.providerProvider7 = ObserveTypingNotificationsUseCase_Provider_Factory.create(observeTypingNotificationsUseCaseProvider);

      this.repliedMessageMapperProvider = RepliedMessageMapper_Factory.create(featureFlagsProvider, userPreferencesProvider);

      this.convertToMessageListItemsUseCaseProvider = ConvertToMessageListItemsUseCase_Factory.create(featureFlagsProvider, userPreferencesProvider, repliedMessageMapperProvider);

      this.messageLookupUtilProvider = MessageLookupUtil_Factory.create(messageRepositoryProvider, schedulerProvider);

      this.fetchMessagesUseCaseProvider = FetchMessagesUseCase_Factory.create(messageRepositoryProvider, xMPPConnectionMonitorProvider, schedulerProvider);

      this.messagePaginatorFactoryProvider = MessagePaginatorFactory_Factory.create(messageRepositoryProvider);

      // Cached LoadingChatMonitor, assigned before the MessageSourceUseCase and
      // ChatBootstrappingUseCase factories capture it. ChatViewModel also receives it later, and
      // SyncChatsUseCase in the service subcomponent receives the object it holds.
      this.loadingChatMonitorProvider = DoubleCheck.provider(LoadingChatMonitor_Factory.create());

      this.messageSourceUseCaseProvider = MessageSourceUseCase_Factory.create(messageRepositoryProvider, fetchMessagesUseCaseProvider, messagePaginatorFactoryProvider, loadingChatMonitorProvider, schedulerProvider);

      this.observeOutgoingChatMessagesUseCaseProvider = ObserveOutgoingChatMessagesUseCase_Factory.create(messageRepositoryProvider);

      // The first UIComponent adapter created in this pass. Like the others, it calls the accessor
      // on every get(), so file download observation comes from whatever the UIComponent returns
      // at that time.
      this.observeFileDownloadsUseCaseProvider = new ObserveFileDownloadsUseCaseProvider(uIComponentParam);

      this.observeMessageFileDownloadsUseCaseProvider = ObserveMessageFileDownloadsUseCase_Factory.create(observeFileDownloadsUseCaseProvider, FileDownloadTagUseCase_Factory.create(), featureFlagsProvider);

      this.observeMessageTranslationsUseCaseProvider = ObserveMessageTranslationsUseCase_Factory.create(messageTranslationRepositoryProvider);

      // Brings together ten providers: the profile lookup and typing notification provider
      // factories, the list item converter, message lookup, message source, outgoing messages,
      // file downloads, translations, preferences and scheduler. Every one is assigned earlier in
      // this pass or in initialize.
      this.chatMessagesUseCaseProvider = ChatMessagesUseCase_Factory.create(providerProvider, providerProvider7, convertToMessageListItemsUseCaseProvider, messageLookupUtilProvider, messageSourceUseCaseProvider, observeOutgoingChatMessagesUseCaseProvider, observeMessageFileDownloadsUseCaseProvider, observeMessageTranslationsUseCaseProvider, userPreferencesProvider, schedulerProvider);

      this.hasUnreadMessagesUseCaseProvider = HasUnreadMessagesUseCase_Factory.create(inboxRepositoryProvider);

      this.loadMessageDraftUseCaseProvider = LoadMessageDraftUseCase_Factory.create(messageRepositoryProvider);

      this.storeMessageDraftUseCaseProvider = StoreMessageDraftUseCase_Factory.create(messageRepositoryProvider, schedulerProvider);

      this.floatingDateUseCaseProvider = FloatingDateUseCase_Factory.create(schedulerProvider);

      this.fetchAndStoreUnreadMarkerUseCaseProvider = FetchAndStoreUnreadMarkerUseCase_Factory.create(unreadMarkerRepositoryProvider, storeUnreadMarkerUseCaseProvider, xMPPConnectionMonitorProvider, schedulerProvider);

      this.getUnreadMarkerUseCaseProvider = GetUnreadMarkerUseCase_Factory.create(unreadMarkerRepositoryProvider);

      // Takes both the unread marker repository factory and FetchAndStoreUnreadMarkerUseCase,
      // which builds its own repositories. A bootstrapping use case therefore holds more than one
      // unread marker repository, all sharing ChatActions.
      this.chatBootstrappingUseCaseProvider = ChatBootstrappingUseCase_Factory.create(messageRepositoryProvider, xMPPConnectionMonitorProvider, schedulerProvider, loadingChatMonitorProvider, unreadMarkerRepositoryProvider, fetchAndStoreUnreadMarkerUseCaseProvider, getUnreadMarkerUseCaseProvider);

      this.deviceUtilsProvider = new DeviceUtilsProvider(uIComponentParam);

      this.attachmentTypeOptionsUseCaseProvider = AttachmentTypeOptionsUseCase_Factory.create(deviceUtilsProvider, featureFlagsProvider);

      this.determineMessageBarStateUseCaseProvider = DetermineMessageBarStateUseCase_Factory.create(chatStateAddonRepositoryProvider);

      this.customKeyboardOptionSelectedUseCaseProvider = CustomKeyboardOptionSelectedUseCase_Factory.create(chatStateAddonRepositoryProvider);

      this.progressBarUseCaseProvider = ProgressBarUseCase_Factory.create(chatStateAddonRepositoryProvider, schedulerProvider);

      this.audioRecorderFactoryProvider = new AudioRecorderFactoryProvider(uIComponentParam);

      this.cacheFileManagerProvider = new CacheFileManagerProvider(uIComponentParam);

      this.fileUtilsProvider = new FileUtilsProvider(uIComponentParam);

      this.contextProvider = new ContextProvider(uIComponentParam);

      // VibrationUtils is built from contextProvider, which is assigned on the line above. Moving
      // this line higher would pass a null context provider.
      this.vibrationUtilsProvider = VibrationUtils_Factory.create(contextProvider);

      this.audioRecorderUseCaseProvider = AudioRecorderUseCase_Factory.create(audioRecorderFactoryProvider, cacheFileManagerProvider, fileUtilsProvider, vibrationUtilsProvider, schedulerProvider, userPreferencesProvider, clockProvider);

      this.audioPlayerProvider = new AudioPlayerProvider(uIComponentParam);

      this.localPlayerUseCaseProvider = LocalPlayerUseCase_Factory.create(audioPlayerProvider);

      this.fileDownloadUtilsProvider = new FileDownloadUtilsProvider(uIComponentParam);

      // FileDownloadWorker starters also read WorkUtil through workUtilProvider, which was
      // assigned in the first pass.
      this.starterProvider2 = FileDownloadWorker_Starter_Factory.create(workUtilProvider);

      this.fileDownloadUseCaseProvider = FileDownloadUseCase_Factory.create(fileRepositoryProvider, fileUtilsProvider, fileDownloadUtilsProvider, starterProvider2);

      this.voiceRecordingDownloadUseCaseProvider = VoiceRecordingDownloadUseCase_Factory.create(fileDownloadUseCaseProvider, fileDownloadUtilsProvider, fileRepositoryProvider);

      this.remotePlayerUseCaseProvider = RemotePlayerUseCase_Factory.create(voiceRecordingDownloadUseCaseProvider, localPlayerUseCaseProvider, schedulerProvider);

      this.messagesPlayerUseCaseProvider = MessagesPlayerUseCase_Factory.create(remotePlayerUseCaseProvider);

      this.fileDownloadUIUtilsProvider = FileDownloadUIUtils_Factory.create(contextProvider, fileDownloadUtilsProvider);

      this.deleteDownloadUseCaseProvider = DeleteDownloadUseCase_Factory.create(fileRepositoryProvider, fileDownloadUtilsProvider);

      // FileDownloadTagUseCase_Factory.create() is called three times in this pass, making three
      // factory objects. The tag use case is unscoped either way, so each consumer still gets a
      // new instance per get().
      this.fileAttachmentClickedUseCaseProvider = FileAttachmentClickedUseCase_Factory.create(fileRepositoryProvider, fileDownloadUseCaseProvider, FileDownloadTagUseCase_Factory.create(), fileDownloadUIUtilsProvider, featureFlagsProvider, deleteDownloadUseCaseProvider);

      this.openFileWhenDownloadedUseCaseProvider = OpenFileWhenDownloadedUseCase_Factory.create(observeFileDownloadsUseCaseProvider, FileDownloadTagUseCase_Factory.create(), fileDownloadUIUtilsProvider);

      this.onFilesPickedUseCaseProvider = OnFilesPickedUseCase_Factory.create(fileUtilsProvider);

      this.trackMessageDeletedUseCaseProvider = TrackMessageDeletedUseCase_Factory.create(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider, clockProvider);

      this.deleteMessageUseCaseProvider = DeleteMessageUseCase_Factory.create(trackMessageDeletedUseCaseProvider, messageRepositoryProvider);

      this.deleteMessageDialogUseCaseProvider = DeleteMessageDialogUseCase_Factory.create(featureFlagsProvider);

      this.trackChatMentionClickedUseCaseProvider = TrackChatMentionClickedUseCase_Factory.create(getChatMembersIdsUseCaseProvider, chatAnalyticsProvider, trackingHelperProvider);

      this.onMentionClickedUseCaseProvider = OnMentionClickedUseCase_Factory.create(trackChatMentionClickedUseCaseProvider, IsMentionClickableUseCase_Factory.create());

      this.languageUtilsProvider = new LanguageUtilsProvider(uIComponentParam);

      this.trackChatMessageTranslatedUseCaseProvider = TrackChatMessageTranslatedUseCase_Factory.create(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider, userPreferencesProvider, languageUtilsProvider);

      this.translateMessageUseCaseProvider = TranslateMessageUseCase_Factory.create(messageTranslationRepositoryProvider, trackChatMessageTranslatedUseCaseProvider);

      this.trackChatMessageToTaskClickedUseCaseProvider = TrackChatMessageToTaskClickedUseCase_Factory.create(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider);

      this.chatSettingsRepositoryProvider = ChatSettingsRepository_Factory.create(userPreferencesProvider);

      this.trackChatMessageTranslationHiddenUseCaseProvider = TrackChatMessageTranslationHiddenUseCase_Factory.create(messageRepositoryProvider, getChatMembersIdsUseCaseProvider, trackingHelperProvider, chatAnalyticsProvider, userPreferencesProvider, languageUtilsProvider);

      this.removeMessageTranslationUseCaseProvider = RemoveMessageTranslationUseCase_Factory.create(messageTranslationRepositoryProvider, trackChatMessageTranslationHiddenUseCaseProvider);

      this.translationConsentUseCaseProvider = TranslationConsentUseCase_Factory.create(messageTranslationRepositoryProvider);

      this.isRtfComposerVisibleUseCaseProvider = IsRtfComposerVisibleUseCase_Factory.create(chatSettingsRepositoryProvider);

      this.updateSettingUseCaseProvider = UpdateSettingUseCase_Factory.create(chatSettingsRepositoryProvider);

      this.sharingAnalyticsProvider = new SharingAnalyticsProvider(uIComponentParam);

      this.trackContentSharedIntoChatUseCaseProvider = TrackContentSharedIntoChatUseCase_Factory.create(sharingAnalyticsProvider, fileUtilsProvider);

      this.canShareFilesUseCaseProvider = CanShareFilesUseCase_Factory.create(fileUtilsProvider, featureFlagsProvider);

      this.replyingStateManagerProvider = ReplyingStateManager_Factory.create(providerProvider, repliedMessageMapperProvider, messageLookupUtilProvider);

      // Takes fifty-nine providers. Five are cached: the connection, active chat, loading chat and
      // loading inbox monitors, and ChatAnalytics. Five are factories created inline: resend
      // dialog, task link, length validator, emoji converter and open link. All other dependencies
      // are rebuilt for each ChatViewModel, so two chat screens share only the cached objects and
      // whatever the UIComponent returns.
      this.chatViewModelProvider = ChatViewModel_Factory.create(applicationProvider, providerProvider4, providerProvider5, providerProvider6, userPreferencesProvider, permissionCheckerProvider, xMPPConnectionMonitorProvider, sendMessageUseCaseProvider, sendFileMessagesUseCaseProvider, markMessagesAsReadUseCaseProvider, refetchOwnMessagesUseCaseProvider, messageLongPressedUseCaseProvider, ResendMessageDialogUseCase_Factory.create(), resendMessagesUseCaseProvider, cancelMessageSendingUseCaseProvider, checkFailedMessagesUseCaseProvider, trackMessageReceiptsOpenedUseCaseProvider, trackChatOpenedUseCaseProvider, removedFromChatUseCaseProvider, userTypingUseCaseProvider, chatMessagesUseCaseProvider, hasUnreadMessagesUseCaseProvider, loadMessageDraftUseCaseProvider, storeMessageDraftUseCaseProvider, floatingDateUseCaseProvider, chatBootstrappingUseCaseProvider, attachmentTypeOptionsUseCaseProvider, determineMessageBarStateUseCaseProvider, customKeyboardOptionSelectedUseCaseProvider, archiveChatUseCaseProvider, progressBarUseCaseProvider, audioRecorderUseCaseProvider, fileUploadUseCaseProvider, localPlayerUseCaseProvider, messagesPlayerUseCaseProvider, fileAttachmentClickedUseCaseProvider, openFileWhenDownloadedUseCaseProvider, onFilesPickedUseCaseProvider, CreateTaskLinkUseCase_Factory.create(), MessageLengthValidator_Factory.create(), EmojiConverter_Factory.create(), deleteMessageUseCaseProvider, deleteMessageDialogUseCaseProvider, onMentionClickedUseCaseProvider, showProfileUseCaseProvider, translateMessageUseCaseProvider, trackChatMessageToTaskClickedUseCaseProvider, removeMessageTranslationUseCaseProvider, translationConsentUseCaseProvider, isRtfComposerVisibleUseCaseProvider, updateSettingUseCaseProvider, OpenLinkUseCase_Factory.create(), activeChatMonitorProvider, trackContentSharedIntoChatUseCaseProvider, canShareFilesUseCaseProvider, loadingChatMonitorProvider, chatAnalyticsProvider, replyingStateManagerProvider, loadingInboxMonitorProvider);

      // Created here, next to its first consumer. getCurrentUserUseCase() reads the same
      // UIComponent accessor directly instead of going through this provider.
      this.userRepositoryProvider = new UserRepositoryProvider(uIComponentParam);

      this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(userRepositoryProvider);

      this.createGroupChatUseCaseProvider = CreateGroupChatUseCase_Factory.create(groupChatRepositoryProvider, profileRepositoryProvider, getCurrentUserUseCaseProvider, chatAnalyticsProvider);

      this.groupChatCreationViewModelProvider = GroupChatCreationViewModel_Factory.create(applicationProvider, providerProvider, userPreferencesProvider, profileRepositoryProvider, profilePaginatorFactoryProvider, createGroupChatUseCaseProvider, fileUploadUseCaseProvider, ProfileListItemsMapper_Factory.create(), schedulerProvider);

      this.inboxItemsCachePaginatorProvider = InboxItemsCachePaginator_Factory.create(schedulerProvider, observeFilteredInboxItemsUseCaseProvider);

      this.inboxItemsChildViewModelProvider = InboxItemsChildViewModel_Factory.create(applicationProvider, observeInboxItemsUseCaseProvider, schedulerProvider, providerProvider, providerProvider2, inboxItemsCachePaginatorProvider, getChatsWithFailedMessagesUseCaseProvider, observeUnreadMarkersUseCaseProvider, userPreferencesProvider, featureFlagsProvider, inboxSyncMonitorProvider, chatAnalyticsProvider);

      // Wraps the inbox child view model factory into an InboxItemsChildViewModel.Provider
      // factory. InboxViewModel and SharingViewModel both take it.
      this.providerProvider8 = InboxItemsChildViewModel_Provider_Factory.create(inboxItemsChildViewModelProvider);

      this.fetchInboxUseCaseProvider = FetchInboxUseCase_Factory.create(inboxRepositoryProvider, saveInboxUseCaseProvider, loadingInboxMonitorProvider);

      this.inboxViewModelProvider = InboxViewModel_Factory.create(applicationProvider, providerProvider8, updateInboxIfNeededUseCaseProvider, fetchInboxUseCaseProvider, archiveUseCaseProvider, markChatAsReadUseCaseProvider, muteUseCaseProvider, schedulerProvider, featureFlagsProvider);

      this.provideGetMessageDetailsUseCaseProvider = ChatModule_ProvideGetMessageDetailsUseCaseFactory.create(messageRepositoryProvider);

      this.observerProfilesUseCaseProvider = new ObserverProfilesUseCaseProvider(uIComponentParam);

      this.beekeeperSdkProvider = new BeekeeperSdkProvider(uIComponentParam);

      // Combines a module-provided GetMessageDetailsUseCase, built over the message repository
      // factory, with two UIComponent adapters: ObserveProfilesUseCase and BeekeeperSdk.
      this.provideObserveMessageDetailsUseCaseProvider = ChatModule_ProvideObserveMessageDetailsUseCaseFactory.create(provideGetMessageDetailsUseCaseProvider, observerProfilesUseCaseProvider, beekeeperSdkProvider);

      this.getOrFetchMessageInfoUseCaseProvider = GetOrFetchMessageInfoUseCase_Factory.create(providerProvider, messageRepositoryProvider, chatRepositoryProvider, repliedMessageMapperProvider, messageLookupUtilProvider, schedulerProvider);

      this.messageInfoViewModelProvider = MessageInfoViewModel_Factory.create(applicationProvider, provideObserveMessageDetailsUseCaseProvider, getOrFetchMessageInfoUseCaseProvider, HideEmptyTabUseCase_Factory.create(), showProfileUseCaseProvider, onMentionClickedUseCaseProvider, connectivityServiceProvider, activeChatMonitorProvider);

      this.checkFileSizeUseCaseProvider = CheckFileSizeUseCase_Factory.create(schedulerProvider, fileUtilsProvider, userPreferencesProvider);

      this.filesUploadUseCaseProvider = FilesUploadUseCase_Factory.create(fileUploadUseCaseProvider, fileUtilsProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final UIComponent uIComponentParam, final Application applicationParam) {
      // ResourceUtils comes from the UIComponent. Both the files and photos list use cases below
      // receive this adapter.
      ResourceUtilsProvider resourceUtilsProvider = new ResourceUtilsProvider(uIComponentParam);
      this.resourceUtilsProvider = resourceUtilsProvider;
      this.updateFilesListUseCaseProvider = UpdateFilesListUseCase_Factory.create(schedulerProvider, checkFileSizeUseCaseProvider, filesUploadUseCaseProvider, fileRepositoryProvider, fileUtilsProvider, resourceUtilsProvider);
      IoDispatcherProvider ioDispatcherProvider = new IoDispatcherProvider(uIComponentParam);
      this.ioDispatcherProvider = ioDispatcherProvider;
      // CancelFileUploadUseCase gets the UIComponent's IO coroutine dispatcher. Both send
      // confirmation view model factories take this factory, and each get() builds a new use case.
      this.cancelFileUploadUseCaseProvider = CancelFileUploadUseCase_Factory.create(ioDispatcherProvider, fileRepositoryProvider);
      // The send confirmation view models take the typing-mention, mention-suggestion and
      // chat-meta provider factories in the order providerProvider5, providerProvider4,
      // providerProvider6. ChatViewModel takes them as providerProvider4, providerProvider5,
      // providerProvider6. Each order follows its view model's factory signature.
      this.sendFilesConfirmationViewModelProvider = SendFilesConfirmationViewModel_Factory.create(applicationProvider, providerProvider5, providerProvider4, providerProvider6, updateFilesListUseCaseProvider, cancelFileUploadUseCaseProvider, MessageLengthValidator_Factory.create(), replyingStateManagerProvider);
      this.updatePhotosListUseCaseProvider = UpdatePhotosListUseCase_Factory.create(schedulerProvider, checkFileSizeUseCaseProvider, filesUploadUseCaseProvider, fileRepositoryProvider, resourceUtilsProvider);
      this.updateActivePreviewUseCaseProvider = UpdateActivePreviewUseCase_Factory.create(schedulerProvider, checkFileSizeUseCaseProvider, fileUtilsProvider, fileRepositoryProvider);
      this.sendPhotoConfirmationViewModelProvider = SendPhotoConfirmationViewModel_Factory.create(applicationProvider, providerProvider5, providerProvider4, providerProvider6, updatePhotosListUseCaseProvider, cancelFileUploadUseCaseProvider, updateActivePreviewUseCaseProvider, MessageLengthValidator_Factory.create(), replyingStateManagerProvider);
      this.sharingViewModelProvider = SharingViewModel_Factory.create(applicationProvider, providerProvider8, fetchInboxUseCaseProvider, updateInboxIfNeededUseCaseProvider, schedulerProvider, featureFlagsProvider);
      // Twelve entries, matching the 12 passed to builder. A view model class that is not put into
      // this map is unknown to both factories that receive it, so a new chat view model needs an
      // entry here as well as a provider field.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(12).put(AddChatMemberViewModel.class, (Provider) addChatMemberViewModelProvider).put(ArchiveViewModel.class, (Provider) archiveViewModelProvider).put(ChatCreationViewModel.class, (Provider) chatCreationViewModelProvider).put(ChatDetailsViewModel.class, (Provider) chatDetailsViewModelProvider).put(ChatsTabViewModel.class, (Provider) chatsTabViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(GroupChatCreationViewModel.class, (Provider) groupChatCreationViewModelProvider).put(InboxViewModel.class, (Provider) inboxViewModelProvider).put(MessageInfoViewModel.class, (Provider) messageInfoViewModelProvider).put(SendFilesConfirmationViewModel.class, (Provider) sendFilesConfirmationViewModelProvider).put(SendPhotoConfirmationViewModel.class, (Provider) sendPhotoConfirmationViewModelProvider).put(SharingViewModel.class, (Provider) sharingViewModelProvider).build();
      // Cached ChatViewModelProviderFactory, returned by chatViewModelProviderFactory(). It
      // receives the same map provider as the module factory on the last line of this pass.
      this.chatViewModelProviderFactoryProvider = DoubleCheck.provider(ChatViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.appLifecycleObserverProvider = new AppLifecycleObserverProvider(uIComponentParam);
      this.clientConfigObserverProvider = new ClientConfigObserverProvider(uIComponentParam);
      this.canConnectToXmppUseCaseProvider = CanConnectToXmppUseCase_Factory.create(featureFlagsProvider, clientConfigObserverProvider, schedulerProvider);
      // XMPPServiceManager is cached and built from the context, the app lifecycle observer and
      // the CanConnectToXmppUseCase factory. injectXMPPInitializer is its only consumer.
      this.xMPPServiceManagerProvider = DoubleCheck.provider(XMPPServiceManager_Factory.create(contextProvider, appLifecycleObserverProvider, canConnectToXmppUseCaseProvider));
      // The V2 sync starter factory reads WorkUtil and FeatureFlags through the adapters from the
      // first pass.
      this.starterProvider3 = ChatsSyncWorkerV2_Starter_Factory.create(workUtilProvider, featureFlagsProvider);
      // ChatsSyncTrigger is cached and combines the shared connection monitor with the V2 sync
      // starter factory.
      this.chatsSyncTriggerProvider = DoubleCheck.provider(ChatsSyncTrigger_Factory.create(xMPPConnectionMonitorProvider, starterProvider3));
      // Assigned last, after the map is complete. The activity and fragment injectors read this
      // field, and they cannot run before the constructor returns, so they never see it null.
      this.provideViewModelProviderFactoryProvider = DoubleCheck.provider(ChatModule_ProvideViewModelProviderFactoryFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Returns the cached factory, building it on the first call. Later calls return the same
     * object.
     */
    @Override
    public ChatViewModelProviderFactory chatViewModelProviderFactory() {
      return chatViewModelProviderFactoryProvider.get();
    }

    /**
     * Exposes the cached monitor, the same object handed to the unread marker, inbox and session
     * service use cases.
     */
    @Override
    public XMPPConnectionMonitor xmppConnectionMonitor() {
      return xMPPConnectionMonitorProvider.get();
    }

    /**
     * View injection entry points. Most views receive only BeekeeperColors from the UIComponent.
     * MessageBarView also receives a scheduler and the cached SupportedHtmlTags, and
     * MessagePhotoView receives a session manager instead.
     */
    @Override
    public void inject(CustomKeyboard view) {
      injectCustomKeyboard(view);
    }

    @Override
    public void inject(MessageBarView view) {
      injectMessageBarView(view);
    }

    @Override
    public void inject(MessageBubbleView view) {
      injectMessageBubbleView(view);
    }

    @Override
    public void inject(MessagePhotoView view) {
      injectMessagePhotoView(view);
    }

    @Override
    public void inject(RepliedMessageView view) {
      injectRepliedMessageView(view);
    }

    @Override
    public void inject(RtfComposerView view) {
      injectRtfComposerView(view);
    }

    @Override
    public void inject(EnterLinkView view) {
      injectEnterLinkView(view);
    }

    @Override
    public void inject(PreviewLinkView view) {
      injectPreviewLinkView(view);
    }

    @Override
    public void inject(MessageVoiceRecordingPlayButton view) {
      injectMessageVoiceRecordingPlayButton(view);
    }

    @Override
    public void inject(MessageVoiceRecordingView view) {
      injectMessageVoiceRecordingView(view);
    }

    @Override
    public void inject(ProgressBar view) {
      injectProgressBar(view);
    }

    @Override
    public void inject(RoutingInitializer routingInitializer) {
      injectRoutingInitializer(routingInitializer);
    }

    @Override
    public void inject(MessageSendingSchedulerUseCase.StartMessageSendingWorker startMessageSendingWorker) {
      injectStartMessageSendingWorker(startMessageSendingWorker);
    }

    @Override
    public void inject(ChatSharingTargetRegistrator chatSharingTargetRegistrator) {
      injectChatSharingTargetRegistrator(chatSharingTargetRegistrator);
    }

    @Override
    public void inject(TabRegistrator tabRegistrator) {
      injectTabRegistrator(tabRegistrator);
    }

    @Override
    public void inject(XMPPInitializer xmppInitializer) {
      injectXMPPInitializer(xmppInitializer);
    }

    /**
     * Each call returns a new subcomponent object that keeps only a reference to this component.
     * Shared state lives here, so asking for a subcomponent repeatedly costs one small object and
     * changes nothing.
     */
    @Override
    public ChatActivitySubcomponent getChatActivitySubcomponent() {
      return new ChatActivitySubcomponentImpl(chatComponentImpl);
    }

    /**
     * Also new on each call. Fragments injected through different subcomponent objects still share
     * this component's cached view model factory.
     */
    @Override
    public ChatFragmentSubcomponent getChatFragmentSubcomponent() {
      return new ChatFragmentSubcomponentImpl(chatComponentImpl);
    }

    /**
     * Also new on each call. The private use cases it builds are not cached, so even the same
     * subcomponent object builds new ones on every injection.
     */
    @Override
    public ChatServiceSubcomponent getChatServiceSubcomponent() {
      return new ChatServiceSubcomponentImpl(chatComponentImpl);
    }

    /**
     * CustomKeyboard receives only colors from the UIComponent.
     */
    private CustomKeyboard injectCustomKeyboard(CustomKeyboard instance) {
      CustomKeyboard_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
      return instance;
    }

    /**
     * Adapts a UIComponent accessor to a Provider. It caches nothing: each get() calls
     * uIComponent.workUtil() again, and checkNotNullFromComponent throws a NullPointerException if
     * the result is null. Every nested adapter below follows the same pattern for its own
     * accessor, so a null shows up at get() time, not when the component is built.
     */
    private static final class WorkUtilProvider implements Provider<WorkUtil> {
      private final UIComponent uIComponent;

      WorkUtilProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public WorkUtil get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.workUtil());
      }
    }

    /**
     * Feeds only GetCurrentUserUseCase_Factory, whose use case goes on to CreateGroupChatUseCase.
     */
    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final UIComponent uIComponent;

      UserRepositoryProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.userRepository());
      }
    }

    /**
     * Backs userPreferencesProvider, which is created in the first statements of initialize
     * because most view model factories take it.
     */
    private static final class UserPreferencesProvider implements Provider<UserPreferences> {
      private final UIComponent uIComponent;

      UserPreferencesProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public UserPreferences get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.userPreferences());
      }
    }

    private static final class SharingAnalyticsProvider implements Provider<SharingAnalytics> {
      private final UIComponent uIComponent;

      SharingAnalyticsProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public SharingAnalytics get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.sharingAnalytics());
      }
    }

    /**
     * Provides SchedulerProvider, hence the doubled name. It backs the schedulerProvider field
     * that most factories in the three passes capture.
     */
    private static final class SchedulerProviderProvider implements Provider<SchedulerProvider> {
      private final UIComponent uIComponent;

      SchedulerProviderProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public SchedulerProvider get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider());
      }
    }

    private static final class ResourceUtilsProvider implements Provider<ResourceUtils> {
      private final UIComponent uIComponent;

      ResourceUtilsProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public ResourceUtils get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.resourceUtils());
      }
    }

    /**
     * Backs realmFactoryProvider, so every RealmTransactionHandler reaches the UIComponent's
     * RealmFactory through this get().
     */
    private static final class RealmFactoryProvider implements Provider<RealmFactory> {
      private final UIComponent uIComponent;

      RealmFactoryProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public RealmFactory get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.realmFactory());
      }
    }

    private static final class ProfileRepositoryProvider implements Provider<ProfileRepository> {
      private final UIComponent uIComponent;

      ProfileRepositoryProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public ProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.profileRepository());
      }
    }

    private static final class PermissionCheckerProvider implements Provider<PermissionChecker> {
      private final UIComponent uIComponent;

      PermissionCheckerProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public PermissionChecker get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.permissionChecker());
      }
    }

    private static final class ObserverProfilesUseCaseProvider implements Provider<ObserveProfilesUseCase> {
      private final UIComponent uIComponent;

      ObserverProfilesUseCaseProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public ObserveProfilesUseCase get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.observerProfilesUseCase());
      }
    }

    private static final class ObserveFileDownloadsUseCaseProvider implements Provider<ObserveFileDownloadsUseCase> {
      private final UIComponent uIComponent;

      ObserveFileDownloadsUseCaseProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public ObserveFileDownloadsUseCase get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.observeFileDownloadsUseCase());
      }
    }

    private static final class LanguageUtilsProvider implements Provider<LanguageUtils> {
      private final UIComponent uIComponent;

      LanguageUtilsProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public LanguageUtils get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.languageUtils());
      }
    }

    /**
     * Supplies the CoroutineDispatcher returned by uIComponent.ioDispatcher().
     * CancelFileUploadUseCase is its only consumer.
     */
    private static final class IoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final UIComponent uIComponent;

      IoDispatcherProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.ioDispatcher());
      }
    }

    private static final class FileUtilsProvider implements Provider<FileUtils> {
      private final UIComponent uIComponent;

      FileUtilsProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public FileUtils get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.fileUtils());
      }
    }

    /**
     * Supplies FileUploadUseCase from the UIComponent to ChatDetailsViewModel, ChatViewModel,
     * GroupChatCreationViewModel and FilesUploadUseCase.
     */
    private static final class FileUploadUseCaseProvider implements Provider<FileUploadUseCase> {
      private final UIComponent uIComponent;

      FileUploadUseCaseProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public FileUploadUseCase get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.fileUploadUseCase());
      }
    }

    private static final class FileRepositoryProvider implements Provider<FileRepository> {
      private final UIComponent uIComponent;

      FileRepositoryProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public FileRepository get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.fileRepository());
      }
    }

    private static final class FileDownloadUtilsProvider implements Provider<FileDownloadUtils> {
      private final UIComponent uIComponent;

      FileDownloadUtilsProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public FileDownloadUtils get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.fileDownloadUtils());
      }
    }

    private static final class FileDAOProvider implements Provider<FileDAO> {
      private final UIComponent uIComponent;

      FileDAOProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public FileDAO get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.fileDAO());
      }
    }

    private static final class FeatureFlagsProvider implements Provider<FeatureFlags> {
      private final UIComponent uIComponent;

      FeatureFlagsProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public FeatureFlags get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.featureFlags());
      }
    }

    private static final class DeviceUtilsProvider implements Provider<DeviceUtils> {
      private final UIComponent uIComponent;

      DeviceUtilsProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public DeviceUtils get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.deviceUtils());
      }
    }

    /**
     * Supplies the UIComponent Context. VibrationUtils, FileDownloadUIUtils and XMPPServiceManager
     * are built from it.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final UIComponent uIComponent;

      ContextProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.context());
      }
    }

    private static final class ConnectivityServiceProvider implements Provider<ConnectivityService> {
      private final UIComponent uIComponent;

      ConnectivityServiceProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public ConnectivityService get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.connectivityService());
      }
    }

    private static final class ConfigDAOProvider implements Provider<ConfigDAO> {
      private final UIComponent uIComponent;

      ConfigDAOProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public ConfigDAO get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.configDAO());
      }
    }

    /**
     * Backs clockProvider, captured by the group chat repository, XMPP connection monitor, send
     * and resend, audio recorder and message deletion tracking factories.
     */
    private static final class ClockProvider implements Provider<Clock> {
      private final UIComponent uIComponent;

      ClockProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public Clock get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.clock());
      }
    }

    /**
     * MessageBarView gets the scheduler and colors from the UIComponent, plus the cached
     * SupportedHtmlTags that OnMentionSuggestionSelectedUseCase also receives.
     */
    private MessageBarView injectMessageBarView(MessageBarView instance) {
      MessageBarView_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
      MessageBarView_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
      MessageBarView_MembersInjector.injectSupportedTags(instance, provideSupportedHtmlTagsProvider.get());
      return instance;
    }

    private MessageBubbleView injectMessageBubbleView(MessageBubbleView instance) {
      MessageBubbleView_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
      return instance;
    }

    /**
     * The only view here that receives the session manager, and the only one that receives no
     * colors.
     */
    private MessagePhotoView injectMessagePhotoView(MessagePhotoView instance) {
      MessagePhotoView_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponent.sessionManager()));
      return instance;
    }

    private RepliedMessageView injectRepliedMessageView(RepliedMessageView instance) {
      RepliedMessageView_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
      return instance;
    }

    private RtfComposerView injectRtfComposerView(RtfComposerView instance) {
      RtfComposerView_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
      return instance;
    }

    private EnterLinkView injectEnterLinkView(EnterLinkView instance) {
      EnterLinkView_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
      return instance;
    }

    private PreviewLinkView injectPreviewLinkView(PreviewLinkView instance) {
      PreviewLinkView_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
      return instance;
    }

    private MessageVoiceRecordingPlayButton injectMessageVoiceRecordingPlayButton(
        MessageVoiceRecordingPlayButton instance) {
      MessageVoiceRecordingPlayButton_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
      return instance;
    }

    private MessageVoiceRecordingView injectMessageVoiceRecordingView(MessageVoiceRecordingView instance) {
      MessageVoiceRecordingView_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
      return instance;
    }

    private ProgressBar injectProgressBar(ProgressBar instance) {
      ProgressBar_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
      return instance;
    }

    /**
     * RoutingInitializer receives only the UIComponent router and nothing from the chat graph.
     */
    private RoutingInitializer injectRoutingInitializer(RoutingInitializer instance) {
      RoutingInitializer_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperRouter()));
      return instance;
    }

    /**
     * Sets a fresh MessageSendingWorker.Starter from starter(), so each injected
     * StartMessageSendingWorker gets its own.
     */
    private MessageSendingSchedulerUseCase.StartMessageSendingWorker injectStartMessageSendingWorker(
        MessageSendingSchedulerUseCase.StartMessageSendingWorker instance) {
      MessageSendingSchedulerUseCase_StartMessageSendingWorker_MembersInjector.injectWorkerStarter(instance, starter());
      return instance;
    }

    /**
     * Receives only the UIComponent's sharing target provider.
     */
    private ChatSharingTargetRegistrator injectChatSharingTargetRegistrator(
        ChatSharingTargetRegistrator instance) {
      ChatSharingTargetRegistrator_MembersInjector.injectSharingTargetProvider(instance, Preconditions.checkNotNullFromComponent(uIComponent.sharingTargetProvider()));
      return instance;
    }

    /**
     * Sets three fields: the UIComponent home tab provider, the cached ChatAnalytics, and a new
     * ShouldShowRedDotUseCase whose RedDotRepository holds the shared ChatActions.
     */
    private TabRegistrator injectTabRegistrator(TabRegistrator instance) {
      TabRegistrator_MembersInjector.injectHomeTabProvider(instance, Preconditions.checkNotNullFromComponent(uIComponent.homeTabProvider()));
      TabRegistrator_MembersInjector.injectChatAnalytics(instance, chatAnalyticsProvider.get());
      TabRegistrator_MembersInjector.injectShouldShowRedDotUseCase(instance, shouldShowRedDotUseCase());
      return instance;
    }

    /**
     * Both fields are DoubleCheck-cached, so every XMPPInitializer injected from one component
     * receives the same service manager and sync trigger. The first injection is the point at
     * which they are constructed.
     */
    private XMPPInitializer injectXMPPInitializer(XMPPInitializer instance) {
      XMPPInitializer_MembersInjector.injectXmppServiceManager(instance, xMPPServiceManagerProvider.get());
      XMPPInitializer_MembersInjector.injectChatsSyncTrigger(instance, chatsSyncTriggerProvider.get());
      return instance;
    }

    /**
     * Backs clientConfigObserverProvider, which is created only in initialize3.
     * CanConnectToXmppUseCase_Factory is the first factory to capture it.
     */
    private static final class ClientConfigObserverProvider implements Provider<ClientConfigObserver> {
      private final UIComponent uIComponent;

      ClientConfigObserverProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public ClientConfigObserver get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.clientConfigObserver());
      }
    }

    private static final class CacheFileManagerProvider implements Provider<CacheFileManager> {
      private final UIComponent uIComponent;

      CacheFileManagerProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public CacheFileManager get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.cacheFileManager());
      }
    }

    /**
     * Backs beekeeperSdkProvider, used only by the module's ObserveMessageDetailsUseCase factory.
     */
    private static final class BeekeeperSdkProvider implements Provider<BeekeeperSdk> {
      private final UIComponent uIComponent;

      BeekeeperSdkProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public BeekeeperSdk get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.beekeeperSdk());
      }
    }

    private static final class BeekeeperClientProvider implements Provider<BeekeeperClient> {
      private final UIComponent uIComponent;

      BeekeeperClientProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public BeekeeperClient get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.beekeeperClient());
      }
    }

    private static final class AudioRecorderFactoryProvider implements Provider<AudioRecorderFactory> {
      private final UIComponent uIComponent;

      AudioRecorderFactoryProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public AudioRecorderFactory get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.audioRecorderFactory());
      }
    }

    private static final class AudioPlayerProvider implements Provider<AudioPlayer> {
      private final UIComponent uIComponent;

      AudioPlayerProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public AudioPlayer get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.audioPlayer());
      }
    }

    private static final class AppLifecycleObserverProvider implements Provider<AppLifecycleObserver> {
      private final UIComponent uIComponent;

      AppLifecycleObserverProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public AppLifecycleObserver get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.appLifecycleObserver());
      }
    }

    /**
     * Supplies APIManager to both cached service clients, GroupChatServiceProvider and
     * MessageTranslationServiceProvider.
     */
    private static final class ApiManagerProvider implements Provider<APIManager> {
      private final UIComponent uIComponent;

      ApiManagerProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public APIManager get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.apiManager());
      }
    }
  }

  /**
   * Performs member injection for the chat activities. It holds no dependencies of its own and
   * resolves everything through the parent ChatComponentImpl.
   *
   * Injects the chat activities. Every method sets the same fourteen members in the same order.
   * Twelve come from the parent's uIComponent; the view-model factory and the login prompt use
   * case do not.
   */
  private static final class ChatActivitySubcomponentImpl implements ChatActivitySubcomponent {
    /**
     * All injection reads go through this reference. The login prompt use case is the only object
     * this subcomponent builds itself.
     */
    private final ChatComponentImpl chatComponentImpl;

    private final ChatActivitySubcomponentImpl chatActivitySubcomponentImpl = this;

    private ChatActivitySubcomponentImpl(ChatComponentImpl chatComponentImpl) {
      this.chatComponentImpl = chatComponentImpl;


    }

    /**
     * Builds a new use case per activity injection from the UIComponent session manager, so no two
     * activities share one.
     */
    private GetLoginConfirmationPromptMessageUseCase getLoginConfirmationPromptMessageUseCase(
        ) {
      return new GetLoginConfirmationPromptMessageUseCase(Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
    }

    @Override
    public void inject(AddChatMemberActivity activity) {
      injectAddChatMemberActivity(activity);
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    @Override
    public void inject(ChatCreationActivity activity) {
      injectChatCreationActivity(activity);
    }

    @Override
    public void inject(ChatDetailsActivity activity) {
      injectChatDetailsActivity(activity);
    }

    @Override
    public void inject(EditGroupChatDescriptionActivity activity) {
      injectEditGroupChatDescriptionActivity(activity);
    }

    @Override
    public void inject(GroupChatCreationActivity activity) {
      injectGroupChatCreationActivity(activity);
    }

    @Override
    public void inject(MessageInfoActivity activity) {
      injectMessageInfoActivity(activity);
    }

    @Override
    public void inject(SendFilesConfirmationActivity activity) {
      injectSendFilesConfirmationActivity(activity);
    }

    @Override
    public void inject(SendPhotoConfirmationActivity activity) {
      injectSendPhotoConfirmationActivity(activity);
    }

    @Override
    public void inject(SharingActivity activity) {
      injectSharingActivity(activity);
    }

    /**
     * Sets the fourteen activity fields: three through Activity_MembersInjector, then eleven
     * through BaseActivity_MembersInjector. Applying both injectors compiles only because each
     * activity is a subtype of both parameter types. All ten activity methods in this class repeat
     * this sequence, so a change to the activity fields must be made in each one.
     */
    private AddChatMemberActivity injectAddChatMemberActivity(AddChatMemberActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      // The same cached ViewModelProvider.Factory that the fragments receive.
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      // The last field, and the only one built here rather than read from the UIComponent or a
      // parent field.
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private ChatCreationActivity injectChatCreationActivity(ChatCreationActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private ChatDetailsActivity injectChatDetailsActivity(ChatDetailsActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private EditGroupChatDescriptionActivity injectEditGroupChatDescriptionActivity(
        EditGroupChatDescriptionActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private GroupChatCreationActivity injectGroupChatCreationActivity(
        GroupChatCreationActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private MessageInfoActivity injectMessageInfoActivity(MessageInfoActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private SendFilesConfirmationActivity injectSendFilesConfirmationActivity(
        SendFilesConfirmationActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private SendPhotoConfirmationActivity injectSendPhotoConfirmationActivity(
        SendPhotoConfirmationActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    private SharingActivity injectSharingActivity(SharingActivity instance) {
      Activity_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperColors()));
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, chatComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.errorHandler()));
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.logOutAccountUseCase()));
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(chatComponentImpl.uIComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately and returns this for
   * chaining. Calling a setter again replaces the earlier value.
   */
  private static final class Builder implements ChatComponent.Builder {
    private Application application;

    private UIComponent uIComponent;

    @Override
    public Builder application(Application application) {
      // Preconditions.checkNotNull throws a NullPointerException for null, so a null Application
      // fails at the setter rather than in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder uiComponent(UIComponent uiComponent) {
      // Stored under the field name uIComponent. The setter parameter is spelled uiComponent, but
      // both refer to the same UIComponent.
      this.uIComponent = Preconditions.checkNotNull(uiComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either setter was never called. Otherwise
     * each call builds a new, independent ChatComponentImpl, so calling build twice gives two
     * separate sets of cached objects.
     */
    @Override
    public ChatComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(uIComponent, UIComponent.class);
      // The argument order differs from the setters: ChatComponentImpl takes the UIComponent first
      // and the Application second.
      return new ChatComponentImpl(uIComponent, application);
    }
  }
}
