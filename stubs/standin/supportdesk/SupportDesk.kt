// Stand-in for the hosted support desk (the Zendesk SDK and its service), which is not served: it
// keeps, in memory, the app the desk was set up for, the user who identified with it, the
// attachments uploaded and the requests that user submitted.
package standin.supportdesk

import java.io.File
import java.util.UUID

object SupportDesk {

    data class Identity(val name: String, val email: String?, val externalId: String)

    data class Attachment(val token: String, val fileName: String, val size: Long)

    data class Ticket(
        val id: Long,
        val requester: Identity,
        val subject: String,
        val description: String,
        val attachments: List<Attachment>,
        val metadata: Map<String, String>,
    )

    var applicationId: String? = null
        private set

    var identity: Identity? = null
        private set

    private val uploads = mutableMapOf<String, Attachment>()
    private val tickets = mutableListOf<Ticket>()

    /** Sets the desk up for the app, afresh: under Robolectric each test starts the app again in one JVM. */
    @Synchronized
    fun initialize(applicationId: String) {
        this.applicationId = applicationId
        identity = null
        uploads.clear()
        tickets.clear()
    }

    @Synchronized
    fun identify(identity: Identity) {
        checkInitialized()
        this.identity = identity
    }

    /**
     * Uploads the file and returns the token that a request refers to it by.
     */
    @Synchronized
    fun upload(fileName: String, file: File): Attachment {
        checkInitialized()
        require(file.isFile) { "No file at ${file.path}" }
        return Attachment(UUID.randomUUID().toString(), fileName, file.length()).also { uploads[it.token] = it }
    }

    @Synchronized
    fun createTicket(subject: String, description: String, attachmentTokens: List<String>, metadata: Map<String, String>): Ticket {
        checkInitialized()
        val requester = checkNotNull(identity) { "No user identified with the support desk" }
        require(description.isNotBlank()) { "A request needs a description" }
        val attachments = attachmentTokens.map { requireNotNull(uploads[it]) { "Unknown attachment $it" } }
        return Ticket(tickets.size + 1L, requester, subject, description, attachments, metadata).also { tickets += it }
    }

    @Synchronized
    fun tickets(): List<Ticket> = tickets.toList()

    private fun checkInitialized() = check(applicationId != null) { "The support desk is not set up" }
}
