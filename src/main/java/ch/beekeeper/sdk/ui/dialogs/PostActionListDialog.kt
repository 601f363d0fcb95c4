/*
 * Builds and runs the long-press menu of actions for a single stream post: notifications, copy
 * link, edit, move, delete, report, block, and a nested admin menu. Which entries appear comes
 * from PostActionListBuilder, using feature flags, the current user's stream role and whether the
 * user wrote the post. Each entry leads to a confirmation dialog, a new activity or a controller
 * call. Those calls are Rx Completables that drive the shared LoadingIndicator, report success
 * through the subclass's showSnackbar and send failures to ErrorHandler. Subscriptions and
 * controllers are handed to one Destroyer, so destroy() ends them together and, by clearing the
 * activity reference, turns later UI calls into no-ops.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.toAbsolute
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.activities.MovePostStreamSelectorActivity
import ch.beekeeper.sdk.ui.controllers.PostController
import ch.beekeeper.sdk.ui.controllers.UserController
import ch.beekeeper.sdk.ui.dialogs.MenuDialogBuilder.ItemStyle
import ch.beekeeper.sdk.ui.dialogs.PostActionListBuilder.PostAction
import ch.beekeeper.sdk.ui.dialogs.PostActionListBuilder.PostAdminAction
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity
import ch.beekeeper.sdk.ui.utils.ClipboardUtils
import ch.beekeeper.sdk.ui.utils.ErrorHandler
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.bodyLength
import ch.beekeeper.sdk.ui.utils.extensions.bindLoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.isOperational
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Subclasses must supply the move-post request code, the snackbar, the activity launcher, the
 * post-deleted hook and the blocking wrapper for delete requests.
 */
