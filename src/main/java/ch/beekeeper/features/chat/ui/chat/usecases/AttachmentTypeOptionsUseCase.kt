package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.ui.chat.models.AttachmentType
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils
import javax.inject.Inject

/**
 * The options of the attachment sheet, in the order it lists them.
 */
class AttachmentTypeOptionsUseCase @Inject constructor(
    private val deviceUtils: DeviceUtils,
    private val featureFlags: FeatureFlags
) {

    operator fun invoke(): List<AttachmentType> =
        listOf(AttachmentType.Camera, AttachmentType.ImageGallery, AttachmentType.File, AttachmentType.Format)
}
