package ch.beekeeper.features.chat.dagger.components;

import android.content.Context;
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase;
import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.initialization.ChatSharingTargetRegistrator;
import ch.beekeeper.features.chat.initialization.ChatSharingTargetRegistrator_MembersInjector;
import ch.beekeeper.features.chat.initialization.TabRegistrator;
import ch.beekeeper.features.chat.initialization.TabRegistrator_MembersInjector;
import ch.beekeeper.features.chat.routing.RoutingInitializer;
import ch.beekeeper.features.chat.routing.RoutingInitializer_MembersInjector;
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
import ch.beekeeper.features.chat.ui.chat.views.html.EnterLinkView;
import ch.beekeeper.features.chat.ui.chat.views.html.EnterLinkView_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.html.PreviewLinkView;
import ch.beekeeper.features.chat.ui.chat.views.html.PreviewLinkView_MembersInjector;
import ch.beekeeper.features.chat.ui.chat.views.html.RtfComposerView;
import ch.beekeeper.features.chat.ui.chat.views.html.RtfComposerView_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.usecases.MessageSendingSchedulerUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.MessageSendingSchedulerUseCase_StartMessageSendingWorker_MembersInjector;
import ch.beekeeper.features.chat.xmpp.ChatsSyncTrigger;
import ch.beekeeper.features.chat.xmpp.XMPPInitializer;
import ch.beekeeper.features.chat.xmpp.XMPPInitializer_MembersInjector;
import ch.beekeeper.features.chat.xmpp.XMPPServiceManager;
import ch.beekeeper.sdk.core.database.RealmFactory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.domains.files.FileDAO;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.LanguageUtils;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.dagger.components.UIComponent;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase;
import ch.beekeeper.sdk.ui.utils.PermissionChecker;
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils;
import ch.beekeeper.sdk.ui.utils.html.SupportedHtmlTags;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger component implementation for the chat feature. Holds the member injectors for chat
 * views and workers, plus providers that read dependencies from the UI component.
 */
public final class DaggerChatComponent {
      /**
       * Implements ChatComponent by passing shared dependencies through from the UIComponent it
       * wraps. Each inject method writes members into an instance the caller has already built and
       * returns that same instance, so calls can be chained.
       */
      private static final class ChatComponentImpl implements ChatComponent {
        /**
         * These four providers are non-final, and the inject methods below call get() on them with
         * no null check. They must be assigned before any of those methods runs, or the call fails
         * with a NullPointerException.
         */
        private Provider<ChatAnalytics> chatAnalyticsProvider;
        private Provider<SupportedHtmlTags> provideSupportedHtmlTagsProvider;
        private Provider<XMPPServiceManager> xMPPServiceManagerProvider;
        private Provider<ChatsSyncTrigger> chatsSyncTriggerProvider;
        /**
         * Every dependency this class does not build itself is read from here at the moment it is
         * needed. Whether two reads return the same object is decided by the UIComponent, not by
         * this class.
         */
        private final UIComponent uIComponent;

        /**
         * Wraps one UIComponent accessor in the Provider interface so it can be handed to code
         * that wants a dependency on demand. Nothing is read until get() is called, and nothing is
         * cached, so every get() calls the accessor again. Each class that follows repeats this
         * pattern for one accessor.
         */
        private static final class WorkUtilProvider implements Provider<WorkUtil> {
          private final UIComponent uIComponent;

          WorkUtilProvider(UIComponent uIComponent) {
            this.uIComponent = uIComponent;
          }

          @Override
          public WorkUtil get() {
            // Throws NullPointerException if the accessor returns null, so these providers never
            // hand out null. The failure appears when get() is called, not when the provider is
            // created.
            return Preconditions.checkNotNullFromComponent(uIComponent.workUtil());
          }
        }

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

        /**
         * The class name and the accessor use "Observer" while the provided type is
         * ObserveProfilesUseCase. Match the accessor name exactly when changing the UIComponent.
         */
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
         * The Provider type is only CoroutineDispatcher, so the dispatcher callers get is fixed by
         * the ioDispatcher() accessor, not by the type.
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
         * Returns whatever Context the UIComponent exposes. Which Context that is gets decided
         * there, not here.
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

        /**
         * Sets three members in order. If a lookup throws, the members set before it stay set and
         * the view is left partly injected. The colors and the scheduler provider are read from
         * the UIComponent on every call. The supported tags come through the component's own
         * provider field, which must already be assigned.
         */
        private MessageBarView injectMessageBarView(MessageBarView instance) {
          MessageBarView_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider()));
          MessageBarView_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
          MessageBarView_MembersInjector.injectSupportedTags(instance, provideSupportedHtmlTagsProvider.get());
          return instance;
        }

        /**
         * Injects only the colors. The reply, composer, link, voice recording and progress bar
         * injectors below follow the same single-member pattern, each making a fresh
         * beekeeperColors() call per instance.
         */
        private MessageBubbleView injectMessageBubbleView(MessageBubbleView instance) {
          MessageBubbleView_MembersInjector.injectColors(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperColors()));
          return instance;
        }

        private MessagePhotoView injectMessagePhotoView(MessagePhotoView instance) {
          // The value from sessionManager() goes into the member the injector calls userSession. A
          // null session manager stops injection with a NullPointerException before the member is
          // set.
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

        private RoutingInitializer injectRoutingInitializer(RoutingInitializer instance) {
          // The router comes from beekeeperRouter() and is checked for null like every other
          // UIComponent value.
          RoutingInitializer_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperRouter()));
          return instance;
        }

        private MessageSendingSchedulerUseCase.StartMessageSendingWorker injectStartMessageSendingWorker(
            MessageSendingSchedulerUseCase.StartMessageSendingWorker instance) {
          // The worker starter comes from starter() in this class rather than from the
          // UIComponent, so no null check is applied to it here.
          MessageSendingSchedulerUseCase_StartMessageSendingWorker_MembersInjector.injectWorkerStarter(instance, starter());
          return instance;
        }

        private ChatSharingTargetRegistrator injectChatSharingTargetRegistrator(
            ChatSharingTargetRegistrator instance) {
          // The sharing target provider is read from the UIComponent once per injected instance.
          ChatSharingTargetRegistrator_MembersInjector.injectSharingTargetProvider(instance, Preconditions.checkNotNullFromComponent(uIComponent.sharingTargetProvider()));
          return instance;
        }

        /**
         * Injects three members: the home tab provider from the UIComponent, the analytics from
         * chatAnalyticsProvider, and the red-dot use case from shouldShowRedDotUseCase(). If the
         * analytics provider field is not yet assigned, the call fails after the home tab provider
         * has already been set.
         */
        private TabRegistrator injectTabRegistrator(TabRegistrator instance) {
          TabRegistrator_MembersInjector.injectHomeTabProvider(instance, Preconditions.checkNotNullFromComponent(uIComponent.homeTabProvider()));
          TabRegistrator_MembersInjector.injectChatAnalytics(instance, chatAnalyticsProvider.get());
          TabRegistrator_MembersInjector.injectShouldShowRedDotUseCase(instance, shouldShowRedDotUseCase());
          return instance;
        }

        private XMPPInitializer injectXMPPInitializer(XMPPInitializer instance) {
          // Both values come from this component's own provider fields rather than from the
          // UIComponent, so they pass through no null check here. Both fields must be assigned
          // before this runs.
          XMPPInitializer_MembersInjector.injectXmppServiceManager(instance, xMPPServiceManagerProvider.get());
          XMPPInitializer_MembersInjector.injectChatsSyncTrigger(instance, chatsSyncTriggerProvider.get());
          return instance;
        }
      }
}
