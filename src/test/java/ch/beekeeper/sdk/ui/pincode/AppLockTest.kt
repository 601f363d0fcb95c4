package ch.beekeeper.sdk.ui.pincode

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.sdk.ui.domains.support.ZendeskSupportActivity
import ch.beekeeper.sdk.ui.home.SignedInApp
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeActivity
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeSettingsActivity
import ch.beekeeper.sdk.ui.pincode.ui.viewmodel.PinCodeViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app lock as the application registers it: a signed-in user with a PIN code leaves the app
 * and comes back to it.
 */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {

    private val app = SignedInApp()
    private val application = shadowOf(app.application)

    // The process's lifecycle, which the test leaves in the state it found it in for the tests after it.
    private val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    private val processStateBefore = process.currentState

    @After
    fun stop() {
        process.currentState = processStateBefore
        app.stop()
    }

    /** The screen's PIN field is drawn as the app's text fields are, across most of the screen's width. */
    private fun assertFieldShows(screen: Activity) {
        val root = (screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun field() = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).single { SemanticsProperties.EditableText in it.config }
        assertTrue(app.awaitUntil { field().size.width > 0 })
        assertTrue("width ${field().size.width}", field().size.width > screen.window.decorView.width / 2)
    }

    @Test
    fun `the app lock settings' PIN field shows`() = assertFieldShows(Robolectric.buildActivity(PinCodeSettingsActivity::class.java).setup().get())

    @Test
    fun `with a PIN code set, the PIN code is asked for on return to the app until the right one is typed`() {
        val controller = app.ui.appLockController()
        controller.setPinCode("1234")
        val screen = Robolectric.buildActivity(ZendeskSupportActivity::class.java).setup()
        while (application.nextStartedActivity != null) Unit
        assertFalse(controller.isLocked)

        // The app goes to the background, and Android tells it so; the process's lifecycle counts
        // the screens of every test in this process, so the test hands the event on itself.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        screen.restart().start().resume()
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        val asked = application.nextStartedActivity
        assertEquals(PinCodeActivity::class.java.name, asked.component?.className)
        val pinScreen = Robolectric.buildActivity(PinCodeActivity::class.java, asked).setup().get()
        assertFieldShows(pinScreen)
        val viewModel = ViewModelProvider(pinScreen, app.ui.uiViewModelProviderFactory())[PinCodeViewModel::class.java]
        viewModel.onPinCodeChanged("9999")
        assertTrue(viewModel.state.value.isWrongPinCode)
        assertEquals(1, app.ui.sessionManager().pinCodeProperties?.invalidTries)

        viewModel.onPinCodeChanged("1234")
        assertTrue(viewModel.state.value.isUnlocked)
        assertFalse(controller.isLocked)
        assertEquals(0, app.ui.sessionManager().pinCodeProperties?.invalidTries)
        // Back in the app, nothing asks again.
        screen.pause().resume()
        assertNull(application.nextStartedActivity)
    }
}
