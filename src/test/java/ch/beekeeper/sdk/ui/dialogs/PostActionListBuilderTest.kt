/*
 * Checks, with no Android runtime, which menu and admin actions the builder offers for a post. The
 * result depends on the builder's three switches, on whether the viewer wrote the post, and on the
 * post's flags. Both tests mutate one shared post between assertions, so each expectation depends
 * on the flags set before it. JUnit builds a fresh instance for each test, which keeps the two
 * tests apart.
 */
package ch.beekeeper.sdk.ui.dialogs

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.ui.dialogs.PostActionListBuilder.PostAction
import ch.beekeeper.sdk.ui.dialogs.PostActionListBuilder.PostAdminAction
import org.junit.Assert.assertEquals
import org.junit.Test

class PostActionListBuilderTest {

    /**
     * The post starts with default flags, which is why the first lists show NOTIFICATIONS_ON.
     */
    private val post = PostRealmModel().apply { id = 3; userId = "author" }

    @Test
    fun `a member gets the author's actions on their post and reports or blocks others' posts`() {
        // Move and blocking are on but there are no moderator rights. The author's list therefore
        // has MOVE, others get BLOCK, and nobody gets ADMIN_ACTIONS.
        val member = PostActionListBuilder(isMovePostEnabled = true, isBlockingEnabled = true, hasStreamModeratorPermissions = false)

        assertEquals(
            listOf(PostAction.NOTIFICATIONS_ON, PostAction.COPY_URL, PostAction.MOVE, PostAction.EDIT, PostAction.DELETE),
            member.buildActionList(post, isPostedByUser = true),
        )
        // subscribed turns the first entry into NOTIFICATIONS_OFF, and reported turns REPORT into
        // REPORTED. For someone else's post, MOVE, EDIT and DELETE drop out.
        post.subscribed = true
        post.reported = true
        assertEquals(
            listOf(PostAction.NOTIFICATIONS_OFF, PostAction.COPY_URL, PostAction.REPORTED, PostAction.BLOCK),
            member.buildActionList(post, isPostedByUser = false),
        )
        // Without moderator permissions the admin list stays empty, even with the other switches
        // on.
        assertEquals(emptyList<PostAdminAction>(), member.buildAdminActionList(post, isPostedByUser = false))
    }

    @Test
    fun `a moderator gets the admin actions, which follow the post's state and leave their own post's removal to them`() {
        // Moderator rights with move and blocking off: REPORT stays, BLOCK disappears, and
        // ADMIN_ACTIONS is added.
        val moderator = PostActionListBuilder(isMovePostEnabled = false, isBlockingEnabled = false, hasStreamModeratorPermissions = true)
        // These flags select the reversing admin entries, UNPIN and REMOVE_FROM_FAVORITES, over
        // their opposites.
        post.isSticky = true
        post.favorite = true

        assertEquals(
            listOf(PostAction.NOTIFICATIONS_ON, PostAction.COPY_URL, PostAction.REPORT, PostAction.ADMIN_ACTIONS),
            moderator.buildActionList(post, isPostedByUser = false),
        )
        assertEquals(
            listOf(PostAdminAction.REMOVE_FROM_FAVORITES, PostAdminAction.UNPIN, PostAdminAction.LOCK, PostAdminAction.REMOVE),
            moderator.buildAdminActionList(post, isPostedByUser = false),
        )
        // For the moderator's own post, the admin list differs only by lacking REMOVE.
        assertEquals(
            listOf(PostAdminAction.REMOVE_FROM_FAVORITES, PostAdminAction.UNPIN, PostAdminAction.LOCK),
            moderator.buildAdminActionList(post, isPostedByUser = true),
        )
    }
}
