package ch.beekeeper.sdk.ui.domains.prompts

import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.domains.prompts.PromptRepository
import ch.beekeeper.sdk.core.domains.prompts.PromptServiceProvider
import ch.beekeeper.sdk.core.model.prompts.dto.PromptEvent
import ch.beekeeper.sdk.ui.domains.prompts.usecases.AddPromptEventUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.ConfigRoutes

@RunWith(RobolectricTestRunner::class)
class AddPromptEventUseCaseTest {

    private val backend = TestBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun `a URL prompt's event is posted to the server`() = runBlocking {
        val useCase = AddPromptEventUseCase(Dispatchers.IO, PromptRepository(PromptServiceProvider(backend.apiManager, backend.client)))

        val result = useCase(AddPromptEventUseCase.Params(PromptEvent(promptId = "prompt-7", event = "dismissed")))

        assertTrue(result.isSuccess)
        assertEquals(listOf(mapOf("prompt_id" to "prompt-7", "event" to "dismissed")), ConfigRoutes.promptEvents(backend.account))
    }
}
