package ch.beekeeper.sdk.ui.domains.support

import ch.beekeeper.sdk.core.domains.config.models.User
import ch.beekeeper.sdk.ui.utils.zendesk.ZendeskUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.supportdesk.SupportDesk

@RunWith(RobolectricTestRunner::class)
class ZendeskSupportViewModelTest {

    @Test
    fun `the support form's request reaches the support desk and the form is emptied`() {
        ZendeskUtils.initZendesk(RuntimeEnvironment.getApplication())
        val user = User("user-1", "ada@example.com", null, "Ada", null, "member", null, emptyList(), null, null, "Ada", "ada")
        ZendeskUtils.registerUser(user, "tenant.example").blockingAwait()
        val ticketsBefore = SupportDesk.tickets().size
        val viewModel = ZendeskSupportViewModel(CoroutineScope(Dispatchers.Unconfined))

        viewModel.onTitleChanged("App crashes")
        viewModel.onBodyChanged("When I open a chat")
        viewModel.onSubmitRequestClicked()

        val deadline = System.currentTimeMillis() + 5_000
        while (SupportDesk.tickets().size == ticketsBefore && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val ticket = SupportDesk.tickets().last()
        assertEquals(listOf("App crashes", "When I open a chat", "tenant.example/user-1"), listOf(ticket.subject, ticket.description, ticket.requester.externalId))
        while (viewModel.currentState.form.data.body.isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("", viewModel.currentState.form.data.body)
    }
}
