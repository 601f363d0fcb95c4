/*
 * Dagger subcomponent with ten members-injection overloads, one per chat activity. An activity
 * passes itself to the overload for its own class, and Dagger fills its injected members from this
 * subcomponent and its parent graph.
 */
package ch.beekeeper.features.chat.dagger.components.subcomponents

import ch.beekeeper.features.chat.ui.chat.ChatActivity
import ch.beekeeper.features.chat.ui.chatdetails.AddChatMemberActivity
import ch.beekeeper.features.chat.ui.chatdetails.ChatDetailsActivity
import ch.beekeeper.features.chat.ui.chatdetails.EditGroupChatDescriptionActivity
import ch.beekeeper.features.chat.ui.creation.ChatCreationActivity
import ch.beekeeper.features.chat.ui.groupcreation.GroupChatCreationActivity
import ch.beekeeper.features.chat.ui.messageinfo.MessageInfoActivity
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationActivity
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationActivity
import ch.beekeeper.features.chat.ui.sharing.SharingActivity

import dagger.Subcomponent

/**
 * Injection entry point for the activities that Android creates outside Dagger.
 */
@Subcomponent
interface ChatActivitySubcomponent {

    /**
     * The overload is picked by the argument's static type, so a subclass passed as its parent
     * type gets only the parent's members injected.
     */
    fun inject(activity: AddChatMemberActivity)

    fun inject(activity: ChatActivity)

    fun inject(activity: ChatCreationActivity)

    fun inject(activity: ChatDetailsActivity)

    fun inject(activity: EditGroupChatDescriptionActivity)

    fun inject(activity: GroupChatCreationActivity)

    fun inject(activity: MessageInfoActivity)

    fun inject(activity: SendFilesConfirmationActivity)

    fun inject(activity: SendPhotoConfirmationActivity)

    /**
     * A new chat activity needs its own overload here before it can be injected through this
     * subcomponent.
     */
    fun inject(activity: SharingActivity)
}
