/*
 * Walks a single UserSession through its SessionState values in the order the app drives them:
 * loading, API credentials, a full sign-in with user and PIN data, updates, expiry and logout. It
 * then checks that credentials with an empty token, or a user with an empty id, end in an error.
 * The session is built on a BeekeeperConfig of Robolectric's application.
 */
package ch.beekeeper.sdk.core.authentication

import ch.beekeeper.sdk.core.client.v2.dto.CredentialsBundle
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.domains.config.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {

    private val session = UserSession(BeekeeperConfig(RuntimeEnvironment.getApplication()))
    /**
     * The bundle's tenantName and PIN fields show up later, in SessionExpired and in
     * pinCodeProperties.
     */
    private val bundle = CredentialsBundle(token = "token-1", https = false, tenantName = "Acme", publicId = "tpi-1", pinCodeHash = "hash", pinCodeInvalidTries = 1)
    private val user = User("u1", null, null, "Ann", null, "member", null, emptyList(), null, null, null, null)

    @Test
    fun `a session goes from loading through API and full authentication to expiry and logout`() {
        assertEquals(SessionState.NotInitialized, session.currentState)
        session.onStartLoading()
        assertEquals(SessionState.Loading, session.currentState)

        // Credentials alone give AuthenticatedForApi: API calls may be made, but the session is
        // not fully authenticated until a user arrives. A null public id reads back as an empty
        // tokenPublicId.
        session.onApiCredentialsUpdated(Authentication("acme.example.com", "token-0", null), isHttps = false)
        assertTrue(session.currentState is SessionState.AuthenticatedForApi)
        assertTrue(session.isAuthenticatedForApi())
        assertFalse(session.isFullyAuthenticated())
        assertEquals(ApiCredentials(https = false, domainName = "acme.example.com", token = "token-0", tokenPublicId = ""), session.apiCredentials)

        // With the bundle and the user, the account name pairs the domain with the user's id "u1".
        // The PIN properties come from the bundle's hash and its 1 invalid try; the other two
        // fields are null and false.
        session.onUserAuthenticated(bundle, "acme.example.com", user, "acme.example.com")
        assertTrue(session.isFullyAuthenticated())
        assertEquals(AccountName("acme.example.com", "u1"), session.currentAccountName)
        assertEquals(PinCodeProperties("hash", null, 1, false), session.pinCodeProperties)

        session.onUserUpdated(user.copy(displayName = "Ann B."))
        assertEquals("Ann B.", session.user?.displayName)
        // Clearing the PIN drops its properties but leaves the session fully authenticated.
        session.onPinCodeUpdated(null)
        assertNull(session.pinCodeProperties)
        assertTrue(session.isFullyAuthenticated())

        // Expiry keeps the bundle's tenant name "Acme" and ends API authentication.
        session.onSessionExpired()
        assertEquals(SessionState.SessionExpired(null, "Acme"), session.currentState)
        assertFalse(session.isAuthenticatedForApi())

        // Logout leaves NotAuthenticated with its reason and sets awaitingLoginConfirmationPrompt.
        session.onUserNotAuthenticated(AccountExitReason.Logout)
        assertEquals(SessionState.NotAuthenticated(AccountExitReason.Logout), session.currentState)
        assertTrue(session.awaitingLoginConfirmationPrompt)
    }

    @Test
    fun `credentials without a token or a user end in an error, and the defaults stand in`() {
        // An empty token puts the session into Error instead of API authentication.
        session.onApiCredentialsUpdated(Authentication("acme.example.com", "", null))
        assertTrue(session.currentState is SessionState.Error)

        // A user with an empty id also ends in Error, even with a valid bundle.
        session.onUserAuthenticated(bundle, "acme.example.com", user.copy(id = ""), null)
        assertTrue(session.currentState is SessionState.Error)
        // Reading the credentials of a session without any gives the defaults of the self-service app.
        assertEquals(ApiCredentials(https = true, domainName = ""), session.apiCredentials)
    }
}
