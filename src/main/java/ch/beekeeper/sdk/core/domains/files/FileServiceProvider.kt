/*
 * Sends the file endpoints' requests through the FileService that BaseServiceProvider exposes as
 * service. Each method forwards its arguments and returns the service's result unwrapped;
 * FileRepository unwraps it with getOrThrow.
 */
package ch.beekeeper.sdk.core.domains.files

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.dto.RegisterFileUpload
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.client.v2.services.FileService
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

/**
 * One instance per CoreScope component, so the service built by the base class is reused within
 * that scope.
 */
@CoreScope
class FileServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient,
) : BaseServiceProvider<FileService>(apiManager, client, FileService::class.java) {

    /**
     * The usage type arrives already converted to text by the caller.
     */
    suspend fun getFileUploadToken(usageType: String, mediaType: String) =
        service.getFileUploadToken(usageType, mediaType)

    suspend fun registerUploadedFile(registerFileUpload: RegisterFileUpload, usageType: String) =
        service.registerUploadedFile(registerFileUpload, usageType)

    /**
     * Same call shape as registerUploadedFile, but on the medium endpoint.
     */
    suspend fun registerUploadedMedium(registerFileUpload: RegisterFileUpload, usageType: String) =
        service.registerUploadedMedium(registerFileUpload, usageType)
}
