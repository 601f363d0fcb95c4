/*
 * Declares the Dagger component for the UI layer, built on top of a CoreComponent and filled by
 * the UI module and the view-model module. Dagger generates the implementation at compile time, so
 * every binding named here must be providable from those modules or the core component, or the
 * build fails. Three kinds of members work together: provision methods hand out graph objects to
 * callers and to components that depend on this one, inject overloads fill the injectable members
 * of objects created outside Dagger, and subcomponent getters open child graphs for activities,
 * fragments, services and broadcast receivers. An instance is made only through the nested
 * Builder, which needs the Application and the core component before build.
 */
package ch.beekeeper.sdk.ui.dagger.components

import android.app.Application
import android.content.Context

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.analytics.PendoWrapper
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmFileManager
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactRepository
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.UserRepository
import ch.beekeeper.sdk.core.domains.files.FileDAO
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.core.utils.CacheFileManager
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.LanguageUtils
import ch.beekeeper.sdk.core.utils.TokenEncrypter
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import ch.beekeeper.sdk.ui.adapters.BaseMentionSuggestionAdapter
import ch.beekeeper.sdk.ui.adapters.CommentAdapter
import ch.beekeeper.sdk.ui.adapters.EditableLabelAdapter
import ch.beekeeper.sdk.ui.adapters.LabelSuggestionAdapter
import ch.beekeeper.sdk.ui.adapters.PostAdapter
import ch.beekeeper.sdk.ui.adapters.ProfileAdapter
import ch.beekeeper.sdk.ui.adapters.streamselection.StreamSelectionAdapter
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.LogOutAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAppLoadedUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountLoginTimestampUseCase
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.controllers.BaseController
import ch.beekeeper.sdk.ui.controllers.CommentController
import ch.beekeeper.sdk.ui.controllers.PostController
import ch.beekeeper.sdk.ui.controllers.ProfileController
import ch.beekeeper.sdk.ui.controllers.StreamController
import ch.beekeeper.sdk.ui.controllers.TranslationController
import ch.beekeeper.sdk.ui.controllers.UserController
import ch.beekeeper.sdk.ui.customviews.AvatarToolbar
import ch.beekeeper.sdk.ui.customviews.AvatarView
import ch.beekeeper.sdk.ui.customviews.BaseMentionEditText
import ch.beekeeper.sdk.ui.customviews.BottomNavigationTab
import ch.beekeeper.sdk.ui.customviews.CircularButton
import ch.beekeeper.sdk.ui.customviews.FileAttachmentView
import ch.beekeeper.sdk.ui.customviews.FileView
import ch.beekeeper.sdk.ui.customviews.FilterHeader
import ch.beekeeper.sdk.ui.customviews.GlideImageView
import ch.beekeeper.sdk.ui.customviews.IconButton
import ch.beekeeper.sdk.ui.customviews.Illustration
import ch.beekeeper.sdk.ui.customviews.LinkView
import ch.beekeeper.sdk.ui.customviews.LoadingButton
import ch.beekeeper.sdk.ui.customviews.MaterialInputView
import ch.beekeeper.sdk.ui.customviews.MaterialTextInputView
import ch.beekeeper.sdk.ui.customviews.MediumCardView
import ch.beekeeper.sdk.ui.customviews.PostView
import ch.beekeeper.sdk.ui.customviews.ProfileFieldView
import ch.beekeeper.sdk.ui.customviews.SwitchIconButton
import ch.beekeeper.sdk.ui.customviews.ThemedButton
import ch.beekeeper.sdk.ui.customviews.ThemedCircularProgressBar
import ch.beekeeper.sdk.ui.customviews.ThemedFloatingActionButton
import ch.beekeeper.sdk.ui.customviews.ThemedProgressSpinner
import ch.beekeeper.sdk.ui.customviews.ThemedSmoothProgressBar
import ch.beekeeper.sdk.ui.customviews.ThemedSwitch
import ch.beekeeper.sdk.ui.customviews.TruncatingTextView
import ch.beekeeper.sdk.ui.customviews.VoiceRecordingPlayButton
import ch.beekeeper.sdk.ui.customviews.WebView
import ch.beekeeper.sdk.ui.dagger.UIViewModelProviderFactory
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIBroadcastReceiverSubcomponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIServiceSubcomponent
import ch.beekeeper.sdk.ui.dagger.modules.UIModule
import ch.beekeeper.sdk.ui.dagger.modules.UIViewModelModule
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase
import ch.beekeeper.sdk.ui.domains.more.views.NavigationExtensionView
import ch.beekeeper.sdk.ui.domains.notifications.adapters.NotificationAdapter
import ch.beekeeper.sdk.ui.domains.prompts.utils.PromptHandler
import ch.beekeeper.sdk.ui.initialization.SharingTargetRegistrator
import ch.beekeeper.sdk.ui.initialization.TabRegistrator
import ch.beekeeper.sdk.ui.pincode.AppLockController
import ch.beekeeper.sdk.ui.pincode.AppLockRouter
import ch.beekeeper.sdk.ui.pincode.AppLockStorageImpl
import ch.beekeeper.sdk.ui.pincode.ui.views.DotView
import ch.beekeeper.sdk.ui.pincode.ui.views.KeypadButtonView
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationAvailabilityChecker
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHelper
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPayloadHandler
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationStorage
import ch.beekeeper.sdk.ui.pushnotifications.UpdatePublisherWorker
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter
import ch.beekeeper.sdk.ui.urls.RoutingInitializer
import ch.beekeeper.sdk.ui.urls.StreamUrl
import ch.beekeeper.sdk.ui.utils.AppStateHelper
import ch.beekeeper.sdk.ui.utils.AppUpgradeHandler
import ch.beekeeper.sdk.ui.utils.DataLoader
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import ch.beekeeper.sdk.ui.utils.LinkHandler
import ch.beekeeper.sdk.ui.utils.OnboardingManager
import ch.beekeeper.sdk.ui.utils.OnboardingUtils
import ch.beekeeper.sdk.ui.utils.PermissionChecker
import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer
import ch.beekeeper.sdk.ui.utils.audio.AudioRecorderFactory
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils
import ch.beekeeper.sdk.ui.utils.intent.IntentHandler
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils

