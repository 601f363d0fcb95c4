package ch.beekeeper.sdk.core.dagger.components.subcomponents

import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileDownloadMonitor
import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileUploadMonitor

import dagger.Subcomponent

/**
 * Injects the core's broadcast receivers, which Android creates outside Dagger.
 */
@Subcomponent
interface CoreBroadcastReceiverSubcomponent {

    fun inject(fileDownloadMonitor: FileDownloadMonitor)

    fun inject(fileUploadMonitor: FileUploadMonitor)
}
