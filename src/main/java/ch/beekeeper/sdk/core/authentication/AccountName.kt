package ch.beekeeper.sdk.core.authentication

/**
 * Names an account on the device: the user on a tenant. The account manager stores it as
 * "userId@domainName".
 */
data class AccountName(
    val domainName: String,
    val userId: String,
) {
    override fun toString(): String = "$userId$SEPARATOR$domainName"

    companion object {
        private const val SEPARATOR = "@"

        fun isValid(name: String): Boolean = runCatching { fromString(name) }.isSuccess

        /**
         * @throws IllegalArgumentException if the name is not of the form "userId@domainName"
         */
        fun fromString(name: String): AccountName {
            val userId = name.substringBefore(SEPARATOR, "")
            val domainName = name.substringAfter(SEPARATOR, "")
            require(userId.isNotEmpty() && domainName.isNotEmpty()) { "Not an account name: $name" }
            return AccountName(domainName, userId)
        }
    }
}
