package ch.beekeeper.features.chat.ui.chat.usecases

import android.net.Uri
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.file.FileUtils
import javax.inject.Inject

/**
 * Files go into a chat where the tenant lets content be shared and each of them can be read.
 */
class CanShareFilesUseCase @Inject constructor(
    private val fileUtils: FileUtils,
    private val featureFlags: FeatureFlags
) {

    operator fun invoke(files: List<Uri>): Boolean = featureFlags.canShareContent() && files.all { fileUtils.getSize(it) != null }
}
