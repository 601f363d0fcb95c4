/*
 * Saves a post through the post repository, creating a new post or editing an existing one
 * depending on a flag. Both paths build a request from the caller's title and text plus the
 * draft's labels and media. On success each path sends an analytics event with the saved post's
 * body length. The result is reduced to a Completable subscribed on the IO scheduler.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePost
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.utils.extensions.bodyLength
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class SavePostUseCase @Inject constructor(
    private val postRepository: PostRepository,
    private val schedulerProvider: SchedulerProvider,
    private val streamsAnalytics: StreamsAnalytics,
) : CompletableParamsUseCase<SavePostUseCase.Params>() {

    /**
     * Title and text are taken from here, not from the draft. The draft supplies the stream id,
     * id, labels, media, options and uuid.
     */
    data class Params constructor(
        val isNewPost: Boolean,
        val postDraft: PostDraftRealmModel,
        val title: String,
        val text: String,
    )

    override fun buildUseCase(params: Params): Completable {
        val postDraft = params.postDraft
        /**
         * Both branches yield the saved PostRealmModel. Callers only see completion, so that model
         * is dropped below.
         */
        val modelSingle: Single<PostRealmModel> = if (params.isNewPost) {
            createPost(postDraft, title = params.title, text = params.text)
        } else {
            updatePost(postDraft, title = params.title, text = params.text)
        }

        /**
         * ignoreElement discards the saved post after the analytics side effect has used it.
         * subscribeOn moves the repository work to the IO scheduler.
         */
        return modelSingle
            .ignoreElement()
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Only the create path sends the draft's options and uuid. Analytics fires only when the
     * repository emits the created post.
     */
    private fun createPost(postDraft: PostDraftRealmModel, title: String, text: String) =
        postRepository
            .createPost(
                streamId = postDraft.streamId,
                createPost = CreatePost(
                    title = title,
                    body = text,
                    labels = postDraft.labels,
                    media = postDraft.media,
                    options = postDraft.options,
                    uuid = postDraft.uuid,
                ),
            )
            .doOnSuccess { streamsAnalytics.trackPostCreated(it, bodyLength = it.bodyLength) }

    /**
     * An edit cannot change attached files. The current post is fetched first, and its existing
     * files are resent unchanged along with the new title, text, labels and media. If that fetch
     * fails, no update is sent and no analytics event is tracked.
     */
    private fun updatePost(postDraft: PostDraftRealmModel, title: String, text: String) =
        postRepository
            .getPost(postId = postDraft.id)
            .map<List<FileAttachmentRealmModel>> { it.files }
            .flatMap { files ->
                postRepository.updatePost(
                    postId = postDraft.id,
                    editPost = EditPost(
                        title = title,
                        body = text,
                        labels = postDraft.labels,
                        media = postDraft.media,
                        files = files,
                    ),
                )
            }
            .doOnSuccess { streamsAnalytics.trackPostEdited(it, bodyLength = it.bodyLength) }
}
