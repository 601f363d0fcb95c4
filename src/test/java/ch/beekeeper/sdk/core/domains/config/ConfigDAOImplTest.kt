/*
 * Checks the client config's round trip through ConfigDAOImpl on test storage: a live observer
 * watches the config while it is stored, read back through the current-user, XMPP and
 * client-config getters, and then deleted. The observer subscribes before any write, so its three
 * emissions are, in order, the empty state, the stored config and the empty state again.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.config.dbmodels.ClientConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigDAOImplTest {

    private val storage = TestStorage()
    private val configDAO: ConfigDAO =
        ConfigDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider)

    @Test
    fun `client config is stored, observed live and deleted`() {
        val observer = configDAO.observeClientConfig().test()
        // Waiting for the first emission before storing ensures that emission is the empty state
        // and not the stored config.
        observer.awaitCount(1)

        configDAO.storeClientConfig(
            ClientConfigRealmModel(
                user = UserRealmModel(id = "u1", displayName = "Ada"),
                xmppConfig = XMPPConfigRealmModel(host = "127.0.0.1", port = 5222),
                tenant = JsonParser.parseString("""{"general":{"name":"Hive"}}"""),
            )
        ).blockingAwait()
        // A second emission means the store has reached the live observer.
        observer.awaitCount(2)

        assertEquals("Ada", configDAO.getCurrentUser().blockingGet().displayName)
        assertEquals(5222, configDAO.getXMPPConfig().blockingFirst()!!.port)
        assertEquals("Hive", configDAO.getClientConfig().blockingGet().tenant!!.asJsonObject["general"].asJsonObject["name"].asString)
        // The user was stamped when stored, so the config is fresh.
        assertFalse(configDAO.shouldUpdateClientConfig().blockingGet())

        configDAO.deleteClientConfig().blockingAwait()
        // Deleting must push a third emission, which values[2] reads below.
        observer.awaitCount(3)

        val values = observer.values()
        // While no config is stored, the observer still emits a wrapper, and its value is null.
        assertNull(values[0].value)
        assertEquals("u1", values[1].value!!.user!!.id)
        assertNull(values[2].value)
    }
}