import dagger.BindsInstance
import dagger.Component

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Listing CoreComponent as a dependency rather than a parent means only the types that
 * CoreComponent exposes through its own provision methods are visible here; a core binding not
 * exposed there cannot be requested by anything in this graph, while UIModule and
 * UIViewModelModule supply the remaining bindings.
 */
@Component(
    dependencies = [CoreComponent::class],
    modules = [UIModule::class, UIViewModelModule::class]
)
/**
 * Bindings marked with the same scope are created once per UIComponent instance and then reused,
 * so their lifetime follows whichever object holds this component; an unscoped binding gives a new
 * object on each request.
 */
@UIScope
interface UIComponent {

    /**
     * Each provision method from here on exposes one binding to direct callers and to any
     * component that lists UIComponent as a dependency, since such components can see nothing else
     * from this graph; removing one hides that type from them even if it is still bound
     * internally.
     */
    fun context(): Context

    fun featureFlags(): FeatureFlags

    fun errorHandler(): ErrorHandler

    /**
     * The dispatcher and the scope are requested by bare type with no qualifier, so the graph can
     * hold only one unqualified binding of each; adding a second unqualified CoroutineDispatcher
     * or CoroutineScope anywhere in the reachable modules would be a duplicate-binding error at
     * compile time.
     */
    fun ioDispatcher(): CoroutineDispatcher

    fun appIoScope(): CoroutineScope

    fun languageUtils(): LanguageUtils

    fun beekeeperConfig(): BeekeeperConfig

    fun beekeeperClient(): BeekeeperClient

    fun artifactRepository(): ArtifactRepository

    fun userRepository(): UserRepository

    fun schedulerProvider(): SchedulerProvider

    fun connectivityService(): ConnectivityService

    fun userPreferences(): UserPreferences

    fun realmFactory(): RealmFactory

    fun analytics(): Analytics

    fun realmFileManager(): RealmFileManager

    fun clientConfigObserver(): ClientConfigObserver

    fun clock(): Clock

    fun apiManager(): APIManager

    fun authServiceProvider(): AuthServiceProvider

    fun profileServiceProvider(): ProfileServiceProvider

    fun workUtil(): WorkUtil

    fun accountManagerProvider(): AccountManagerProvider

    fun appPreferences(): AppPreferences

    fun tokenEncrypter(): TokenEncrypter

    fun pushNotificationHelper(): PushNotificationHelper

    fun configDAO(): ConfigDAO

