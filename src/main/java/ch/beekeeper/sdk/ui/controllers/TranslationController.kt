/*
 * Reads and refreshes post and comment translations cached in the persisted Realm, and deletes
 * them by id. Each getter wraps a Realm query on the "id" field in a SingleItemData and attaches
 * an updater. The updater fetches the translation from the client in the current target language
 * and stores it with a create-or-update transaction. The delete methods commit a delete-if-exists
 * transaction on the same field. languageUtils is injected in init, so targetLanguage is only
 * usable after construction.
 */
package ch.beekeeper.sdk.ui.controllers

import android.content.Context
import ch.beekeeper.sdk.core.data.RealmResultsSingleItemData
import ch.beekeeper.sdk.core.data.SingleItemData
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentTranslationRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostTranslationRealmModel
import ch.beekeeper.sdk.core.utils.LanguageUtils
import ch.beekeeper.sdk.core.utils.extensions.trueOrNull
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import io.reactivex.Completable
import javax.inject.Inject

@Deprecated("Should be refactored into PostRepository and CommentRepository")
class TranslationController(context: Context) : BaseController(context) {

    @Inject
    lateinit var languageUtils: LanguageUtils

    init {
        // languageUtils is lateinit, so reading targetLanguage before this injection runs would
        // throw UninitializedPropertyAccessException.
        context.provideUIComponent().inject(this)
    }

    /**
     * Recomputed on every access, so an updater that runs later uses the language set at that
     * moment, not at construction.
     */
    val targetLanguage get() = languageUtils.getTranslationTargetLanguage()

    fun getPostTranslation(
        postId: Int,
        richTextFeatureFlagEnabled: Boolean
    ): SingleItemData<PostTranslationRealmModel> = RealmResultsSingleItemData(
        persistedRealm.where(PostTranslationRealmModel::class.java).equalTo("id", postId)
    ).apply {
        // The query filters only on id, not on language, so the stored row holds whichever
        // language was last fetched and committed.
        updater = {
            client.translations.getPostTranslation(
                postId,
                targetLanguage,
                richTextFeatureFlagEnabled.trueOrNull()
            )
                .call()
                .flatMapCompletable { realmTransactionHandler.commit(CreateOrUpdateTransaction(it)) }
        }
    }

    fun getCommentTranslation(commentId: Int): SingleItemData<CommentTranslationRealmModel> =
        RealmResultsSingleItemData(
            persistedRealm.where(CommentTranslationRealmModel::class.java)
                .equalTo(
                    "id",
                    commentId
                )
        ).apply {
            // Same flow as the post updater, but no rich-text flag is sent.
            updater = {
                client.translations.getCommentTranslation(commentId, targetLanguage)
                    .call()
                    .flatMapCompletable { realmTransactionHandler.commit(CreateOrUpdateTransaction(it)) }
            }
        }

    /**
     * Uses the same "id" field the getter queries, so a removed translation stays absent until
     * that getter's updater runs again.
     */
    fun deletePostTranslation(postId: Int): Completable = realmTransactionHandler.commit(
        DeleteIfExistsTransaction(PostTranslationRealmModel::class.java, "id", postId)
    )

    fun deleteCommentTranslation(commentId: Int): Completable = realmTransactionHandler.commit(
        DeleteIfExistsTransaction(CommentTranslationRealmModel::class.java, "id", commentId)
    )
}
