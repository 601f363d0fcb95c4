/*
 * An IOException for XMPP errors, built from either a message or a cause, never both.
 */
package ch.beekeeper.features.chat.xmpp

import java.io.IOException

open class XMPPException private constructor(message: String?, cause: Throwable?) :
    IOException(message, cause) {

    constructor(message: String) : this(message, null)
    constructor(cause: Throwable) : this(null, cause)
}
