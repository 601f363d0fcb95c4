package ch.beekeeper.features.chat.xmpp.dto

/**
 * A bare XMPP address in its unescaped form, such as "user-1@example.com".
 */
data class JID(val jidString: String) {

    constructor(username: String, domain: String) : this("$username@$domain")

    override fun toString(): String = jidString
}
