/*
 * Dagger module that puts each chat view model into a multibound map keyed by its class. That map
 * of class to Provider<ViewModel> is what the chat view model factories receive, so a screen's
 * view model is built only when its provider is asked for it.
 */
package ch.beekeeper.features.chat.dagger.modules

import androidx.lifecycle.ViewModel
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels.SendFilesConfirmationViewModel
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels.SendPhotoConfirmationViewModel
import ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel
import ch.beekeeper.sdk.ui.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models of the chat screens, by view model class, for ChatViewModelProviderFactory.
 */
@Module
abstract class ChatViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddChatMemberViewModel::class)
    abstract fun bindAddChatMemberViewModel(viewModel: AddChatMemberViewModel): ViewModel

    /**
     * A key may appear only once in the map; binding two view models under the same class key
     * fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ArchiveViewModel::class)
    abstract fun bindArchiveViewModel(viewModel: ArchiveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatCreationViewModel::class)
    abstract fun bindChatCreationViewModel(viewModel: ChatCreationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatDetailsViewModel::class)
    abstract fun bindChatDetailsViewModel(viewModel: ChatDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatsTabViewModel::class)
    abstract fun bindChatsTabViewModel(viewModel: ChatsTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun bindChatViewModel(viewModel: ChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupChatCreationViewModel::class)
    abstract fun bindGroupChatCreationViewModel(viewModel: GroupChatCreationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    abstract fun bindInboxViewModel(viewModel: InboxViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageInfoViewModel::class)
    abstract fun bindMessageInfoViewModel(viewModel: MessageInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendFilesConfirmationViewModel::class)
    internal abstract fun bindSendFilesConfirmationViewModel(viewModel: SendFilesConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendPhotoConfirmationViewModel::class)
    abstract fun bindSendPhotoConfirmationViewModel(viewModel: SendPhotoConfirmationViewModel): ViewModel

    /**
     * A new chat view model needs an entry like this one; without it the creator map holds no
     * provider for its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SharingViewModel::class)
    abstract fun bindSharingViewModel(viewModel: SharingViewModel): ViewModel
}
