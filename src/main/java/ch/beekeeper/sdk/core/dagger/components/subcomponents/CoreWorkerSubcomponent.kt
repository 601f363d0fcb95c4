/*
 * Declares a Dagger subcomponent under CoreWorkerScope that performs member injection into
 * FileUploadWorker and FileDownloadWorker instances, which callers construct themselves and pass
 * in.
 */
package ch.beekeeper.sdk.core.dagger.components.subcomponents

import ch.beekeeper.sdk.core.dagger.scopes.CoreWorkerScope
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker

import dagger.Subcomponent

@CoreWorkerScope
@Subcomponent
interface CoreWorkerSubcomponent {

    fun inject(fileUploadWorker: FileUploadWorker)

    fun inject(fileDownloadWorker: FileDownloadWorker)
}
