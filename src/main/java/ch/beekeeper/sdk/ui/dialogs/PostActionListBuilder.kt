package ch.beekeeper.sdk.ui.dialogs

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel

/**
 * Which actions the "…" menu of a post offers, from the post's state and the user's rights: the
 * author edits, moves and deletes the post, others report or block it, and the stream's
 * moderators (and global admins) get the admin actions, which act on others' posts as the author's
 * own entries do on theirs.
 */
class PostActionListBuilder(
    private val isMovePostEnabled: Boolean,
    private val isBlockingEnabled: Boolean,
    private val hasStreamModeratorPermissions: Boolean,
) {

    enum class PostAction {
        NOTIFICATIONS_OFF, NOTIFICATIONS_ON, COPY_URL, MOVE, EDIT, DELETE, REPORTED, REPORT, BLOCK, ADMIN_ACTIONS
    }

    enum class PostAdminAction {
        REMOVE_FROM_FAVORITES, ADD_TO_FAVORITES, PIN, UNPIN, LOCK, UNLOCK, MOVE, REMOVE
    }

    fun buildActionList(post: PostRealmModel, isPostedByUser: Boolean): List<PostAction> = buildList {
        add(if (post.subscribed) PostAction.NOTIFICATIONS_OFF else PostAction.NOTIFICATIONS_ON)
        add(PostAction.COPY_URL)
        if (isPostedByUser) {
            if (isMovePostEnabled) add(PostAction.MOVE)
            add(PostAction.EDIT)
            add(PostAction.DELETE)
        } else {
            add(if (post.reported) PostAction.REPORTED else PostAction.REPORT)
            if (isBlockingEnabled) add(PostAction.BLOCK)
        }
        if (hasStreamModeratorPermissions) add(PostAction.ADMIN_ACTIONS)
    }

    fun buildAdminActionList(post: PostRealmModel, isPostedByUser: Boolean): List<PostAdminAction> = buildList {
        if (!hasStreamModeratorPermissions) return@buildList
        add(if (post.favorite) PostAdminAction.REMOVE_FROM_FAVORITES else PostAdminAction.ADD_TO_FAVORITES)
        add(if (post.isSticky) PostAdminAction.UNPIN else PostAdminAction.PIN)
        add(if (post.locked) PostAdminAction.UNLOCK else PostAdminAction.LOCK)
        if (!isPostedByUser) {
            if (isMovePostEnabled) add(PostAdminAction.MOVE)
            add(PostAdminAction.REMOVE)
        }
    }
}
