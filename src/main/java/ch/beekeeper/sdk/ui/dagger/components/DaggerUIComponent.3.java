package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;
import android.content.Context;
import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.ConfigRepository;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.GetClientConfigFromCacheUseCase;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.network.DataFetchRetrier;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.ui.authentication.usecases.AccountExitCleanUpUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteCurrentAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.ExtractCredentialsBundleFromAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.FindPreviousLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountByNameUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountSessionDetailsUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent;
import ch.beekeeper.sdk.ui.domains.account.AccountFragment;
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.domains.information.usecases.BeekeeperPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyNameUseCase;
import ch.beekeeper.sdk.ui.domains.information.usecases.CompanyPrivacyPolicyNameUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.ClickNavigationExtensionUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.FetchNavigationExtensionsUseCase;
import ch.beekeeper.sdk.ui.domains.more.usecases.GetMoreAdapterItemsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.ClearPushNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.notifications.usecases.FetchNotificationsUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryFragment;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ClearFilteredProfilesUseCase;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.DeletePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase;
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases.ChangeStreamSubscriptionUseCase;
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportFragment;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.BaseProfilesFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.PushNotificationAvailabilityFragment;
import ch.beekeeper.sdk.ui.fragments.PushNotificationAvailabilityFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.StreamWrapperFragment;
import ch.beekeeper.sdk.ui.fragments.StreamsTabFragment;
import ch.beekeeper.sdk.ui.fragments.StreamsTabFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment;
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.UserSelectorFragment;
import ch.beekeeper.sdk.ui.fragments.WebViewFragment_MembersInjector;
import ch.beekeeper.sdk.ui.pincode.AppLockController;
import ch.beekeeper.sdk.ui.pincode.AppLockRouter;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.CreatePinCodeViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.EnableBiometricsViewModel;
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.ForgotPinCodeViewModel;
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point for the UI dependency graph. Fragment injection goes through the nested
 * subcomponent, and shared bindings are held as providers in UIComponentImpl.
 */
public final class DaggerUIComponent {
  /**
   * Fills the fields of UI fragments after they are created. Each inject method returns the same
   * instance it was given, so callers can chain the result.
   */
  private static final class UIFragmentSubcomponentImpl implements UIFragmentSubcomponent {
    /**
     * Every binding a fragment receives comes from here: either a provider field or a call through
     * to the core component.
     */
    private final UIComponentImpl uIComponentImpl;

    /**
     * Gets the seven BaseFragment members plus a push notification handler. The BaseFragment
     * members are set first and the subclass's own member last. Keep that order when adding
     * fields.
     */
    private StreamsTabFragment injectStreamsTabFragment(StreamsTabFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // checkNotNullFromComponent throws a NullPointerException if the core component hands back
      // null. Injection fails right here instead of leaving a null field that breaks later inside
      // the fragment.
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      // The error handler and view model factory come from this component's own providers, not
      // from the core component. Changing their binding here changes them for every fragment
      // below.
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      StreamsTabFragment_MembersInjector.injectPushNotificationHandler(instance, uIComponentImpl.pushNotificationHandlerProvider.get());
      return instance;
    }

    /**
     * Needs only the BaseFragment members. Any field added to StreamWrapperFragment itself must
     * get a matching call here, or it stays unset.
     */
    private StreamWrapperFragment injectStreamWrapperFragment(StreamWrapperFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Needs only the BaseFragment members. UserSelectorFragment gets one extra binding from the
     * profiles base class, but this one does not.
     */
    private UserDirectoryFragment injectUserDirectoryFragment(UserDirectoryFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * Same BaseFragment members as the others, plus the blocked profile ids from the profiles base
     * class. That last one is what lets the selector leave out blocked profiles.
     */
    private UserSelectorFragment injectUserSelectorFragment(UserSelectorFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      // This value comes from a method on the subcomponent rather than a provider field on
      // UIComponentImpl.
      BaseProfilesFragment_MembersInjector.injectBlockedProfileIdsProvider(instance, blockedProfileIdsProvider());
      return instance;
    }

    /**
     * Injected in three layers: BaseFragment, then WebViewFragment, then UrlPromptFragment. A
     * field added at any of those levels needs its own call here.
     */
    private UrlPromptFragment injectUrlPromptFragment(UrlPromptFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.beekeeperConfig()));
      // The connectivity service is asked for twice, once for the BaseFragment network field and
      // once for the WebViewFragment field. Each request goes through the core component again, so
      // both fields depend on what it returns on each call.
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      // The prompt event use case is built by a method on the subcomponent rather than pulled from
      // a provider field.
      UrlPromptFragment_MembersInjector.injectAddPromptEventUseCase(instance, addPromptEventUseCase());
      return instance;
    }

    /**
     * Needs only the BaseFragment members. The account screen's view model is not injected as a
     * field, so it must come from the view model factory set below.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, uIComponentImpl.errorHandlerProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.provideViewModelProviderFactoryProvider.get());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
      return instance;
    }

    /**
     * This fragment gets colors through its own injector and receives none of the BaseFragment
     * members. It has no preferences, flags, network, error handler, view model factory or user
     * session, so code in it must not rely on them.
     */
    private PushNotificationAvailabilityFragment injectPushNotificationAvailabilityFragment(
        PushNotificationAvailabilityFragment instance) {
      PushNotificationAvailabilityFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      // The notification permission repository is injected only into this fragment among those
      // shown here.
      PushNotificationAvailabilityFragment_MembersInjector.injectNotificationPermissionRepository(instance, uIComponentImpl.notificationPermissionRepositoryProvider.get());
      return instance;
    }

