/*
 * Builds a translator from a user address pattern and a group address pattern, each with an {id}
 * placeholder. Chat ids must turn into addresses and back, group chats must go by their own
 * pattern, and addresses on other servers must be refused as chats.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.JID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JIDTranslatorTest {

    /**
     * "{id}" is replaced by the user or group id; the group pattern has its own subdomain.
     */
    private val translator = JIDTranslator("{id}@chat.example.com", "{id}@muclight.chat.example.com")

    @Test
    fun `chat ids and addresses translate both ways, group chats by their own pattern`() {
        assertEquals(JID("u-1@chat.example.com"), translator.getJID(ChatId.UserChatId("u-1")))
        assertEquals(JID("g-1@muclight.chat.example.com"), translator.getJID(ChatId.GroupChatId("g-1")))
        // The mixed-case domain still matches the pattern, so domain comparison ignores case.
        assertEquals(ChatId.UserChatId("u-1"), translator.getChatId(JID("u-1@Chat.Example.com")))
        assertEquals(ChatId.GroupChatId("g-1"), translator.getChatId(JID("g-1@muclight.chat.example.com")))
        // getUserId gives null both for a group address and for a foreign server.
        assertNull(translator.getUserId(JID("g-1@muclight.chat.example.com")))
        assertNull(translator.getUserId(JID("u-1@elsewhere.com")))
    }

    /**
     * Unlike getUserId, getChatId throws for an address that matches neither pattern.
     */
    @Test(expected = IllegalArgumentException::class)
    fun `an address of another server is no chat`() {
        translator.getChatId(JID("u-1@elsewhere.com"))
    }
}
