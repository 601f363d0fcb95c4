/*
 * Handles a broadcast that carries upload ids. Each onReceive injects itself first, then launches
 * one coroutine that cancels the uploads one after another.
 */
package ch.beekeeper.sdk.core.domains.files.broadcastreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receives the Cancel action of the upload notification and cancels the uploads it names.
 */
class FileUploadMonitor : BroadcastReceiver() {

    /**
     * Set by the subcomponent's inject call at the start of onReceive.
     */
    @Inject
    lateinit var cancelFileUploadUseCase: CancelFileUploadUseCase

    @Inject
    lateinit var ioScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // Must run before either lateinit field is read, otherwise Kotlin throws
        // UninitializedPropertyAccessException.
        CoreComponentProvider.get(context).coreBroadcastReceiverSubcomponent.inject(this)
        // An intent without the id array is ignored.
        val fileUploadIds = intent.getStringArrayExtra(EXTRA_FILE_UPLOAD_ID_LIST) ?: return
        // onReceive returns at once; the cancelling runs later in the injected scope.
        ioScope.launch {
            // Ids are cancelled in array order, and one that throws ends the coroutine before the
            // rest.
            fileUploadIds.forEach { cancelFileUploadUseCase(it) }
        }
    }

    private companion object {
        /**
         * The sender must put the ids under exactly this key.
         */
        const val EXTRA_FILE_UPLOAD_ID_LIST = "EXTRA_FILE_UPLOAD_ID_LIST"
    }
}
