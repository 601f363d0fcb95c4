/*
 * Robolectric test of ZendeskSupportProvider after initZendesk. A support request fails while no
 * user is registered; after registerUser it succeeds and reaches the support desk as one ticket
 * that carries the requester, the attachment and the metadata.
 */
package ch.beekeeper.sdk.ui.utils.zendesk

import org.robolectric.RuntimeEnvironment
import ch.beekeeper.clients.shared.sdk.components.support.SupportAttachment
import ch.beekeeper.clients.shared.sdk.components.support.SupportRequest
import ch.beekeeper.sdk.core.domains.config.models.User
import com.github.kittinunf.result.Result
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.supportdesk.SupportDesk
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ZendeskSupportProviderTest {

    @Test
    fun `a request reaches the desk only once the user has registered, with its attachment`() = runBlocking {
        ZendeskUtils.initZendesk(RuntimeEnvironment.getApplication())
        val provider = ZendeskSupportProvider()
        // A temporary file with a few bytes, so the attachment path points at a file that exists.
        val screenshot = File.createTempFile("screenshot", ".png").apply { writeText("png") }
        val request = SupportRequest("r1", "App crashes", "When I open a chat", listOf(SupportAttachment("screenshot.png", screenshot.path)), mapOf("os" to "35"))

        // Before registration the desk knows no requester, so the form gets a failure to show.
        assertTrue(provider.submitSupportRequest(request).single() is Result.Failure)

        ZendeskUtils.registerUser(User("u1", "ann@example.com", null, "Ann", null, "member", null, emptyList(), null, null, null, null), "tenant.example").blockingAwait()
        // On success, the flow's single value is the same request that was sent.
        assertEquals(request, (provider.submitSupportRequest(request).single() as Result.Success).value)

        // single also proves that the failed first submission created no ticket.
        val ticket = SupportDesk.tickets().single()
        // The external id joins the tenant domain and the user id with a slash.
        assertEquals("tenant.example/u1", ticket.requester.externalId)
        assertEquals(listOf("screenshot.png"), ticket.attachments.map { it.fileName })
        assertEquals("35", ticket.metadata["os"])
    }
}