    fun profileRepository(): ProfileRepository

    fun periodicClientConfigUpdater(): PeriodicClientConfigUpdater

    fun appStateHelper(): AppStateHelper

    fun beekeeperSdk(): BeekeeperSdk

    /**
     * The method name differs slightly from the returned type; callers and dependent components
     * use the method name, while Dagger resolves the binding by its ObserveProfilesUseCase return
     * type alone.
     */
    fun observerProfilesUseCase(): ObserveProfilesUseCase

    fun beekeeperRouter(): BeekeeperRouter

    fun observeFileDownloadsUseCase(): ObserveFileDownloadsUseCase

    fun audioPlayer(): AudioPlayer

    fun appLifecycleObserver(): AppLifecycleObserver

    fun pushNotificationHandler(): PushNotificationHandler

    fun systemNotificationsCreator(): SystemNotificationsCreator

    fun homeTabProvider(): HomeTabProvider

    fun configRepository(): ConfigRepository

    fun beekeeperColors(): BeekeeperColors

    fun appLockController(): AppLockController

    fun appLockRouter(): AppLockRouter

    fun sharingTargetProvider(): SharingTargetProvider

    fun logOutAccountUseCase(): LogOutAccountUseCase

    fun updateAccountLoginTimestampUseCase(): UpdateAccountLoginTimestampUseCase

    fun updateAccountCredentialsUseCase(): UpdateAccountCredentialsUseCase

    fun switchAccountUseCase(): SwitchAccountUseCase

    fun loadUserSessionUseCase(): LoadUserSessionUseCase

    /**
     * Dagger matches this by the return type TrackMultiLoginAppLoadedUseCase, not by the method
     * name, so renaming the method changes nothing in the graph but breaks callers that use it.
     */
    fun trackMultiLoginAppStartedUseCase(): TrackMultiLoginAppLoadedUseCase

    fun deviceUtils(): DeviceUtils

    fun audioRecorderFactory(): AudioRecorderFactory

    fun uiViewModelProviderFactory(): UIViewModelProviderFactory

    /**
     * Exposes the UserSession binding; the method name plays no part in the lookup, only the
     * return type does.
     */
    fun sessionManager(): UserSession

    fun cacheFileManager(): CacheFileManager

    fun fileUtils(): FileUtils

    fun pendoWrapper(): PendoWrapper

    fun fileDownloadUtils(): FileDownloadUtils

    fun fileRepository(): FileRepository

    fun fileUploadUseCase(): FileUploadUseCase

    fun sharingAnalytics(): SharingAnalytics

    fun fileDAO(): FileDAO

    fun permissionChecker(): PermissionChecker

    fun resourceUtils(): ResourceUtils

    fun inject(baseMentionSuggestionAdapter: BaseMentionSuggestionAdapter)

    fun inject(commentAdapter: CommentAdapter)

    fun inject(editableLabelAdapter: EditableLabelAdapter)

    fun inject(labelSuggestionAdapter: LabelSuggestionAdapter)

    fun inject(postAdapter: PostAdapter)

    fun inject(profileAdapter: ProfileAdapter)

    fun inject(streamSelectionAdapter: StreamSelectionAdapter)

    /**
     * Because members injection follows the declared parameter type, this overload fills only
     * members declared in BaseController and its supertypes; subclasses such as CommentController
     * need their own overloads below so that fields they declare themselves are also set.
     */
    fun inject(baseController: BaseController)

    fun inject(commentController: CommentController)

    fun inject(postController: PostController)

    fun inject(profileController: ProfileController)

    fun inject(streamController: StreamController)

    fun inject(translationController: TranslationController)

    fun inject(userController: UserController)

    /**
     * Custom views are usually created by layout inflation, so they cannot take constructor
     * injection and rely on these overloads; a view typically calls the matching one during its
     * own construction, and any field read before that call is still unset.
     */
    fun inject(avatarToolbar: AvatarToolbar)

    fun inject(avatarView: AvatarView)

    fun inject(baseMentionEditText: BaseMentionEditText)

    fun inject(bottomNavigationTab: BottomNavigationTab)

    fun inject(circularButton: CircularButton)

    fun inject(fileAttachmentView: FileAttachmentView)

    fun inject(fileView: FileView)

    fun inject(filterHeader: FilterHeader)

    fun inject(glideImageView: GlideImageView)

    fun inject(iconButton: IconButton)

