package ch.beekeeper.sdk.core.database

import android.content.Context
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import org.robolectric.RuntimeEnvironment

/**
 * The storage objects as the core graph builds them, on the test's application.
 */
internal class TestStorage(val context: Context = RuntimeEnvironment.getApplication()) {
    val realmPreferences = RealmPreferences(context)
    val realmFileManager = RealmFileManager(context, realmPreferences)
    val realmFactory: RealmFactory = RealmFactoryImpl(context, realmFileManager)
    val schedulerProvider = AppSchedulerProvider()
    val realmTransactionHandler = RealmTransactionHandler({ realmFactory }, schedulerProvider)
}
