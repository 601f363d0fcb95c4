package ch.beekeeper.sdk.ui.utils

import android.content.Context

import javax.inject.Inject

/**
 * Named by the UI graph, which builds it; the first commit calls none of its members yet.
 */
class VibrationUtils @Inject constructor(private val context: Context)