    fun inject(illustration: Illustration)

    fun inject(linkView: LinkView)

    fun inject(loadingButton: LoadingButton)

    fun inject(materialInputView: MaterialInputView)

    fun inject(materialTextInputView: MaterialTextInputView)

    fun inject(mediumCardView: MediumCardView)

    fun inject(postView: PostView)

    fun inject(profileFieldView: ProfileFieldView)

    fun inject(switchIconButton: SwitchIconButton)

    fun inject(themedButton: ThemedButton)

    fun inject(themedCircularProgressBar: ThemedCircularProgressBar)

    fun inject(themedFloatingActionButton: ThemedFloatingActionButton)

    fun inject(themedProgressSpinner: ThemedProgressSpinner)

    fun inject(themedSmoothProgressBar: ThemedSmoothProgressBar)

    fun inject(themedSwitch: ThemedSwitch)

    fun inject(truncatingTextView: TruncatingTextView)

    fun inject(voiceRecordingPlayButton: VoiceRecordingPlayButton)

    fun inject(webView: WebView)

    fun inject(postActionListDialog: PostActionListDialog)

    fun inject(navigationExtensionView: NavigationExtensionView)

    fun inject(notificationAdapter: NotificationAdapter)

    fun inject(promptHandler: PromptHandler)

    fun inject(sharingTargetRegistrator: SharingTargetRegistrator)

    fun inject(tabRegistrator: TabRegistrator)

    @Suppress("EXPOSED_PARAMETER_TYPE") // the storage is internal to the module; Java implements this as a plain method
    fun inject(appLockStorage: AppLockStorageImpl)

    /**
     * The pin-code dot and keypad views use members injection like the other custom views, so they
     * get their scoped objects from the same UIComponent instance.
     */
    fun inject(dotView: DotView)

    fun inject(keypadButtonView: KeypadButtonView)

    fun inject(pushNotificationAvailabilityChecker: PushNotificationAvailabilityChecker)

    fun inject(pushNotificationPayloadHandler: PushNotificationPayloadHandler)

    fun inject(pushNotificationStorage: PushNotificationStorage)

    /**
     * A WorkManager worker is created by the work framework rather than by Dagger, which is why it
     * is filled through members injection instead of constructor injection.
     */
    fun inject(updatePublisherWorker: UpdatePublisherWorker)

    fun inject(routingInitializer: RoutingInitializer)

    fun inject(streamUrl: StreamUrl)

    fun inject(appUpgradeHandler: AppUpgradeHandler)

    fun inject(dataLoader: DataLoader)

    /**
     * The parameter type is written with its full package because a different FileDownloadUtils
     * from the core utilities package is already imported for the provision method above; the two
     * are separate types and separate bindings.
     */
    fun inject(fileDownloadUtils: ch.beekeeper.sdk.ui.utils.FileDownloadUtils)

    fun inject(linkHandler: LinkHandler)

    fun inject(onboardingManager: OnboardingManager)

    fun inject(onboardingUtils: OnboardingUtils)

    fun inject(intentHandler: IntentHandler)

    /**
     * Each getter returns a subcomponent that inherits every binding of this component, including
     * the scoped instances, and adds its own scope for Android objects with shorter lives; each
     * call may return a fresh subcomponent instance.
     */
    fun getUiActivitySubcomponent(): UIActivitySubcomponent

    fun getUiFragmentSubcomponent(): UIFragmentSubcomponent

    fun getUiServiceSubcomponent(): UIServiceSubcomponent

    fun getUiBroadcastReceiverSubcomponent(): UIBroadcastReceiverSubcomponent

    /**
     * The generated builder's build checks that every required input has been set and throws
     * IllegalStateException if one is missing, so application and coreComponent must both be
     * called before build.
     */
    @Component.Builder
    interface Builder {

        /**
         * Binding the instance puts the Application itself into the graph, so modules and injected
         * classes can ask for it by type without a provider method; the value must not be null
         * because the parameter is not marked nullable.
         */
        @BindsInstance
        fun application(application: Application): Builder

        /**
         * Supplies the dependency instance from which all CoreComponent-exposed types are read;
         * passing a different CoreComponent gives this graph that component's objects.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder

        /**
         * Returns a new component each call, so each call starts its own set of UIScope singletons
         * rather than sharing those of an earlier build.
         */
        fun build(): UIComponent
    }
}
