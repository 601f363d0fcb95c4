package ch.beekeeper.sdk.ui.dagger.components;

import ch.beekeeper.sdk.core.analytics.domains.HomeScreenAnalytics;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.prompts.PromptRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider;
import ch.beekeeper.sdk.ui.analytics.PushNotificationsAnalytics;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIServiceSubcomponent;
import ch.beekeeper.sdk.ui.domains.account.AccountFragment;
import ch.beekeeper.sdk.ui.domains.more.MoreFragment;
import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker;
import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker_MembersInjector;
import ch.beekeeper.sdk.ui.domains.notifications.NotificationsFragment;
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryFragment;
import ch.beekeeper.sdk.ui.domains.prompts.usecases.AddPromptEventUseCase;
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorFragment;
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorFragment_MembersInjector;
import ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorFragment;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorFragment;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.StreamDetailsFragment;
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportFragment;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.ComposerMediumFragment;
import ch.beekeeper.sdk.ui.fragments.ConnectivityFragment;
import ch.beekeeper.sdk.ui.fragments.ConnectivityFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.FileConfirmationFragment;
import ch.beekeeper.sdk.ui.fragments.FileConfirmationFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.ImageFragment;
import ch.beekeeper.sdk.ui.fragments.ImageFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.InternalBrowserFragment;
import ch.beekeeper.sdk.ui.fragments.InviteUserFragment;
import ch.beekeeper.sdk.ui.fragments.InviteUserSuccessFragment;
import ch.beekeeper.sdk.ui.fragments.LoadingContentFragment;
import ch.beekeeper.sdk.ui.fragments.MovePostStreamSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.OnboardingStartFragment;
import ch.beekeeper.sdk.ui.fragments.PushNotificationAvailabilityFragment;
import ch.beekeeper.sdk.ui.fragments.QrOnboardingFragment;
import ch.beekeeper.sdk.ui.fragments.StreamCommentLikesFragment;
import ch.beekeeper.sdk.ui.fragments.StreamFragment;
import ch.beekeeper.sdk.ui.fragments.StreamPostLikesFragment;
import ch.beekeeper.sdk.ui.fragments.StreamSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.StreamWrapperFragment;
import ch.beekeeper.sdk.ui.fragments.StreamsTabFragment;
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment;
import ch.beekeeper.sdk.ui.fragments.UserSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.WebViewFragment_MembersInjector;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationService;
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationService_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Generated Dagger component for the UI module, wiring dependencies into services,
 * workers and fragments.
 */
public final class DaggerUIComponent {
  /**
   * The constructor is private, so no instance is ever created. The component is only reached
   * through builder().
   */
  private DaggerUIComponent() {
  }

  /**
   * Entry point for creating a UIComponent. Both subcomponents below are created with a
   * UIComponentImpl and read every binding through it.
   */
  public static UIComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Injects members into the push notification service and the navigation extension sync worker.
   * Values come either from the parent's coreComponent or from the parent's own factory methods.
   */
  private static final class UIServiceSubcomponentImpl implements UIServiceSubcomponent {
    private final UIServiceSubcomponentImpl uIServiceSubcomponentImpl = this;

    private final UIComponentImpl uIComponentImpl;

    /**
     * The subcomponent keeps only a reference to its parent. Each injection asks the parent again
     * instead of caching values here.
     */
    private UIServiceSubcomponentImpl(UIComponentImpl uIComponentImpl) {
      this.uIComponentImpl = uIComponentImpl;
    }

    /**
     * The returned instance is discarded. Injection works by setting fields on the argument in
     * place.
     */
    @Override
    public void inject(PushNotificationService service) {
      injectPushNotificationService(service);
    }

    @Override
    public void inject(NavigationExtensionSyncWorker worker) {
      injectNavigationExtensionSyncWorker(worker);
    }

