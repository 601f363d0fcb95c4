package ch.beekeeper.sdk.ui.dagger.components;

import ch.beekeeper.sdk.core.database.DraftsDatabase;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.prompts.PromptRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.AnnouncementActivity;
import ch.beekeeper.sdk.ui.activities.AttachmentActivity;
import ch.beekeeper.sdk.ui.activities.BaseActivity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.ComposerMediumActivity;
import ch.beekeeper.sdk.ui.activities.FileConfirmationActivity;
import ch.beekeeper.sdk.ui.activities.HomeActivity;
import ch.beekeeper.sdk.ui.activities.ImagesActivity;
import ch.beekeeper.sdk.ui.activities.InternalBrowserActivity;
import ch.beekeeper.sdk.ui.activities.InviteUserActivity;
import ch.beekeeper.sdk.ui.activities.MissingProfileActivity;
import ch.beekeeper.sdk.ui.activities.MovePostStreamSelectorActivity;
import ch.beekeeper.sdk.ui.activities.OnboardingVideoActivity;
import ch.beekeeper.sdk.ui.activities.ProfileActivity;
import ch.beekeeper.sdk.ui.activities.ProfileEditorActivity;
import ch.beekeeper.sdk.ui.activities.QrOnboardingActivity;
import ch.beekeeper.sdk.ui.activities.QrReaderActivity;
import ch.beekeeper.sdk.ui.activities.SettingsActivity;
import ch.beekeeper.sdk.ui.activities.SplashActivity;
import ch.beekeeper.sdk.ui.activities.StreamActivity;
import ch.beekeeper.sdk.ui.activities.StreamCommentLikesActivity;
import ch.beekeeper.sdk.ui.activities.StreamPostActivity;
import ch.beekeeper.sdk.ui.activities.StreamPostLikesActivity;
import ch.beekeeper.sdk.ui.activities.StreamSelectorActivity;
import ch.beekeeper.sdk.ui.activities.SupportActivity;
import ch.beekeeper.sdk.ui.activities.UserSelectorActivity;
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent;
import ch.beekeeper.sdk.ui.domains.account.AccountActivity;
import ch.beekeeper.sdk.ui.domains.artifacts.ArtifactActivity;
import ch.beekeeper.sdk.ui.domains.artifacts.ArtifactActivity_MembersInjector;
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadUseCase;
import ch.beekeeper.sdk.ui.domains.information.InformationActivity;
import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker;
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryActivity;
import ch.beekeeper.sdk.ui.domains.prompts.UrlPromptActivity;
import ch.beekeeper.sdk.ui.domains.prompts.usecases.FetchPromptsUseCase;
import ch.beekeeper.sdk.ui.domains.settings.NotificationSettingsActivity;
import ch.beekeeper.sdk.ui.domains.streams.comments.CommentEditorActivity;
import ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorActivity;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.StreamDetailsActivity;
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportActivity;
import ch.beekeeper.sdk.ui.domains.videos.VideoActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.ChangePinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.EnableBiometricsActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.ForgotPinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.MandatoryCreatePinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeActivity;
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeSettingsActivity;
import dagger.internal.Preconditions;

/**
 * Holds the Dagger wiring that injects fields into the UI activities. Every core dependency is
 * reached through the parent component's coreComponent.
 */
public final class DaggerUIComponent {
  /**
   * Activity-level subcomponent. Each inject method sets all fields on the activity it is given,
   * so injection should run before the activity reads any of them.
   */
  private static final class UIActivitySubcomponentImpl implements UIActivitySubcomponent {
    /**
     * Parent component. It supplies the core dependencies and the shared providers and helpers
     * used below (colours, view-model factory, error handler, log-out use case, realm transaction
     * handler, download starter).
     */
    private final UIComponentImpl uIComponentImpl;

    /**
     * Each call builds a new PromptRepository. Two callers never share one, so keeping state in
     * the repository would not carry across calls. checkNotNullFromComponent throws
     * NullPointerException if the core component returns null for the prompt service provider.
     */
    private PromptRepository promptRepository() {
      return new PromptRepository(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.promptServiceProvider()));
    }

