package ch.beekeeper.sdk.ui.utils.audio

import android.content.Context

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class AudioPlayer(private val context: Context)
