/*
 * Signs a user in, opens an InternalBrowserActivity on the server's base URL, and checks three
 * things in turn on that one activity. These are the theme the package manager records for it, a
 * snackbar's text somewhere in its view tree, and a progress dialog that stays up only while a
 * task bound with bindBlocking is still incomplete.
 */
package ch.beekeeper.sdk.ui.activities

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.authentication.TestLogin
import ch.beekeeper.sdk.ui.utils.extensions.bindBlocking
import io.reactivex.subjects.CompletableSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A screen on the base activity, signed in: the project's theme, a snackbar, and the blocking
 * progress dialog while a bound task runs.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    private val login = TestLogin()

    @After
    fun stop() = login.stop()

    @Test
    fun `a screen opens with the project theme, shows a snackbar and blocks with a progress dialog while a task runs`() {
        login.logIn("alice")
        val application = login.application
        val intent = InternalBrowserActivity.IntentBuilder(Uri.parse(login.server.baseUrl)).build(application)
        val activity = Robolectric.buildActivity(InternalBrowserActivity::class.java, intent).setup().get()
        assertEquals(R.style.Theme_App, application.packageManager.getActivityInfo(activity.componentName, 0).themeResource)

        activity.showSnackbar("Saved")
        // Robolectric keeps the main looper paused, so queued UI work such as showing the snackbar
        // only runs once the looper is idled; the same holds after each later step.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Saved" in texts(activity.window.decorView))

        val task = CompletableSubject.create()
        // The subject never completes by itself, so the dialog must still be showing after idling;
        // onComplete then lets the dialog close while the activity stays open.
        task.bindBlocking(activity).subscribe()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        task.onComplete()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertFalse(activity.isFinishing)
    }

    /**
     * Collects text depth first: a TextView gives its own text, a ViewGroup gives the texts of all
     * its children in child order, and any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
