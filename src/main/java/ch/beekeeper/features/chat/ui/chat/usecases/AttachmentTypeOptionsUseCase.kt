package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.utils.device.DeviceUtils
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class AttachmentTypeOptionsUseCase @Inject constructor(
    private val deviceUtils: DeviceUtils,
    private val featureFlags: FeatureFlags
)
