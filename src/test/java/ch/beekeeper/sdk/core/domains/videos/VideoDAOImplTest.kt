package ch.beekeeper.sdk.core.domains.videos

import ch.beekeeper.sdk.core.database.TestStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.milliseconds

@RunWith(RobolectricTestRunner::class)
class VideoDAOImplTest {

    @Test
    fun `the playback position of a video is stored and read back`() {
        val storage = TestStorage()
        val videoDAO: VideoDAO = VideoDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)

        videoDAO.storeVideoPosition(7, 1500.milliseconds + 900.microseconds).blockingAwait()
        videoDAO.storeVideoPosition(7, 2000.milliseconds).blockingAwait()

        assertEquals(2000L, videoDAO.getVideoPosition(7).blockingGet().position)
    }
}
