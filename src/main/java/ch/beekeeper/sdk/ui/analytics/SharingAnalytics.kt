/*
 * Thin wrappers over Itly calls. trackContentShared passes its counts by name, so the order of
 * Itly's parameters does not matter here.
 */
package ch.beekeeper.sdk.ui.analytics

import ly.iterative.itly.Itly
import javax.inject.Inject

/**
 * The tracking plan's events of sharing into the app.
 */
class SharingAnalytics @Inject constructor() {

    fun trackSharingExtensionNotAuthenticated() = Itly.sharingExtensionNotAuthenticated()

    fun trackContentShared(images: Int, videos: Int, files: Int, bodyLength: Int) =
        Itly.sharingExtensionContentShared(attachedImages = images, attachedVideos = videos, bodyLength = bodyLength, attachedFiles = files)
}