    /**
     * Fields are set on a service that already exists. Until this method runs, every injected
     * field of the service is unset.
     */
    private PushNotificationService injectPushNotificationService(
        PushNotificationService instance) {
      // Every value read from coreComponent goes through checkNotNullFromComponent. If a provision
      // method returns null, a NullPointerException is thrown at that line, and the fields after
      // it stay unset.
      PushNotificationService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      PushNotificationService_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()));
      PushNotificationService_MembersInjector.injectClient(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperClient()));
      PushNotificationService_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // A new PushNotificationsAnalytics is built for each service injected here, so no two
      // injections share one.
      PushNotificationService_MembersInjector.injectPushNotificationsAnalytics(instance, new PushNotificationsAnalytics());
      PushNotificationService_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clock()));
      PushNotificationService_MembersInjector.injectPushNotificationTokenManager(instance, uIComponentImpl.pushNotificationTokenManager());
      return instance;
    }

    /**
     * Both use cases are obtained from parent factory methods on each injection. Whether two
     * workers share them depends on those methods.
     */
    private NavigationExtensionSyncWorker injectNavigationExtensionSyncWorker(
        NavigationExtensionSyncWorker instance) {
      NavigationExtensionSyncWorker_MembersInjector.injectUpdateNavigationExtensionsIfNeededUseCase(instance, uIComponentImpl.updateNavigationExtensionsIfNeededUseCase());
      NavigationExtensionSyncWorker_MembersInjector.injectFetchNavigationExtensionsUseCase(instance, uIComponentImpl.fetchNavigationExtensionsUseCase());
      return instance;
    }
  }

  /**
   * This subcomponent injects fragments. Each inject overload forwards to the matching injectX
   * method. Java picks the overload by the argument's static type, so a fragment passed as a
   * supertype gets that supertype's overload, not its own class's.
   */
  private static final class UIFragmentSubcomponentImpl implements UIFragmentSubcomponent {
    private final UIFragmentSubcomponentImpl uIFragmentSubcomponentImpl = this;

    private final UIComponentImpl uIComponentImpl;

    /**
     * Like the service subcomponent, this holds only its parent and reads every binding through it
     * at injection time.
     */
    private UIFragmentSubcomponentImpl(UIComponentImpl uIComponentImpl) {
      this.uIComponentImpl = uIComponentImpl;
    }

    private BlockedProfileIdsProvider blockedProfileIdsProvider() {
      return new BlockedProfileIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    private BlockedPostIdsProvider blockedPostIdsProvider() {
      return new BlockedPostIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    private PromptRepository promptRepository() {
      return new PromptRepository(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.promptServiceProvider()));
    }

    private AddPromptEventUseCase addPromptEventUseCase() {
      return new AddPromptEventUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.ioDispatcher()), promptRepository());
    }

    /**
     * Each overload below delegates without any checks. A null fragment is passed on to the
     * MembersInjector calls unchanged.
     */
    @Override
    public void inject(CommentEditorFragment fragment) {
      injectCommentEditorFragment(fragment);
    }

    @Override
    public void inject(ComposerMediumFragment fragment) {
      injectComposerMediumFragment(fragment);
    }

    @Override
    public void inject(ConnectivityFragment fragment) {
      injectConnectivityFragment(fragment);
    }

    @Override
    public void inject(FileConfirmationFragment fragment) {
      injectFileConfirmationFragment(fragment);
    }

    @Override
    public void inject(HomeScreenFragment fragment) {
      injectHomeScreenFragment(fragment);
    }

    @Override
    public void inject(ImageFragment fragment) {
      injectImageFragment(fragment);
    }

    @Override
    public void inject(InternalBrowserFragment fragment) {
      injectInternalBrowserFragment(fragment);
    }

    @Override
    public void inject(InviteUserFragment fragment) {
      injectInviteUserFragment(fragment);
    }

    @Override
    public void inject(InviteUserSuccessFragment fragment) {
      injectInviteUserSuccessFragment(fragment);
    }

    @Override
    public void inject(LoadingContentFragment fragment) {
      injectLoadingContentFragment(fragment);
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    @Override
    public void inject(MovePostStreamSelectorFragment fragment) {
      injectMovePostStreamSelectorFragment(fragment);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    @Override
    public void inject(OnboardingStartFragment fragment) {
      injectOnboardingStartFragment(fragment);
    }

    @Override
    public void inject(PollEditorFragment fragment) {
      injectPollEditorFragment(fragment);
    }

    @Override
    public void inject(PostEditorFragment fragment) {
      injectPostEditorFragment(fragment);
    }

    @Override
    public void inject(QrOnboardingFragment fragment) {
      injectQrOnboardingFragment(fragment);
    }

    @Override
    public void inject(StreamCommentLikesFragment fragment) {
      injectStreamCommentLikesFragment(fragment);
    }

    @Override
    public void inject(StreamDetailsFragment fragment) {
      injectStreamDetailsFragment(fragment);
    }

    @Override
    public void inject(StreamFragment fragment) {
      injectStreamFragment(fragment);
    }

    @Override
    public void inject(StreamPostLikesFragment fragment) {
      injectStreamPostLikesFragment(fragment);
    }

    @Override
    public void inject(StreamSelectorFragment fragment) {
      injectStreamSelectorFragment(fragment);
    }

    @Override
    public void inject(StreamsTabFragment fragment) {
      injectStreamsTabFragment(fragment);
    }

    @Override
    public void inject(StreamWrapperFragment fragment) {
      injectStreamWrapperFragment(fragment);
    }

    @Override
    public void inject(UserDirectoryFragment fragment) {
      injectUserDirectoryFragment(fragment);
    }

    @Override
    public void inject(UserSelectorFragment fragment) {
      injectUserSelectorFragment(fragment);
    }

    @Override
    public void inject(UrlPromptFragment fragment) {
      injectUrlPromptFragment(fragment);
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    @Override
    public void inject(PushNotificationAvailabilityFragment fragment) {
      injectPushNotificationAvailabilityFragment(fragment);
    }

    @Override
    public void inject(ZendeskSupportFragment fragment) {
      injectZendeskSupportFragment(fragment);
    }

    /**
     * BaseFragment members are set first, in the same seven-step order used by every fragment
     * below. The profile service declared by CommentEditorFragment comes last.
     */
    private CommentEditorFragment injectCommentEditorFragment(CommentEditorFragment instance) {
      // beekeeperColorsProvider, errorHandlerProvider and provideViewModelProviderFactoryProvider
      // are asked via get() on every injection. Whether fragments share the result depends on how
      // the parent builds those providers.
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // The profile service is read from coreComponent and null-checked like the BaseFragment
      // values above it.
      CommentEditorFragment_MembersInjector.injectProfileService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.profileServiceProvider()));
      return instance;
    }

    /**
     * ComposerMediumFragment gets only the BaseFragment members.
     */
    private ComposerMediumFragment injectComposerMediumFragment(ComposerMediumFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    private ConnectivityFragment injectConnectivityFragment(ConnectivityFragment instance) {
      // ConnectivityFragment gets no BaseFragment members here. Only these four fields are set, so
      // it cannot rely on this injector for colors, preferences, the error handler or the
      // view-model factory.
      ConnectivityFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      ConnectivityFragment_MembersInjector.injectAppLifecycleObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appLifecycleObserver()));
      // Download and upload starters come from the parent's factory methods each time a
      // ConnectivityFragment is injected.
      ConnectivityFragment_MembersInjector.injectFileDownloadWorkerStarter(instance, uIComponentImpl.starter2());
      ConnectivityFragment_MembersInjector.injectFileUploadStarter(instance, uIComponentImpl.fileUploadStarter());
      return instance;
    }

    /**
     * FileConfirmationFragment gets the BaseFragment members, then its permission checker, which
     * comes from the parent component.
     */
    private FileConfirmationFragment injectFileConfirmationFragment(
        FileConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      FileConfirmationFragment_MembersInjector.injectPermissionChecker(instance, uIComponentImpl.permissionChecker());
      return instance;
    }

    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // These WebViewFragment calls only type-check because HomeScreenFragment is a
      // WebViewFragment. It gets the BaseFragment members first, then the WebViewFragment members,
      // then its own.
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      // connectivityService() is requested a second time here, after injectNetwork above. Both
      // fields hold the same object only if coreComponent returns the same one on each call.
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      // A new HomeScreenAnalytics is built on every injection, so each HomeScreenFragment gets its
      // own instance.
      HomeScreenFragment_MembersInjector.injectHomeScreenAnalytics(instance, new HomeScreenAnalytics());
      return instance;
    }

    private ImageFragment injectImageFragment(ImageFragment instance) {
      // ImageFragment gets only the user session. Any other injected field it declares stays
      // unset.
      ImageFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * InternalBrowserFragment gets the BaseFragment and WebViewFragment members but none of its
     * own. As in injectHomeScreenFragment, connectivityService is read twice.
     */
    private InternalBrowserFragment injectInternalBrowserFragment(InternalBrowserFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      return instance;
    }

    /**
     * InviteUserFragment gets only the seven BaseFragment members.
     */
    private InviteUserFragment injectInviteUserFragment(InviteUserFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }
  }
}
