/*
 * Dagger subcomponent with twelve members-injection overloads, one per chat fragment.
 * provideChatFragmentSubcomponent reaches it through the application's chat graph. A fragment then
 * passes itself to the overload for its class, and Dagger fills its injected members.
 */
package ch.beekeeper.features.chat.dagger.components.subcomponents

import ch.beekeeper.features.chat.ui.chat.ChatFragment
import ch.beekeeper.features.chat.ui.chatdetails.AddChatMemberFragment
import ch.beekeeper.features.chat.ui.chatdetails.ChatDetailsFragment
import ch.beekeeper.features.chat.ui.creation.ChatCreationFragment
import ch.beekeeper.features.chat.ui.groupcreation.GroupChatCreationFragment
import ch.beekeeper.features.chat.ui.inbox.ArchiveFragment
import ch.beekeeper.features.chat.ui.inbox.ChatsTabFragment
import ch.beekeeper.features.chat.ui.inbox.InboxFragment
import ch.beekeeper.features.chat.ui.messageinfo.MessageInfoFragment
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationFragment
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationFragment
import ch.beekeeper.features.chat.ui.sharing.SharingFragment

import dagger.Subcomponent

/**
 * Injection entry point for the fragments that Android creates outside Dagger.
 */
@Subcomponent
interface ChatFragmentSubcomponent {

    /**
     * Dagger resolves the overload at compile time from the argument's declared type, so the
     * fragment must be passed as its concrete class, not as a base class.
     */
    fun inject(fragment: AddChatMemberFragment)

    fun inject(fragment: ArchiveFragment)

    fun inject(fragment: ChatCreationFragment)

    fun inject(fragment: ChatDetailsFragment)

    fun inject(fragment: ChatFragment)

    fun inject(fragment: ChatsTabFragment)

    fun inject(fragment: GroupChatCreationFragment)

    fun inject(fragment: InboxFragment)

    fun inject(fragment: MessageInfoFragment)

    fun inject(fragment: SendFilesConfirmationFragment)

    fun inject(fragment: SendPhotoConfirmationFragment)

    /**
     * Each fragment class needs its own overload; an unlisted fragment has no way in through this
     * subcomponent.
     */
    fun inject(fragment: SharingFragment)
}
