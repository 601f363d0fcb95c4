/*
 * Compares ContextCompat.checkSelfPermission for the stored context with PERMISSION_GRANTED; any
 * other result, a denial included, gives false.
 */
package ch.beekeeper.sdk.ui.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether the app holds a permission.
 */
class PermissionChecker(private val context: Context) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
