package ch.beekeeper.sdk.core.utils.compressors

import android.content.Context
import javax.inject.Inject

/**
 * Named by the UI graph, which hands it to the post editor's video pre-processing; nothing calls
 * a member of it yet.
 */
class VideoCompressor @Inject constructor(private val context: Context)