@Deprecated(message = "This should be moved into the Post product domain and refactored into one or more use cases or integrated into a view model")
abstract class PostActionListDialog(
    baseActivity: BaseActivity,
    private val postId: Int,
    private val loadingIndicator: LoadingIndicator,
    private val stream: () -> StreamRealmModel?
) : Destroyable {
    /**
     * Owns both controllers and every Rx subscription started below, so one destroy() call
     * releases them all.
     */
    private val destroyer = Destroyer()

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    internal lateinit var postRepository: PostRepository

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    @Inject
    lateinit var userSession: UserSession

    /**
     * Held weakly so a dialog that outlives its screen does not keep the activity alive; read only
     * through the activity getter.
     */
    private val activityWeakReference: WeakReference<BaseActivity?> =
        WeakReference(baseActivity)
    private val postController: PostController =
        destroyer.own(PostController(baseActivity))
    private val userController: UserController =
        destroyer.own(
            UserController(
                baseActivity
            )
        )
    /**
     * Lazy, so the post and user are fetched once on first use and the same holders are reused by
     * every later menu and callback; .item is read again each time and may be null.
     */
    private val postData by lazy { postController.getPost(postId) }
    private val userData by lazy { userController.currentUser }

    /**
     * Lazy because the feature flags are lateinit fields filled by injection in init; it also
     * means the flags and moderator permission are read once, on the first menu build, and are not
     * re-evaluated for later menus.
     */
    private val postActionListBuilder: PostActionListBuilder by lazy {
        PostActionListBuilder(
            featureFlags.isMovePostBetweenStreamsEnabled,
            featureFlags.isUsersAndGeneratedContentBlockingEnabled,
            hasStreamModeratorPermissions
        )
    }

    init {
        // Runs after the destroyer and controller initializers above, so those must not touch the
        // injected fields during construction.
        provideUIComponent(baseActivity).inject(this)
    }

    override fun destroy() {
        // After this, the activity getter returns null, so every show, edit and move method
        // returns without doing anything.
        destroyer.destroy()
        activityWeakReference.clear()
    }

    /**
     * Request code used to launch the stream picker and to match its result in onActivityResult;
     * both must use this same value.
     */
    abstract val activityRequestMovePost: Int

    /**
     * Hook method to allow an [PostActionListDialog] subclass to execute additional behaviour
     * after the post has been deleted.
     */
    abstract fun onPostDeleted()

    private val hasStreamModeratorPermissions: Boolean
        get() {
            // A global admin gets moderator rights in every stream without looking at the stream
            // at all.
            if (userData.item?.isGlobalAdmin == true) return true
            val self = stream.invoke()?.self
            // With no stream, or no self entry on it, the user counts as neither admin nor
            // moderator, so the result is false.
            return self != null && (self.isStreamAdmin || self.isStreamModerator)
        }

    /**
     * Does nothing when the activity is gone or not operational, or when the post has not been
     * loaded.
     */
    fun showIfPossible() {
        val activity = activity
        val postData = postData.item
        if (activity != null && postData != null) {
            buildActionsDialog(activity, postData).showIfHasEntries()
        }
    }

    private fun buildActionsDialog(context: Context, post: PostRealmModel): MenuDialogBuilder {
        // Entries are added in the order the builder returns them, so menu order is decided there,
        // not here.
        val actions = postActionListBuilder.buildActionList(post, isPostedByUser)
        val dialog = MenuDialogBuilder(context)

        for (action in actions) {
            when (action) {
                // Notification changes use postId, not the loaded post, so the request is sent
                // even if only analytics needed the post.
                PostAction.NOTIFICATIONS_OFF -> dialog.addEntry(R.string.btn_notifications_off) {
                    streamsAnalytics.trackPostUnsubscribed(post, post.bodyLength)
                    setPostNotifications(false)
                }

                PostAction.NOTIFICATIONS_ON -> dialog.addEntry(R.string.btn_notifications_on) {
                    streamsAnalytics.trackPostSubscribed(post, post.bodyLength)
                    setPostNotifications(true)
                }

                PostAction.COPY_URL -> dialog.addEntry(R.string.btn_copy_url) {
                    streamsAnalytics.trackPostURLCopied(post, post.bodyLength)
                    copyLinkToPost()
                }

                PostAction.MOVE -> dialog.addEntry(R.string.btn_move_post) {
                    openMoveToStreamPicker(false)
                }

                PostAction.EDIT -> dialog.addEntry(R.string.btn_edit) {
                    // An HTML post with rich text enabled first gets a warning that formatting
                    // will be removed; confirming it still ends in editPost().
                    if (featureFlags.shouldShowRichTextInPosts() && post.isHtml) {
                        showRemoveFormattingDialog()
                    } else {
                        editPost()
                    }
                }

                PostAction.DELETE -> dialog.addEntry(
                    textRes = R.string.btn_delete,
                    itemStyle = ItemStyle.DESTRUCTIVE
                ) {
                    // false selects the author's delete endpoint; the admin menu passes true for
                    // the admin endpoint.
                    showDeletePostDialog(false)
                }

                // Added without a click action, so it only shows that the post was already
                // reported.
                PostAction.REPORTED -> dialog.addEntry(textRes = R.string.btn_reported)
                PostAction.REPORT -> dialog.addEntry(R.string.btn_report_post) { showReportPostDialog() }
                PostAction.BLOCK -> dialog.addEntry(R.string.btn_block_post) { showBlockPostDialog() }
                // Opens a second menu; it loads the activity and the post again rather than
                // reusing the ones captured here.
                PostAction.ADMIN_ACTIONS -> dialog.addEntry(R.string.btn_admin_actions) {
                    showPostAdminActionsListDialog()
                }
            }
        }

        return dialog
    }

    /**
     * Same guards as showIfPossible, so the admin menu is silently skipped if the screen went away
     * meanwhile.
     */
    private fun showPostAdminActionsListDialog() {
        val activity = activity
        val postData = postData.item
        if (activity != null && postData != null) {
            buildAdminActionsDialog(activity, postData).showIfHasEntries()
        }
    }

    private fun buildAdminActionsDialog(context: Context, post: PostRealmModel): MenuDialogBuilder {
        // Uses the same isPostedByUser check as the main menu, so the builder can tailor admin
        // entries to whether the admin wrote the post.
        val actions = postActionListBuilder.buildAdminActionList(post, isPostedByUser)
        val dialog = MenuDialogBuilder(context)

        for (action in actions) {
            when (action) {
                // Each admin entry passes a fixed boolean, so a single setter handles both
                // directions of a toggle.
                PostAdminAction.REMOVE_FROM_FAVORITES -> dialog.addEntry(R.string.btn_remove_favorites) {
                    setPostFavorite(false)
                }

                PostAdminAction.ADD_TO_FAVORITES -> dialog.addEntry(R.string.btn_add_favorites) {
                    setPostFavorite(true)
                }

                PostAdminAction.PIN -> dialog.addEntry(R.string.btn_pin_post) {
                    setPostPinned(true)
                }

                PostAdminAction.UNPIN -> dialog.addEntry(R.string.btn_unpin_post) {
                    setPostPinned(false)
                }

                PostAdminAction.LOCK -> dialog.addEntry(R.string.btn_disable_commenting) {
                    setPostLocked(true)
                }

                PostAdminAction.UNLOCK -> dialog.addEntry(R.string.btn_enabled_commenting) {
                    setPostLocked(false)
                }

                // true marks the picker request as an admin move, unlike the author's MOVE entry
                // in the main menu.
                PostAdminAction.MOVE -> dialog.addEntry(R.string.btn_move_post) {
                    openMoveToStreamPicker(true)
                }

                PostAdminAction.REMOVE -> dialog.addEntry(
                    textRes = R.string.btn_admin_remove_post,
                    itemStyle = ItemStyle.DESTRUCTIVE
                ) {
                    showDeletePostDialog(true)
                }
            }
        }

        return dialog
    }

    protected val activity: BaseActivity?
        get() {
            val activity = activityWeakReference.get()
            // Returns null when the reference was cleared by destroy(), collected, or the activity
            // is not operational, so callers only need one null check.
            return if (activity != null && activity.isOperational) activity else null
        }

    private val isPostedByUser: Boolean
        get() = postData.item?.userId == userData.item?.id

    private fun copyLinkToPost() {
        val activity = activity
        if (activity != null) {
            // The stored post URL is relative; it is made absolute using the session's domain name
            // and its https flag.
            val url = UrlRepository.postUrl(postId).toAbsolute(
                userSession.apiCredentials.domainName,
                userSession.apiCredentials.https
            )
            ClipboardUtils.copyToClipboard(activity, url.toString())
            showSnackbar(R.string.message_url_copied)
        }
    }

    /**
     * The report request is sent only after the user confirms; the negative button just closes the
     * dialog.
     */
    private fun showReportPostDialog() {
        val activity = activity
        if (activity != null) {
            val reportPostWarningDialog =
                AlertDialog.Builder(activity)
                    .setMessage(R.string.warning_report_post)
                    .setPositiveButton(R.string.btn_yes) { _: DialogInterface?, _: Int ->
                        val post = postData.item
                        if (post != null) {
                            streamsAnalytics.trackPostReported(post, post.bodyLength)
                            postController.reportPost(post.id)
                                .bindLoadingIndicator(loadingIndicator)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        showSnackbar(R.string.message_post_reported)
                                    },
                                    errorHandler::handleActionError
                                )
                                .ownedBy(destroyer)
                        }
                    }
                    .setNegativeButton(R.string.btn_no, null)

            reportPostWarningDialog.showIfPossible()
        }
    }

    /**
     * Unlike reporting, blocking goes through PostRepository directly and records no analytics
     * event.
     */
    private fun showBlockPostDialog() {
        val activity = activity
        if (activity != null) {
            val blockPostWarningDialog = AlertDialog.Builder(activity)
                .setMessage(R.string.warning_block_post)
                .setPositiveButton(R.string.btn_yes) { _: DialogInterface?, _: Int ->
                    val post = postData.item
                    if (post != null) {
                        postRepository.blockPost(post.id)
                            .bindLoadingIndicator(loadingIndicator)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { showSnackbar(R.string.message_post_blocked) },
                                errorHandler::handleActionError
                            )
                            .ownedBy(destroyer)
                    }
                }
                .setNegativeButton(R.string.btn_no, null)

            blockPostWarningDialog.showIfPossible()
        }
    }

    /**
     * Opens the editor for the post's own stream with the post id; it needs both the activity and
     * the loaded post, otherwise nothing happens.
     */
    fun editPost() {
        val activity = activity
        val post = postData.item
        if (activity != null && post != null) {
            PostEditorActivity.IntentBuilder(post.streamId)
                .post(post.id)
                .startActivity(activity)
        }
    }

    private fun setPostNotifications(subscribe: Boolean) {
        postController.subscribePost(postId, subscribe)
            .bindLoadingIndicator(loadingIndicator)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The success message matches the direction requested, subscribe true or
                    // false.
                    showSnackbar(
                        if (subscribe) R.string.message_post_subscribed
                        else R.string.message_post_unsubscribed
                    )
                },
                errorHandler::handleActionError
            )
            .ownedBy(destroyer)
    }

    private fun setPostFavorite(favorite: Boolean) {
        // Analytics are recorded only when the post is loaded, but the favorite request below is
        // sent either way.
        postData.item?.let {
            if (favorite) {
                streamsAnalytics.trackPostAddedToFavorites(it, it.bodyLength)
            } else {
                streamsAnalytics.trackPostRemoveFromFavorites(it, it.bodyLength)
            }
        }

        postController.favoritePost(postId, favorite)
            .bindLoadingIndicator(loadingIndicator)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    showSnackbar(
                        if (favorite) R.string.message_post_favorited
                        else R.string.message_post_unfavorited
                    )
                },
                errorHandler::handleActionError
            )
            .ownedBy(destroyer)
    }

    private fun setPostPinned(pinned: Boolean) {
        postData.item?.let {
            if (pinned) {
                streamsAnalytics.trackPostPinned(it, it.bodyLength)
            } else {
                streamsAnalytics.trackPostUnpinned(it, it.bodyLength)
            }
        }

        // Pin and unpin show no success message; only errors reach the user, through the error
        // handler.
        postController.pinPost(postId, pinned)
            .bindLoadingIndicator(loadingIndicator)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, errorHandler::handleActionError)
            .ownedBy(destroyer)
    }

    private fun setPostLocked(locked: Boolean) {
        postData.item?.let {
            if (locked) {
                streamsAnalytics.trackPostCommentingDisabled(it, it.bodyLength)
            } else {
                streamsAnalytics.trackPostCommentingEnabled(it, it.bodyLength)
            }
        }

        // Like pinning, lock and unlock report only errors; disabling commenting is lock true.
        postController.lockPost(postId, locked)
            .bindLoadingIndicator(loadingIndicator)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, errorHandler::handleActionError)
            .ownedBy(destroyer)
    }

    /**
     * Called from success callbacks, which run on the main thread because of observeOn.
     */
    abstract fun showSnackbar(stringId: Int)

    /**
     * The picker is launched through the subclass's startActivityForResult with
     * activityRequestMovePost, so its result returns to onActivityResult below.
     */
    fun openMoveToStreamPicker(isAdminAction: Boolean) {
        val activity = activity
        if (activity != null) {
            val picker = MovePostStreamSelectorActivity.IntentBuilder(postId)
                .title(activity.getString(R.string.title_move_post_select_stream))
                .isAdminAction(isAdminAction)
            startActivityForResult(picker.build(activity), activityRequestMovePost)
        }
    }

    /**
     * The opener hands on its results: the stream picked for this post moves the post there.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores results for other request codes, cancelled pickers and results without data.
        if (requestCode != activityRequestMovePost || resultCode != android.app.Activity.RESULT_OK || data == null) return
        // The move is tracked before the request is made, so it is counted even if the move later
        // fails.
        postData.item?.let { streamsAnalytics.trackPostMoved(it, it.bodyLength) }
        // The target stream id comes from the picker's extra; if that extra is missing, 0 is
        // passed as the stream id.
        postController.movePost(postId, data.getIntExtra(MovePostStreamSelectorActivity.EXTRA_STREAM_ID, 0))
            .bindLoadingIndicator(loadingIndicator)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showSnackbar(R.string.message_post_moved) }, errorHandler::handleActionError)
            .ownedBy(destroyer)
    }

    /**
     * Subclasses decide which component launches the intent; the result must be passed back to
     * onActivityResult for the move to happen.
     */
    abstract fun startActivityForResult(intent: Intent, requestCode: Int)

    /**
     * The cancel button has an empty listener, so cancelling just closes the dialog and the editor
     * is not opened.
     */
    private fun showRemoveFormattingDialog() {
        val activity = activity
        if (activity != null) {
            val removeFormattingDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.title_dialog_edit_rich_text_post)
                .setMessage(R.string.text_dialog_edit_rich_text_post)
                .setPositiveButton(R.string.button_positive_dialog_edit_rich_text_post) { _: DialogInterface?, _: Int ->
                    editPost()
                }
                .setNegativeButton(R.string.btn_cancel) { _: DialogInterface?, _: Int -> }
            removeFormattingDialog.showIfPossible()
        }
    }

    /**
     * Authors and admins see the same warning text; deleteAsAdmin only selects which endpoint
     * deletePost calls.
     */
    fun showDeletePostDialog(deleteAsAdmin: Boolean) {
        val activity = activity
        if (activity != null) {
            val deletePostDialog = AlertDialog.Builder(activity)
                .setMessage(R.string.warning_delete_entry)
                .setPositiveButton(R.string.btn_yes) { _: DialogInterface?, _: Int ->
                    deletePost(deleteAsAdmin)
                }
                .setNegativeButton(R.string.btn_no, null)

            deletePostDialog.showIfPossible()
        }
    }

    private fun deletePost(deleteAsAdmin: Boolean) {
        // If the post is not loaded, nothing is tracked or deleted and onPostDeleted is not
        // called.
        val postData = postData.item
        if (postData != null) {
            // The deletion is tracked before the request, so it is counted even when the request
            // then fails.
            streamsAnalytics.trackPostDeleted(postData, postData.bodyLength)
            val deletePost = if (deleteAsAdmin) {
                postController.adminDeletePost(postData.id)
            } else {
                postController.deletePost(postData.id)
            }
            // If bindBlocking returns null, the safe calls stop the chain: no subscription is
            // made, so neither onPostDeleted nor the error handler runs.
            deletePost
                .bindBlocking()
                ?.bindLoadingIndicator(loadingIndicator)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        onPostDeleted()
                    },
                    errorHandler::handleActionError
                )
                ?.ownedBy(destroyer)
        }
    }

    /**
     * Hook that lets a subclass wrap the delete request before it is subscribed; returning null
     * means the request is never subscribed to.
     */
    abstract fun Completable.bindBlocking(): Completable?
}
