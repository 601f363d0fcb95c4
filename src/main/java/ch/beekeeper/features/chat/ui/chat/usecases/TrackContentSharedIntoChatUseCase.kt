package ch.beekeeper.features.chat.ui.chat.usecases

import android.net.Uri
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics
import javax.inject.Inject

/**
 * Tracks what another app shared into a chat: its images, videos and other files by their type,
 * and the length of its text.
 */
class TrackContentSharedIntoChatUseCase @Inject constructor(
    private val sharingAnalytics: SharingAnalytics,
    private val fileUtils: FileUtils
) {

    operator fun invoke(text: String?, files: List<Uri>) {
        val types = files.map { fileUtils.getMimeType(it).orEmpty() }
        val images = types.count { it.startsWith("image/") }
        val videos = types.count { it.startsWith("video/") }
        sharingAnalytics.trackContentShared(images, videos, files.size - images - videos, text?.length ?: 0)
    }
}
