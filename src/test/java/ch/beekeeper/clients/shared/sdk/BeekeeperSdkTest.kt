/*
 * Builds the message details use case from the app's own SDK instance and checks that it joins
 * receipts with profiles. One fake returns fixed receipts; the other turns each user id into a
 * profile whose display name is the id in upper case. runBlocking lets the test collect the first
 * value of the resulting Flow.
 */
package ch.beekeeper.clients.shared.sdk

import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.messages.models.MessageReceipts
import ch.beekeeper.clients.shared.sdk.components.messages.models.MessageReceipts.Receipt
import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.profiles.models.Profile
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BeekeeperSdkTest {

    @Test
    fun `the app's sdk makes the message details use case, which adds the profiles to the receipts`() = runBlocking {
        val sdk = CoreComponentProvider.get(RuntimeEnvironment.getApplication()).beekeeperSdk()
        val getMessageDetails = object : GetMessageDetailsUseCase {
            // Ann has both a delivery receipt (at 1) and a read receipt (at 3); Bob has only a
            // delivery receipt (at 2).
            override suspend fun invoke(chatId: String, messageId: String) = MessageReceipts(
                deliveredTo = listOf(Receipt("ann", 1L), Receipt("bob", 2L)),
                readBy = listOf(Receipt("ann", 3L)),
            )
        }
        val observeProfiles = object : ObserveProfilesUseCase {
            // For example, "ann" gets the display name "ANN", so each joined profile shows which
            // id it was matched to.
            override fun invoke(userIds: List<String>): Flow<List<Profile>> =
                flowOf(userIds.map { Profile(it, null, it.uppercase(), "", isSuspended = false, isDeleted = false) })
        }

        val useCase = sdk.makeMessageDetailsUseCase(getMessageDetails, observeProfiles)
        val receipts = useCase("chat-1", "message-1").first()

        assertTrue(useCase is ObserveMessageDetailsUseCase)
        // Delivered receipts keep their list order, ann then bob, each now carrying its profile.
        assertEquals(listOf("ANN", "BOB"), receipts.deliveredTo.map { it.profile?.displayName })
        // The read receipt keeps its timestamp 3 and gains ann's profile.
        assertEquals(listOf(3L to "ANN"), receipts.readBy.map { it.timestamp to it.profile?.displayName })
    }
}
