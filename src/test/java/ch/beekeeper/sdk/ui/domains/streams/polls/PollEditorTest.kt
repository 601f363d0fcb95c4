/*
 * Checks PollEditorActivity and PollEditorViewModel with two existing options, using only
 * Robolectric's application and no signed-in app. The screen test types into the empty row after
 * the options and expects all three texts back in a RESULT_OK intent, read with getOptions. The
 * view model test expects back after a change to ask first, and a discard answer to emit
 * HideWindow and nothing else.
 */
package ch.beekeeper.sdk.ui.domains.streams.polls

import ch.beekeeper.app.createBoundServices
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateService
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The poll editor: its screen as the app opens it, and its view model as the app's UI graph
 * builds it.
 */
@RunWith(RobolectricTestRunner::class)
class PollEditorTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * Two options with ids 1 and 2, used as the screen's input and as both initialize arguments of
     * the view model.
     */
    private val original = listOf(PollOptionRealmModel(1, "Pizza"), PollOptionRealmModel(2, "Pasta"))

    @Test
    fun `an option typed into the screen's empty last row is handed back with the others on done`() {
        // Android creates the services that the app binds and hands it their binders.
        createBoundServices(application)
        val intent = PollEditorActivity.IntentBuilder(original).build(application)
        val screen = Robolectric.buildActivity(PollEditorActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.beekeeper_poll_item_list)!!
        // Measures and lays out the list at 500 by 800 pixels so its rows get view holders,
        // including the empty one after the two options.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 500, 800)

        (list.findViewHolderForAdapterPosition(2)!!.itemView as EditText).setText("Salad")
        screen.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menubtn_done, 0)
        // Runs the work that the done action posted to the main looper before the result is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val options = PollEditorActivity.getOptions(shadowOf(screen).resultIntent.extras)
        // The typed option comes after the existing ones, which keep their order.
        assertEquals(listOf("Pizza", "Pasta", "Salad"), options.map { it.text })
    }

    @Test
    fun `back with changes asks first, and discard closes without handing anything back`() {
        val viewModel = UIComponentProvider.get(application).uiViewModelProviderFactory().create(PollEditorViewModel::class.java)
        // Subscribed before initialize, so every event the view model emits is recorded.
        val events = viewModel.events.test()
        viewModel.initialize(original, original)
        // Keeping only the first option makes the list differ from the original, which makes back
        // ask first.
        viewModel.onPollOptionsChanged(original.take(1))

        viewModel.onBackPressed()
        val dialog = viewModel.currentViewState.dialog.data!!
        viewModel.onDialogEvent(AlertDialogButtonClicked(dialog.dialogId, AlertDialogButtonClicked.Button.NEUTRAL, null))

        // Exactly one event: the window is hidden and no result is handed back.
        assertEquals(listOf(BaseActivityEvent.HideWindow), events.values())
    }
}
