/*
 * Builds the list of profiles that liked a comment, read live from the temporary realm. Its
 * initial updater fetches the likes from the API, stamps each profile with its position and
 * replaces the stored ordered profiles, so the list shows the new data after the commit.
 */
package ch.beekeeper.sdk.ui.controllers

import android.content.Context

import ch.beekeeper.sdk.core.data.ListData
import ch.beekeeper.sdk.core.data.RealmResultsData
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.database.transactions.ReplaceTransaction
import ch.beekeeper.sdk.core.domains.profiles.ProfileQueries
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileRealmModel
import ch.beekeeper.sdk.core.utils.ProcessedResult

@Deprecated(message = "Should be refactored to CommentRepository")
class CommentLikesProfileController(context: Context) : BaseController(context) {

    fun getCommentLikes(commentId: Int): ListData<ProfileRealmModel> {
        // The list is a query over stored ordered profiles rather than the fetch result, so the
        // list only changes once the updater commits.
        val data = RealmResultsData(
            items = ProfileQueries.getOrderedProfiles(temporaryRealm)
        )

        // Nothing is fetched here; the request only runs when BaseController.update invokes this
        // initial updater.
        data.setInitialUpdater {
            client.comments.getLikes(commentId).call()
                .flatMapCompletable { profiles ->
                    profiles.forEachIndexed { i, profile: ProfileRealmModel ->
                        profile.sortOrder = i
                    }

                    // Written to the TEMPORARY realm, the same one the list's query reads from.
                    realmTransactionHandler.commit(
                        realmType = RealmType.TEMPORARY,
                        ReplaceTransaction(profiles, ProfileQueries::getOrderedProfiles)
                    )
                }
                .toSingle { ProcessedResult(hasNext = false) }
        }

        return data
    }

}
