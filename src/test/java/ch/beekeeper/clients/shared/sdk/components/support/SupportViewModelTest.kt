package ch.beekeeper.clients.shared.sdk.components.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class SupportViewModelTest {

    @Test
    fun `the form keeps its title and body as they are typed`() {
        val viewModel = SupportViewModel(CoroutineScope(Dispatchers.Unconfined))

        viewModel.onTitleChanged("App crashes")
        viewModel.onBodyChanged("When I open a chat")
        viewModel.onTitleChanged("App crashes on start")

        assertEquals(SupportForm("App crashes on start", "When I open a chat"), viewModel.currentState.form.data)
    }
}
