/*
 * Abstracts submitting support requests and adding attachments; each call returns a Flow of
 * Results holding either the value or an exception.
 */
package ch.beekeeper.clients.shared.sdk.components.support

import com.github.kittinunf.result.Result

import kotlinx.coroutines.flow.Flow

interface SupportProvider {
    fun submitSupportRequest(request: SupportRequest): Flow<Result<SupportRequest, Exception>>
    fun addAttachment(attachment: SupportAttachment): Flow<Result<SupportAttachment, Exception>>
}
