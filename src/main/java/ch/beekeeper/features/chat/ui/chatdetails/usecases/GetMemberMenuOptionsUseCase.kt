package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import javax.inject.Inject

/**
 * The actions of a member's menu in a group chat's member list: anyone sees the profile; admins
 * also change who is an admin and remove others. The current user's own row offers only leaving.
 */
class GetMemberMenuOptionsUseCase @Inject constructor(
    private val featureFlags: FeatureFlags,
) : ParamsUseCase<GetMemberMenuOptionsUseCase.Params, List<GetMemberMenuOptionsUseCase.MemberMenuOption>>() {

    enum class MemberMenuOption { VIEW_PROFILE, MAKE_ADMIN, REVOKE_ADMIN, REMOVE_MEMBER, LEAVE_CHAT }

    override fun buildUseCase(params: Params): List<MemberMenuOption> = when {
        params.isCurrentUser -> listOf(MemberMenuOption.LEAVE_CHAT)
        !params.isCurrentUserAdmin -> listOf(MemberMenuOption.VIEW_PROFILE)
        else -> listOf(
            MemberMenuOption.VIEW_PROFILE,
            if (params.isMemberAdmin) MemberMenuOption.REVOKE_ADMIN else MemberMenuOption.MAKE_ADMIN,
            MemberMenuOption.REMOVE_MEMBER,
        )
    }

    data class Params(val isCurrentUser: Boolean, val isCurrentUserAdmin: Boolean, val isMemberAdmin: Boolean)
}
