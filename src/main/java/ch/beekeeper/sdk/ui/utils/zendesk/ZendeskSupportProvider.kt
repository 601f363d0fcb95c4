/*
 * addAttachment uploads at once and caches the token for that attachment. submitSupportRequest
 * reuses cached tokens, uploads any attachment that has none, and then creates the ticket. Each
 * flow emits one Result, and failures come back as an error value instead of being thrown.
 */
package ch.beekeeper.sdk.ui.utils.zendesk

import ch.beekeeper.clients.shared.sdk.components.support.SupportAttachment
import ch.beekeeper.clients.shared.sdk.components.support.SupportProvider
import ch.beekeeper.clients.shared.sdk.components.support.SupportRequest

import com.github.kittinunf.result.Result

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import standin.supportdesk.SupportDesk

/**
 * Hands the support form's attachments and requests to the support desk, for the user who
 * identified through [ZendeskUtils.registerUser].
 */
class ZendeskSupportProvider : SupportProvider {

    /**
     * Keyed by attachment equality and never cleared, so tokens last as long as this provider.
     */
    private val uploadTokens = mutableMapOf<SupportAttachment, String>()

    override fun addAttachment(attachment: SupportAttachment): Flow<Result<SupportAttachment, Exception>> = flow {
        emit(attempt { upload(attachment); attachment })
    }

    override fun submitSupportRequest(request: SupportRequest): Flow<Result<SupportRequest, Exception>> = flow {
        emit(attempt {
            // Example: attachment A was added earlier and B was not; A's cached token is reused,
            // and B is uploaded now.
            val tokens = request.attachment.map { uploadTokens[it] ?: upload(it) }
            // On a key clash, the request's own metadata wins over the form's.
            SupportDesk.createTicket(request.title, request.body, tokens, ZendeskUtils.requestMetadata + request.metadata)
            request
        })
    }

    private fun upload(attachment: SupportAttachment): String =
        SupportDesk.upload(attachment.filename, File(attachment.filePath)).token.also { uploadTokens[attachment] = it }

    /**
     * Only Exceptions are turned into errors; Errors still propagate.
     */
    private fun <T> attempt(block: () -> T): Result<T, Exception> =
        try {
            Result.success(block())
        } catch (exception: Exception) {
            Result.error(exception)
        }
}