    /**
     * Needs only the BaseFragment members. Anything specific to the support screen must be
     * obtained elsewhere.
     */
    private ZendeskSupportFragment injectZendeskSupportFragment(ZendeskSupportFragment instance) {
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

  /**
   * Holds one provider per binding the UI layer exposes. The fragment subcomponent reads several
   * of these fields directly, so renaming or removing one also breaks the inject methods above.
   */
  private static final class UIComponentImpl implements UIComponent {
    private Provider<AccountExitCleanUpUseCase> accountExitCleanUpUseCaseProvider;

    private Provider<AccountManagerProvider> accountManagerProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddMediaToPostDraftUseCase> addMediaToPostDraftUseCaseProvider;

    private Provider<Analytics> analyticsProvider;

    /**
     * appIoScopeProvider and appMainScopeProvider have the same type, CoroutineScope. The type
     * alone does not tell them apart; which field a dependent is wired to decides which scope it
     * runs in.
     */
    private Provider<CoroutineScope> appIoScopeProvider;

    private Provider<AppLockController> appLockControllerProvider;

    private Provider<AppLockRouter> appLockRouterProvider;

    private Provider<CoroutineScope> appMainScopeProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AppStateHelper> appStateHelperProvider;

    /**
     * Application and Context are separate providers. A dependent asking for Context is served by
     * contextProvider, not by the Application binding.
     */
    private Provider<Application> applicationProvider;

    private Provider<AuthServiceProvider> authServiceProvider;

    private Provider<BeekeeperClient> beekeeperClientProvider;

    /**
     * Every fragment injected above reads its colors from this single provider, including
     * PushNotificationAvailabilityFragment.
     */
    private Provider<BeekeeperColors> beekeeperColorsProvider;

    private Provider<BeekeeperConfig> beekeeperConfigProvider;

    private Provider<BeekeeperPrivacyPolicyNameUseCase> beekeeperPrivacyPolicyNameUseCaseProvider;

    private Provider<BeekeeperRouter> beekeeperRouterProvider;

    private Provider<ChangeStreamSubscriptionUseCase> changeStreamSubscriptionUseCaseProvider;

    private Provider<ClearFilteredProfilesUseCase> clearFilteredProfilesUseCaseProvider;

    private Provider<ClearPushNotificationsUseCase> clearPushNotificationsUseCaseProvider;

    private Provider<ClickNavigationExtensionUseCase> clickNavigationExtensionUseCaseProvider;

    private Provider<ClientConfigObserver> clientConfigObserverProvider;

    private Provider<Clock> clockProvider;

    private Provider<CommentEditorViewModel> commentEditorViewModelProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<CompanyNameUseCase> companyNameUseCaseProvider;

    private Provider<CompanyPrivacyPolicyNameUseCase> companyPrivacyPolicyNameUseCaseProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<Context> contextProvider;

    private Provider<CreateOrUpdatePostDraftUseCase> createOrUpdatePostDraftUseCaseProvider;

    private Provider<CreatePinCodeViewModel> createPinCodeViewModelProvider;

    /**
     * The retrier is typed to Set<String>, so only fetches that produce a set of strings can share
     * this binding. A retrier for another result type needs its own provider.
     */
    private Provider<DataFetchRetrier<Set<String>>> dataFetchRetrierProvider;

    private Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

    private Provider<DeleteCurrentAccountUseCase> deleteCurrentAccountUseCaseProvider;

    private Provider<DeletePostDraftUseCase> deletePostDraftUseCaseProvider;

    private Provider<EnableBiometricsViewModel> enableBiometricsViewModelProvider;

    /**
     * Every BaseFragment subclass takes its error handler from this provider. It is not taken from
     * the core component.
     */
    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ExtractCredentialsBundleFromAccountUseCase> extractCredentialsBundleFromAccountUseCaseProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider;

    private Provider<FetchNavigationExtensionsUseCase> fetchNavigationExtensionsUseCaseProvider;

    private Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<FileUploadStarter> fileUploadStarterProvider;

    private Provider<FileUploadUseCase> fileUploadUseCaseProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<FindPreviousLoggedInAccountUseCase> findPreviousLoggedInAccountUseCaseProvider;

    private Provider<ForgotPinCodeViewModel> forgotPinCodeViewModelProvider;

    private Provider<GetAccountByNameUseCase> getAccountByNameUseCaseProvider;

    private Provider<GetAccountSessionDetailsUseCase> getAccountSessionDetailsUseCaseProvider;

    private Provider<GetClientConfigFromCacheUseCase> getClientConfigFromCacheUseCaseProvider;

    private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

    private Provider<GetFileUploadUseCase> getFileUploadUseCaseProvider;

    private Provider<GetMediumTooBigDialogUseCase> getMediumTooBigDialogUseCaseProvider;

    private Provider<GetMoreAdapterItemsUseCase> getMoreAdapterItemsUseCaseProvider;

    private Provider<GetOrCreatePostDraftUseCase> getOrCreatePostDraftUseCaseProvider;

    private Provider<GetPostUseCase> getPostUseCaseProvider;

    private Provider<GetStreamUseCase> getStreamUseCaseProvider;
  }
}
