package ch.beekeeper.sdk.ui.utils.resources

import android.content.Context

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class ResourceUtils(private val context: Context)
