package ch.beekeeper.sdk.core.utils

import android.content.Context
import android.os.Build

object InstallUtil {

    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    fun isAppInstalledFromStore(context: Context): Boolean {
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A package with no install record (a host that installed none) counts as not from the store.
            runCatching { context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(context.packageName)
        }
        return installer == PLAY_STORE_PACKAGE
    }
}
