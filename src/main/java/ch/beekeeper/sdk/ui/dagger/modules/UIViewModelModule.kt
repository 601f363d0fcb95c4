package ch.beekeeper.sdk.ui.dagger.modules

import androidx.lifecycle.ViewModel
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
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * The view models of the UI screens, by class, for UIViewModelProviderFactory.
 */
@Module
abstract class UIViewModelModule {

    @Binds
    @IntoMap
    @ClassKey(CommentEditorViewModel::class)
    internal abstract fun bindCommentEditorViewModel(viewModel: CommentEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(CreatePinCodeViewModel::class)
    abstract fun bindCreatePinCodeViewModel(viewModel: CreatePinCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(EnableBiometricsViewModel::class)
    abstract fun bindEnableBiometricsViewModel(viewModel: EnableBiometricsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ForgotPinCodeViewModel::class)
    abstract fun bindForgotPinCodeViewModel(viewModel: ForgotPinCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PinCodeSettingsViewModel::class)
    abstract fun bindPinCodeSettingsViewModel(viewModel: PinCodeSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PinCodeViewModel::class)
    abstract fun bindPinCodeViewModel(viewModel: PinCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ProfileEditorViewModel::class)
    abstract fun bindProfileEditorViewModel(viewModel: ProfileEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(InformationViewModel::class)
    abstract fun bindInformationViewModel(viewModel: InformationViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(MoreViewModel::class)
    abstract fun bindMoreViewModel(viewModel: MoreViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AccountViewModel::class)
    internal abstract fun bindAccountViewModel(viewModel: AccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(NotificationsViewModel::class)
    abstract fun bindNotificationsViewModel(viewModel: NotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PollEditorViewModel::class)
    abstract fun bindPollEditorViewModel(viewModel: PollEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PostEditorViewModel::class)
    internal abstract fun bindPostEditorViewModel(viewModel: PostEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(StreamDetailsViewModel::class)
    abstract fun bindStreamDetailsViewModel(viewModel: StreamDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(UserDirectoryViewModel::class)
    abstract fun bindUserDirectoryViewModel(viewModel: UserDirectoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(VideoViewModel::class)
    abstract fun bindVideoViewModel(viewModel: VideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ZendeskSupportViewModel::class)
    abstract fun bindZendeskSupportViewModel(viewModel: ZendeskSupportViewModel): ViewModel
}
