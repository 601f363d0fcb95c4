package ch.beekeeper.sdk.core.utils

import android.content.Context
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Used for creating and deleting cache files.
 */
class CacheFileManager @Inject constructor(
    private val context: Context
) {

    fun createCacheFile(fileName: String) = createCacheFile(context, fileName)

    companion object {

        fun createCacheFile(context: Context, fileName: String): File {
            return File(context.externalCacheDir, fileName)
        }

        fun deleteOldCacheFiles(context: Context): Completable = Completable.fromAction {
            val cacheDir = context.externalCacheDir
            val currentTime = Date().time

            // Filter all files with a last modified age more than {@see CACHE_MAX_AGE}
            val files = cacheDir?.listFiles()?.filter {
                val lastModified = it.lastModified()
                // Some files don't have a 'lastModified' value, which results to 0L, ignore them
                lastModified != 0L && (currentTime - lastModified) > CACHE_MAX_AGE.inWholeMilliseconds
            }
            if (files != null) {
                logDebug("Deleting ${files.size} cache files")
                files.forEach { it.delete() }
            }
        }.subscribeOn(Schedulers.io())

        private val CACHE_MAX_AGE = 7.toDuration(DurationUnit.DAYS)
    }
}
