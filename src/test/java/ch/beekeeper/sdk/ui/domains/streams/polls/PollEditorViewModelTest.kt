package ch.beekeeper.sdk.ui.domains.streams.polls

import android.app.Application
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.streams.polls.events.PollEvent
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PollEditorViewModelTest {

    private val original = listOf(PollOptionRealmModel(1, "Pizza"), PollOptionRealmModel(2, "Pasta"))
    private val viewModel = PollEditorViewModel(RuntimeEnvironment.getApplication() as Application, GetDiscardWarningDialogUseCase())
    private val events = viewModel.events.test()

    @Test
    fun `edited options without the empty last row are handed back on done`() {
        viewModel.initialize(original, original)

        viewModel.onPollOptionsChanged(original + PollOptionRealmModel(text = "Salad") + PollOptionRealmModel(text = ""))
        viewModel.onDoneClicked()

        val closed = events.values().single() as PollEvent.ClosePollEditor
        assertEquals(listOf("Pizza", "Pasta", "Salad"), closed.options.map { it.text })
    }

    @Test
    fun `back with changes asks first, and discard closes without handing anything back`() {
        viewModel.initialize(original, original)
        viewModel.onPollOptionsChanged(original.take(1))

        viewModel.onBackPressed()
        val dialog = viewModel.currentViewState.dialog.data!!
        viewModel.onDialogEvent(AlertDialogButtonClicked(dialog.dialogId, AlertDialogButtonClicked.Button.NEUTRAL, null))

        assertEquals(listOf(BaseActivityEvent.HideWindow), events.values())
    }
}
