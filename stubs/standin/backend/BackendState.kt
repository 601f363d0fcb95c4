// Part of the stand-in for the app's REST backend (see BackendServer): the state it keeps.
package standin.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class BackendState {

    /**
     * A user of the tenant with their session token. Each part of the API keeps its data in
     * [data], under a name of its own.
     */
    class Account(val userId: String, val token: String) {
        val data = ConcurrentHashMap<String, Any>()

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> store(name: String, create: () -> T): T = data.getOrPut(name, create) as T
    }

    private val accounts = ConcurrentHashMap<String, Account>()
    private val ids = AtomicInteger(1000)

    /** The tenant's configuration that the client config hands out, as JSON fields. */
    val tenant = ConcurrentHashMap<String, Any?>()

    fun addAccount(userId: String, token: String): Account = Account(userId, token).also { accounts[token] = it }

    /** Signs a user in: a new session with a token of its own and the token's public id. */
    fun signIn(userId: String): Account =
        addAccount(userId, UUID.randomUUID().toString()).also { it.data["public_id"] = "tpi-${nextId()}" }

    fun accountForToken(token: String?): Account? = token?.let { accounts[it] }

    /** The sessions that are signed in, one or more a user. */
    fun accounts(): Collection<Account> = accounts.values

    /** Revoking a token makes the server refuse it, as when a session ends on the server. */
    fun revoke(token: String) {
        accounts.remove(token)
    }

    fun nextId(): Int = ids.incrementAndGet()
}
