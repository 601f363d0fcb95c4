/*
 * Names Realm database files by joining each RealmType's file name with a suffix kept in
 * RealmPreferences, creating and storing one when none is saved. Replacing the suffix points later
 * getRealmFileName calls at new files and emits on databaseFileChangeEvents.
 * deleteUnusedRealmFiles then removes files in realmDirectory left under older suffixes.
 */
package ch.beekeeper.sdk.core.database

import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.utils.UUIDUtils
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.takeUnlessEmpty
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject

@CoreScope
class RealmFileManager @Inject internal constructor(
    context: Context,
    private val realmPreferences: RealmPreferences
) {

    /**
     * Emits on every suffix replacement, including the first one made lazily. A PublishSubject
     * does not replay, so only current subscribers see each event.
     */
    private val databaseFileChangeEventsSubject = PublishSubject.create<Unit>()
    val databaseFileChangeEvents: Observable<Unit> = databaseFileChangeEventsSubject

    val realmDirectory: File = File(context.filesDir, REALM_DIRECTORY)

    fun getRealmFileName(realmType: RealmType): String =
        "${realmType.databaseFileName}_${getOrSetRealmFileSuffix()}"

    private fun getOrSetRealmFileSuffix(): String =
        realmPreferences.realmSuffix.takeIf(String::isNotEmpty)
            ?: recreateRealmFileSuffix()

    fun recreateRealmFileSuffix(): String = UUIDUtils.createUUID()
        .also { realmPreferences.realmSuffix = it }
        .also { databaseFileChangeEventsSubject.onNext(Unit) }

    /**
     * Nothing is deleted here. Files under the old suffix stay on disk until
     * deleteUnusedRealmFiles runs.
     */
    fun discardRealmFiles() {
        recreateRealmFileSuffix()
    }

    fun deleteUnusedRealmFiles(): Completable {
        // The suffix is read when the Completable is built, not when it runs. If the suffix is
        // replaced in between, files under the newer suffix count as unused.
        val currentFileSuffix = getOrSetRealmFileSuffix()

        return Completable.fromAction {
            val unusedRealmFiles = realmDirectory.listFiles()
                ?.filter { file ->
                    file.isFile && !file.name.contains(currentFileSuffix)
                }
                ?.takeUnlessEmpty()

            unusedRealmFiles?.let { files ->
                this@RealmFileManager.logDebug("Deleting ${files.size} Realm files")
                files.forEach(File::delete)
            }
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        private const val REALM_DIRECTORY = "realm"
    }
}