    /**
     * The dispatcher and the repository are resolved each time this is called. Every call
     * therefore yields a separate use case with its own repository.
     */
    private FetchPromptsUseCase fetchPromptsUseCase() {
      return new FetchPromptsUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.ioDispatcher()), promptRepository());
    }

    /**
     * New Starter on each call. It wraps whatever workUtil the core component returns at that
     * moment.
     */
    private NavigationExtensionSyncWorker.Starter starter() {
      return new NavigationExtensionSyncWorker.Starter(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.workUtil()));
    }

    /**
     * The download use case takes three core file helpers plus the parent's starter2(). A null
     * from any of the three core accessors fails here with NullPointerException, before the use
     * case is built.
     */
    private FileDownloadUseCase fileDownloadUseCase() {
      return new FileDownloadUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileRepository()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileUtils()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileDownloadUtils()), uIComponentImpl.starter2());
    }

    /**
     * Shares only the file repository with the download and delete use cases. Each use case is
     * built with its own call to fileRepository().
     */
    private ObserveFileDownloadUseCase observeFileDownloadUseCase() {
      return new ObserveFileDownloadUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileRepository()));
    }

    /**
     * Needs the same file repository and download utils as the download use case, but no starter.
     */
    private DeleteDownloadUseCase deleteDownloadUseCase() {
      return new DeleteDownloadUseCase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileRepository()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileDownloadUtils()));
    }

    /**
     * Built from app preferences and feature flags, the same inputs as blockedPostIdsProvider.
     * Changing one provider's dependencies does not affect the other.
     */
    private BlockedProfileIdsProvider blockedProfileIdsProvider() {
      return new BlockedProfileIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    /**
     * Combines the core realm factory with the parent's realmTransactionHandler(). A new
     * DraftsDatabase is made per call.
     */
    private DraftsDatabase draftsDatabase() {
      return new DraftsDatabase(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()), uIComponentImpl.realmTransactionHandler());
    }

    private BlockedPostIdsProvider blockedPostIdsProvider() {
      return new BlockedPostIdsProvider(Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.appPreferences()), Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
    }

    /**
     * Each public inject overload only delegates to its private injectX method. The returned
     * instance is dropped, since the fields are set on the object that was passed in.
     */
    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }

    @Override
    public void inject(AnnouncementActivity activity) {
      injectAnnouncementActivity(activity);
    }

    @Override
    public void inject(ArtifactActivity activity) {
      injectArtifactActivity(activity);
    }

    @Override
    public void inject(AttachmentActivity activity) {
      injectAttachmentActivity(activity);
    }

    @Override
    public void inject(AuthenticatorActivity activity) {
      injectAuthenticatorActivity(activity);
    }

    @Override
    public void inject(ChangePinCodeActivity activity) {
      injectChangePinCodeActivity(activity);
    }

    @Override
    public void inject(CommentEditorActivity activity) {
      injectCommentEditorActivity(activity);
    }

    @Override
    public void inject(ComposerMediumActivity activity) {
      injectComposerMediumActivity(activity);
    }

    @Override
    public void inject(EnableBiometricsActivity activity) {
      injectEnableBiometricsActivity(activity);
    }

    @Override
    public void inject(FileConfirmationActivity activity) {
      injectFileConfirmationActivity(activity);
    }

    @Override
    public void inject(ForgotPinCodeActivity activity) {
      injectForgotPinCodeActivity(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(ImagesActivity activity) {
      injectImagesActivity(activity);
    }

    @Override
    public void inject(InformationActivity activity) {
      injectInformationActivity(activity);
    }

    @Override
    public void inject(InternalBrowserActivity activity) {
      injectInternalBrowserActivity(activity);
    }

    @Override
    public void inject(InviteUserActivity activity) {
      injectInviteUserActivity(activity);
    }

    @Override
    public void inject(MandatoryCreatePinCodeActivity activity) {
      injectMandatoryCreatePinCodeActivity(activity);
    }

    @Override
    public void inject(MissingProfileActivity activity) {
      injectMissingProfileActivity(activity);
    }

    @Override
    public void inject(MovePostStreamSelectorActivity activity) {
      injectMovePostStreamSelectorActivity(activity);
    }

    @Override
    public void inject(NotificationSettingsActivity activity) {
      injectNotificationSettingsActivity(activity);
    }

    @Override
    public void inject(OnboardingVideoActivity activity) {
      injectOnboardingVideoActivity(activity);
    }

    @Override
    public void inject(PinCodeActivity activity) {
      injectPinCodeActivity(activity);
    }

    @Override
    public void inject(PinCodeSettingsActivity activity) {
      injectPinCodeSettingsActivity(activity);
    }

    @Override
    public void inject(PollEditorActivity activity) {
      injectPollEditorActivity(activity);
    }

    @Override
    public void inject(PostEditorActivity activity) {
      injectPostEditorActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(ProfileEditorActivity activity) {
      injectProfileEditorActivity(activity);
    }

    @Override
    public void inject(UrlPromptActivity activity) {
      injectUrlPromptActivity(activity);
    }

    @Override
    public void inject(QrOnboardingActivity activity) {
      injectQrOnboardingActivity(activity);
    }

    @Override
    public void inject(QrReaderActivity activity) {
      injectQrReaderActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(StreamActivity activity) {
      injectStreamActivity(activity);
    }

    @Override
    public void inject(StreamCommentLikesActivity activity) {
      injectStreamCommentLikesActivity(activity);
    }

    @Override
    public void inject(StreamDetailsActivity activity) {
      injectStreamDetailsActivity(activity);
    }

    @Override
    public void inject(StreamPostActivity activity) {
      injectStreamPostActivity(activity);
    }

    @Override
    public void inject(StreamPostLikesActivity activity) {
      injectStreamPostLikesActivity(activity);
    }

    @Override
    public void inject(StreamSelectorActivity activity) {
      injectStreamSelectorActivity(activity);
    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }

    @Override
    public void inject(UserDirectoryActivity activity) {
      injectUserDirectoryActivity(activity);
    }

    @Override
    public void inject(UserSelectorActivity activity) {
      injectUserSelectorActivity(activity);
    }

    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    @Override
    public void inject(ZendeskSupportActivity activity) {
      injectZendeskSupportActivity(activity);
    }

    /**
     * Sets fields in a fixed order: the three Activity members first, then the eleven BaseActivity
     * members. Arguments are evaluated as each line runs, so if one lookup throws, the fields from
     * earlier lines stay set and later ones stay unset.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      // Colours and the view-model factory come from the parent's providers via get(). Whether
      // repeated injections receive the same object depends on how those providers are set up.
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      // Each checkNotNullFromComponent call fails fast with NullPointerException if the core
      // component hands back null. That surfaces the missing binding here rather than later inside
      // the activity.
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      // logOutAccountUseCase() is called again for every injection. Activities therefore do not
      // receive a value cached by this method.
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      // This use case is resolved on this subcomponent, not on uIComponentImpl, unlike the other
      // BaseActivity members.
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Same fourteen assignments in the same order as for AccountActivity. A member added to the
     * shared activity setup has to be added to every injectX method.
     */
    private AnnouncementActivity injectAnnouncementActivity(AnnouncementActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }

    /**
     * Runs the same fourteen shared assignments, then one ArtifactActivity member, fifteen in all.
     * The activity-specific field is set last.
     */
    private ArtifactActivity injectArtifactActivity(ArtifactActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      // The artifact repository is only set here and in no other injectX method shown.
      ArtifactActivity_MembersInjector.injectArtifactRepository(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.artifactRepository()));
      return instance;
    }

    /**
     * Uses the same fourteen shared assignments as AccountActivity, with nothing specific to
     * AttachmentActivity.
     */
    private AttachmentActivity injectAttachmentActivity(AttachmentActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseActivity_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseActivity_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      BaseActivity_MembersInjector.injectRealmFactory(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.realmFactory()));
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.schedulerProvider()));
      BaseActivity_MembersInjector.injectLogOutAccountUseCase(instance, uIComponentImpl.logOutAccountUseCase());
      BaseActivity_MembersInjector.injectClientConfigObserver(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.clientConfigObserver()));
      BaseActivity_MembersInjector.injectGetLoginConfirmationPromptMessageUseCase(instance, getLoginConfirmationPromptMessageUseCase());
      return instance;
    }
  }
}
