/*
 * Robolectric test that prepareIntentForForwarding builds an intent aimed at a given activity
 * class from a VIEW intent, and that the new intent keeps the action, the data URI and a string
 * extra.
 */
package ch.beekeeper.sdk.ui.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IntentUtilsTest {

    /**
     * An empty activity used only as the forwarding target; the test never starts it.
     */
    class Target : Activity()

    @Test
    fun `a push tap or link handed on from the splash keeps its link and extras and reaches the target`() {
        val tap = Intent(Intent.ACTION_VIEW, Uri.parse("http://tenant.example/posts/7")).putExtra("push_id", "p1")

        val forwarded = IntentUtils.prepareIntentForForwarding(tap, RuntimeEnvironment.getApplication(), Target::class.java)

        assertEquals(Target::class.java.name, forwarded.component?.className)
        assertEquals(Intent.ACTION_VIEW to Uri.parse("http://tenant.example/posts/7"), forwarded.action to forwarded.data)
        assertEquals("p1", forwarded.getStringExtra("push_id"))
    }
}
