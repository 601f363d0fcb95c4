package ch.beekeeper.sdk.ui.domains.files.utils

import android.content.Context
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationChannels
import javax.inject.Inject

/**
 * Starts the upload of the pending files, with the app's upload notification in the system
 * channel.
 */
class FileUploadStarter @Inject constructor(
    private val context: Context,
    private val fileUploadWorkerStarter: FileUploadWorker.Starter,
) {

    fun start() = fileUploadWorkerStarter.start(
        notificationChannelId = PushNotificationChannels.CHANNEL_ID_SYSTEM,
        notificationId = NOTIFICATION_ID,
        notificationTitlePreparing = R.string.title_upload_preparing,
        notificationTitleTemplate = R.plurals.title_uploading_files,
        notificationIconId = R.drawable.beekeeper_ic_notification_small,
        cancelActionLabel = context.getString(R.string.btn_cancel),
        cancelActionIconId = R.drawable.ic_close,
    )

    companion object {
        private const val NOTIFICATION_ID = 4201
    }
}
