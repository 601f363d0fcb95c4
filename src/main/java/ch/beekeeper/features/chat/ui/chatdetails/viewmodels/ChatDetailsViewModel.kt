package ch.beekeeper.features.chat.ui.chatdetails.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.ui.chat.usecases.RemovedFromChatUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.TrackClaimChatAdminRightsButtonClickedUseCase
import ch.beekeeper.features.chat.ui.chatdetails.dialogs.RenameGroupChatDialogConfig
import ch.beekeeper.features.chat.ui.chatdetails.models.ChatMember
import ch.beekeeper.features.chat.ui.chatdetails.usecases.AddChatMemberUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatMemberUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchGroupChatUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetAndFetchChatStateUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMemberMenuOptionsUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMemberMenuOptionsUseCase.MemberMenuOption
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMutingOptionsUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.LeaveChatConfirmationUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.MuteChatUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatMembersUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.RemoveMemberUseCase
import ch.beekeeper.features.chat.ui.chatdetails.usecases.TrackChatInfoWindowOpenedUseCase
import ch.beekeeper.features.chat.ui.chatdetails.viewstate.ChatDetailsViewState
import ch.beekeeper.features.chat.ui.chatdetails.viewstate.ChatDetailsViewStateReducer
import ch.beekeeper.features.chat.ui.chatdetails.viewstate.PartialChatDetailsViewState
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.dialogs.configs.MenuDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.dialogs.events.MenuItemSelected
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.utils.localization.TextLocalizable
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.time.Duration

/**
 * A chat's details: the group chat with its members, renaming, muting, archiving, leaving, and the
 * members' admin rights, each sent to the server through its use case.
 */
