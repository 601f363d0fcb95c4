package ch.beekeeper.sdk.ui.utils.device

import android.content.Context

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class DeviceUtils(private val context: Context)
