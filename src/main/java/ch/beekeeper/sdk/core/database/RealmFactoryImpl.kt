/*
 * Opens Realm instances per RealmType, with all setup serialized on a companion lock shared by
 * every factory instance. createInstance initializes Realm once and installs a crash handler that
 * can discard the Realm files. It then builds an in-memory or an encrypted on-disk configuration,
 * and if opening fails it retries once after changing the file suffix. The encryption key comes
 * from RealmEncryptionHelper, or from FALLBACK_KEY when the helper throws.
 */
package ch.beekeeper.sdk.core.database

import android.content.Context
import ch.beekeeper.sdk.core.database.security.RealmEncryptionException
import ch.beekeeper.sdk.core.database.security.RealmEncryptionHelper
import ch.beekeeper.sdk.core.utils.extensions.logException
import com.getkeepsafe.relinker.MissingLibraryException
import io.realm.Realm
import io.realm.RealmConfiguration

internal class RealmFactoryImpl(
    private val context: Context,
    private val realmFileManager: RealmFileManager,
) : RealmFactory {

    companion object {
        /**
         * Process-wide flag, guarded by LOCK, so that Realm.init runs once across all factory
         * instances.
         */
        private var initialized = false

        private val LOCK = Any()
    }

    /**
     * Recomputes the key on every access, so this is false only when encryptionKey yields null.
     */
    override val isValid: Boolean
        get() = encryptionKey != null

    /**
     * A RealmEncryptionException never escapes from here; the shared FALLBACK_KEY is returned
     * instead.
     */
    private val encryptionKey: ByteArray?
        get() = try {
            RealmEncryptionHelper(context).encryptionKey
        } catch (e: RealmEncryptionException) {
            RealmEncryptionHelper.FALLBACK_KEY
        }

    override fun createInstance(realmType: RealmType): Realm {
        synchronized(LOCK) {
            initRealm()
            setupRealmCorruptionHandler()
            // Stays null if building the configuration throws, which tells the catch block whether
            // a retry is possible.
            var realmConfig: RealmConfiguration? = null
            try {
                realmConfig = getRealmConfiguration(realmType)
                return Realm.getInstance(realmConfig)
            } catch (e: Exception) {
                if (realmConfig != null) {
                    logException(Exception("Failed to create Realm, trying fallback", e))
                    // a new file name for Realm may resolve the issue
                    realmFileManager.recreateRealmFileSuffix()

                    return Realm.getInstance(getRealmConfiguration(realmType))
                } else { // no Fallback
                    // Reached when building the configuration itself failed, including the
                    // fallback to TEMPORARY.
                    throw IllegalStateException("Unable to create Realm instance", e)
                }
            }
        }
    }

    private fun setupRealmCorruptionHandler() {
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The check stops handlers from stacking up over repeated createInstance calls; the
        // previous handler is handed to the new one.
        if (defaultHandler !is RealmCorruptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(
                RealmCorruptionHandler(defaultHandler, realmFileManager::discardRealmFiles)
            )
        }
    }

    /**
     * An IllegalArgumentException from the builder is logged and swapped for a TEMPORARY
     * configuration, so the caller may get a different Realm than the one requested.
     */
    private fun getRealmConfiguration(realmType: RealmType): RealmConfiguration {
        try {
            return getConfiguration(realmType)
        } catch (e: IllegalArgumentException) {
            logException(RuntimeException("Failed to generate Realm config ($realmType)", e))

            return getConfiguration(RealmType.TEMPORARY)
        }
    }

    private fun getConfiguration(realmType: RealmType): RealmConfiguration {
        val builder = if (realmType.inMemory) {
            RealmConfiguration.Builder()
                .name(realmType.databaseFileName)
                .inMemory()
        } else {
            RealmConfiguration.Builder()
                .directory(realmFileManager.realmDirectory)
                .name(realmFileManager.getRealmFileName(realmType))
                .encryptionKey(encryptionKey!!)
        }

        // A null module falls back to BeekeeperCoreRealmModule, and a schema change deletes the
        // stored data instead of migrating it.
        return builder
            .modules(realmType.module ?: BeekeeperCoreRealmModule())
            .deleteRealmIfMigrationNeeded()
            .allowWritesOnUiThread(true)
            .build()
    }

    /**
     * Throws RealmUnavailableException when there is no key, or when the native library is missing
     * (passing true in that case). Because initialized then stays false, a later call tries again.
     */
    override fun initRealm() {
        synchronized(LOCK) {
            if (initialized) return

            if (encryptionKey == null) {
                throw RealmFactory.RealmUnavailableException()
            }

            try {
                Realm.init(context)
            } catch (e: MissingLibraryException) {
                throw RealmFactory.RealmUnavailableException(e, true)
            }

            initialized = true
        }
    }
}