@Suppress("LongParameterList", "UnusedPrivateMember")
class ChatDetailsViewModel @Inject constructor(
    application: Application,
    simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    private val observeGroupChatMembersUseCase: ObserveGroupChatMembersUseCase,
    private val userPreferences: UserPreferences,
    featureFlags: FeatureFlags,
    private val observeGroupChatUseCase: ObserveGroupChatUseCase,
    private val fetchGroupChatUseCase: FetchGroupChatUseCase,
    private val getAndFetchChatStateUseCase: GetAndFetchChatStateUseCase,
    private val getMutingOptionsUseCase: GetMutingOptionsUseCase,
    private val muteChatUseCase: MuteChatUseCase,
    private val archiveChatUseCase: ArchiveChatUseCase,
    fileUploadUseCase: FileUploadUseCase,
    private val editGroupChatUseCase: EditGroupChatUseCase,
    private val fetchAndStoreGroupChatMembersUseCase: FetchAndStoreGroupChatMembersUseCase,
    private val getMemberMenuOptionsUseCase: GetMemberMenuOptionsUseCase,
    private val editGroupChatMemberUseCase: EditGroupChatMemberUseCase,
    private val addChatMemberUseCase: AddChatMemberUseCase,
    private val removeMemberUseCase: RemoveMemberUseCase,
    private val leaveChatConfirmationUseCase: LeaveChatConfirmationUseCase,
    removedFromChatUseCase: RemovedFromChatUseCase,
    private val trackChatInfoWindowOpenedUseCase: TrackChatInfoWindowOpenedUseCase,
    trackClaimChatAdminRightsButtonClickedUseCase: TrackClaimChatAdminRightsButtonClickedUseCase,
    showProfileUseCase: ShowProfileUseCase,
    private val activeChatMonitor: ActiveChatMonitor,
) : BaseActivityViewModel<ChatDetailsViewState, PartialChatDetailsViewState>(application), WithDialog {

    override val viewStateReducer = ChatDetailsViewStateReducer

    override fun initNewViewState() = ChatDetailsViewState()

    private val profileLookup = simpleProfileLookupUseCaseProvider.get(destroyer)
    private lateinit var chatId: ChatId
    private var storedMembers: List<GroupChatMemberRealmModel> = emptyList()

    private val groupChatId: ChatId.GroupChatId? get() = chatId as? ChatId.GroupChatId

    fun initialize(chatId: ChatId) {
        if (this::chatId.isInitialized) return
        this.chatId = chatId
        activeChatMonitor.activateChat(chatId).ownedBy(destroyer)
        trackChatInfoWindowOpenedUseCase(TrackChatInfoWindowOpenedUseCase.Params(chatId)).subscribe().ownedBy(destroyer)
        getAndFetchChatStateUseCase(GetAndFetchChatStateUseCase.Params(chatId))
            .subscribe({ state ->
                val isMuted = state.mutedUntil?.after(java.util.Date()) ?: false
                updatePartialViewState(PartialChatDetailsViewState.ChatState(isMuted = isMuted, isArchived = state.archive))
            }, ::handleError)
            .ownedBy(destroyer)
        groupChatId?.let(::observeGroupChat)
    }

    private fun observeGroupChat(chatId: ChatId.GroupChatId) {
        observeGroupChatUseCase(ObserveGroupChatUseCase.Params(chatId))
            .subscribe({ groupChat ->
                updatePartialViewState(
                    PartialChatDetailsViewState.GroupChat(
                        title = groupChat.title,
                        description = groupChat.description,
                        avatarUrl = groupChat.avatarUrl,
                        canUpdateTitle = groupChat.canUpdateTitle,
                        isAdmin = groupChat.isAdmin,
                    ),
                )
            }, ::handleError)
            .ownedBy(destroyer)

        // The member rows are rebuilt when the members change and when their profiles arrive.
        Observable.merge(
            observeGroupChatMembersUseCase(ObserveGroupChatMembersUseCase.Params(chatId)).doOnNext { members ->
                storedMembers = members
                profileLookup.requestProfiles(members.map { it.userId })
            }.map { Unit },
            profileLookup(),
        )
            .subscribe({ updatePartialViewState(PartialChatDetailsViewState.Members(storedMembers.toChatMembers())) }, ::handleError)
            .ownedBy(destroyer)

        runAction(fetchGroupChatUseCase(FetchGroupChatUseCase.Params(chatId)))
        runAction(fetchAndStoreGroupChatMembersUseCase(FetchAndStoreGroupChatMembersUseCase.Params(chatId)))
    }

    private fun List<GroupChatMemberRealmModel>.toChatMembers(): List<ChatMember> = mapIndexed { index, member ->
        val profile = profileLookup.getProfile(member.userId)
        ChatMember(
            userId = member.userId,
            displayName = TextLocalizable(profile?.displayName ?: member.userId),
            displayNameExtension = profile?.displayNameExtension?.takeIf { it.isNotEmpty() }?.let(::TextLocalizable),
            adminBadge = member.isAdmin,
            avatar = profile?.avatarUrl?.toString(),
            isDeleted = profile?.isDeleted ?: false,
            isSuspended = profile?.isSuspended ?: false,
            isLast = index == lastIndex,
        )
    }

    fun onRenameButtonClicked() {
        showDialog(RenameGroupChatDialogConfig(currentViewState.groupChat.title.orEmpty()))
    }

    fun onMuteButtonClicked() {
        showDialog(
            MenuDialogConfig(
                dialogId = MUTE_DIALOG_ID,
                actions = getMutingOptionsUseCase().map { MenuDialogConfig.Action<Duration, String>(label = it.label, type = it.duration) },
            ),
        )
    }

    fun onUnmuteButtonClicked() = mute(Duration.ZERO)

    fun onArchiveButtonClicked() {
        val archive = !currentViewState.chatState.isArchived
        runAction(archiveChatUseCase(ArchiveChatUseCase.Params(chatId, archive))) {
            updatePartialViewState(currentViewState.chatState.copy(isArchived = archive))
        }
    }

    fun onLeaveButtonClicked() = showDialog(leaveChatConfirmationUseCase())

    fun onMembersAdded(userIds: List<String>) {
        val chatId = groupChatId ?: return
        runAction(addChatMemberUseCase(AddChatMemberUseCase.Params(chatId, userIds)))
    }

    /**
     * Opens the member's menu with the actions that the current user may take.
     */
    fun onMemberEllipsisButtonClicked(userId: String) {
        val member = storedMembers.firstOrNull { it.userId == userId } ?: return
        val options = getMemberMenuOptionsUseCase(
            GetMemberMenuOptionsUseCase.Params(
                isCurrentUser = userId == userPreferences.userId,
                isCurrentUserAdmin = currentViewState.groupChat.isAdmin,
                isMemberAdmin = member.isAdmin,
            ),
        )
        showDialog(
            MenuDialogConfig(
                dialogId = MEMBER_MENU_DIALOG_ID,
                actions = options.map { MenuDialogConfig.Action(dataId = userId, label = StringResLocalizable(it.label), type = it) },
            ),
        )
    }

    private fun onMemberOptionSelected(userId: String, option: MemberMenuOption) {
        val chatId = groupChatId ?: return
        when (option) {
            MemberMenuOption.VIEW_PROFILE -> Unit
            MemberMenuOption.MAKE_ADMIN, MemberMenuOption.REVOKE_ADMIN -> runAction(
                editGroupChatMemberUseCase(EditGroupChatMemberUseCase.Params(chatId, userId, isAdmin = option == MemberMenuOption.MAKE_ADMIN)),
            )
            MemberMenuOption.REMOVE_MEMBER -> runAction(removeMemberUseCase(RemoveMemberUseCase.Params(chatId, userId)))
            MemberMenuOption.LEAVE_CHAT -> onLeaveButtonClicked()
        }
    }

    private fun mute(duration: Duration) {
        runAction(muteChatUseCase(MuteChatUseCase.Params(chatId, duration))) {
            updatePartialViewState(currentViewState.chatState.copy(isMuted = duration.isPositive()))
        }
    }

    private fun leave() {
        val chatId = groupChatId ?: return
        runAction(removeMemberUseCase(RemoveMemberUseCase.Params(chatId)), ::hideWindow)
    }

    override fun onDialogEvent(event: WithDialog.DialogEvent) {
        updatePartialViewState(PartialChatDetailsViewState.Dialog(null))
        when (event) {
            is RenameGroupChatDialogConfig.Submitted -> groupChatId?.let {
                runAction(editGroupChatUseCase(EditGroupChatUseCase.Params(it, title = event.title)))
            }
            is AlertDialogButtonClicked -> if (
                event.dialogId == LeaveChatConfirmationUseCase.DIALOG_ID && event.button == AlertDialogButtonClicked.Button.POSITIVE
            ) {
                leave()
            }
            is MenuItemSelected<*, *> -> when (val type = event.action.type) {
                is Duration -> mute(type)
                is MemberMenuOption -> onMemberOptionSelected(event.action.dataId as String, type)
            }
        }
    }

    override fun onDialogCancelled(dialogId: String?) = updatePartialViewState(PartialChatDetailsViewState.Dialog(null))

    private fun showDialog(dialog: ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig) =
        updatePartialViewState(PartialChatDetailsViewState.Dialog(dialog))

    private fun runAction(action: Completable, onComplete: () -> Unit = {}) {
        action.subscribe(onComplete, ::handleError).ownedBy(destroyer)
    }

    private val MemberMenuOption.label: Int
        get() = when (this) {
            MemberMenuOption.VIEW_PROFILE -> R.string.btn_view_profile
            MemberMenuOption.MAKE_ADMIN -> R.string.btn_make_admin
            MemberMenuOption.REVOKE_ADMIN -> R.string.btn_revoke_admin
            MemberMenuOption.REMOVE_MEMBER -> R.string.btn_remove_member
            MemberMenuOption.LEAVE_CHAT -> R.string.btn_leave_chat
        }

    private companion object {
        const val MUTE_DIALOG_ID = "mute_chat"
        const val MEMBER_MENU_DIALOG_ID = "member_menu"
    }
}
