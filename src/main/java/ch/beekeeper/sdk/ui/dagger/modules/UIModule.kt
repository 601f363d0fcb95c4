/*
 * Supplies UI objects by calling their constructors or, for ObserveProfilesUseCase, by asking
 * SimpleProfileLookupUseCase.Provider. Bindings marked @UIScope yield one instance per UI
 * component. The unscoped ones yield a new instance each time they are requested. Including
 * UIViewModelModule brings in the class-to-provider map that provideViewModelProviderFactory
 * consumes.
 */
package ch.beekeeper.sdk.ui.dagger.modules

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.dagger.UIViewModelProviderFactory
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import ch.beekeeper.sdk.ui.pincode.AppLockStorage
import ch.beekeeper.sdk.ui.pincode.AppLockStorageImpl
import ch.beekeeper.sdk.ui.pincode.DeviceBiometrics
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHelper
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationPublisher
import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

/**
 * The UI bindings that no @Inject constructor gives.
 */
@Module(includes = [UIViewModelModule::class])
object UIModule {

    /**
     * Binds the AppLockStorage interface only, so a request for AppLockStorageImpl by its own type
     * does not reach this method. appIoScope is whatever unqualified CoroutineScope the graph
     * binds.
     */
    @JvmStatic
    @Provides
    @UIScope
    fun provideAppLockStorage(
        context: Context,
        featureFlags: FeatureFlags,
        updateAccountCredentialsUseCase: UpdateAccountCredentialsUseCase,
        appIoScope: CoroutineScope,
        userSession: UserSession
    ): AppLockStorage = AppLockStorageImpl(context, featureFlags, updateAccountCredentialsUseCase, appIoScope, userSession)

    @JvmStatic
    @Provides
    @UIScope
    fun provideDeviceBiometrics(context: Context): DeviceBiometrics = DeviceBiometrics(context)

    @JvmStatic
    @Provides
    @UIScope
    fun provideDeviceUtils(context: Context): DeviceUtils = DeviceUtils(context)

    @JvmStatic
    @Provides
    @UIScope
    fun provideHomeTabProvider(featureFlags: FeatureFlags): HomeTabProvider = HomeTabProvider(featureFlags)

    @JvmStatic
    @Provides
    @UIScope
    fun provideResourceUtils(context: Context): ResourceUtils = ResourceUtils(context)

    @JvmStatic
    @Provides
    @UIScope
    fun provideViewModelProviderFactory(
        creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory = UIViewModelProviderFactory(creators)

    /**
     * Unscoped, so every injection point gets its own publisher.
     */
    @JvmStatic
    @Provides
    fun providePushNotificationPublisher(
        context: Context,
        beekeeperColors: BeekeeperColors,
        pushNotificationsHelper: PushNotificationHelper
    ): PushNotificationPublisher = PushNotificationPublisher(context, beekeeperColors, pushNotificationsHelper)

    /**
     * Unscoped like the publisher, so each requester owns its own AudioPlayer.
     */
    @JvmStatic
    @Provides
    fun provideAudioPlayer(context: Context): AudioPlayer = AudioPlayer(context)

    /**
     * Unscoped, so the provider's observeProfilesUseCase() is called again for every request.
     */
    @JvmStatic
    @Provides
    fun provideObserveProfilesUseCase(
        simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider
    ): ObserveProfilesUseCase = simpleProfileLookupUseCaseProvider.observeProfilesUseCase()
}
