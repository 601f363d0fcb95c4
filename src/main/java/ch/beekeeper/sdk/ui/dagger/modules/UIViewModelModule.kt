/*
 * Adds one entry per screen view model to the graph's map from view model class to
 * Provider<ViewModel>, which UIViewModelProviderFactory looks up in create(). Each @Binds method
 * is only a declaration. It makes the concrete view model, which must itself be bound in the
 * graph, available as ViewModel under the class named in @ViewModelKey. No entry has a scope of
 * its own, so whether a view model is shared depends on its own binding.
 */
package ch.beekeeper.sdk.ui.dagger.modules

import androidx.lifecycle.ViewModel
import ch.beekeeper.sdk.ui.dagger.ViewModelKey
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel
import ch.beekeeper.sdk.ui.domains.information.viewmodels.InformationViewModel
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel
import ch.beekeeper.sdk.ui.domains.profiles.viewmodels.UserDirectoryViewModel
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel
import ch.beekeeper.sdk.ui.domains.streams.streamdetails.viewmodels.StreamDetailsViewModel
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportViewModel
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.CreatePinCodeViewModel
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.EnableBiometricsViewModel
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.ForgotPinCodeViewModel
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeSettingsViewModel
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel
import ch.beekeeper.sdk.ui.viewmodels.ProfileEditorViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models of the UI screens, by view model class, for UIViewModelProviderFactory.
 */
@Module
abstract class UIViewModelModule {

    /**
     * The map key and the parameter type must name the same class. If they differ,
     * UIViewModelProviderFactory returns an object of a different class from the one requested.
     * The unchecked cast then fails only where the caller uses the result.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommentEditorViewModel::class)
    internal abstract fun bindCommentEditorViewModel(viewModel: CommentEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreatePinCodeViewModel::class)
    abstract fun bindCreatePinCodeViewModel(viewModel: CreatePinCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnableBiometricsViewModel::class)
    abstract fun bindEnableBiometricsViewModel(viewModel: EnableBiometricsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPinCodeViewModel::class)
    abstract fun bindForgotPinCodeViewModel(viewModel: ForgotPinCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PinCodeSettingsViewModel::class)
    abstract fun bindPinCodeSettingsViewModel(viewModel: PinCodeSettingsViewModel): ViewModel

    /**
     * Example: a request for PinCodeViewModel::class.java hits this key exactly. A request for
     * ViewModel itself, which has no key here, falls back to the first assignable entry in map
     * order.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PinCodeViewModel::class)
    abstract fun bindPinCodeViewModel(viewModel: PinCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileEditorViewModel::class)
    abstract fun bindProfileEditorViewModel(viewModel: ProfileEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InformationViewModel::class)
    abstract fun bindInformationViewModel(viewModel: InformationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoreViewModel::class)
    abstract fun bindMoreViewModel(viewModel: MoreViewModel): ViewModel

    /**
     * create() calls the provider's get() on each request. androidx's ViewModelProvider calls the
     * factory only when its store has no view model for the key, so a store keeps one
     * AccountViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    internal abstract fun bindAccountViewModel(viewModel: AccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    abstract fun bindNotificationsViewModel(viewModel: NotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PollEditorViewModel::class)
    abstract fun bindPollEditorViewModel(viewModel: PollEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostEditorViewModel::class)
    internal abstract fun bindPostEditorViewModel(viewModel: PostEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StreamDetailsViewModel::class)
    abstract fun bindStreamDetailsViewModel(viewModel: StreamDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserDirectoryViewModel::class)
    abstract fun bindUserDirectoryViewModel(viewModel: UserDirectoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoViewModel::class)
    abstract fun bindVideoViewModel(viewModel: VideoViewModel): ViewModel

    /**
     * Requesting a view model class that has no key in the map makes create() throw
     * IllegalArgumentException.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ZendeskSupportViewModel::class)
    abstract fun bindZendeskSupportViewModel(viewModel: ZendeskSupportViewModel): ViewModel
}
