package ch.beekeeper.features.chat.ui.mentions

import android.text.SpannableString
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel
import ch.beekeeper.features.chat.usecases.mentions.OnMentionSuggestionSelectedUseCase
import ch.beekeeper.features.chat.usecases.mentions.RemoveModifiedMentionUseCase
import ch.beekeeper.features.chat.usecases.mentions.TypingMentionDetector
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan
import ch.beekeeper.sdk.ui.utils.html.HtmlTag
import ch.beekeeper.sdk.ui.utils.html.SupportedHtmlTags
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TypingMentionTest {

    @Test
    fun `a typed mention query is found at the cursor and replaced by the chosen user's mention`() {
        val application = RuntimeEnvironment.getApplication()
        val featureFlags = FeatureFlags(UserPreferences(application).apply { tenantConfigJson = """{"features":{"chats_mentions":true}}""" })
        val plainText = object : SupportedHtmlTags {
            override val tags = emptySet<HtmlTag>()
        }
        val viewModel = TypingMentionChildViewModel(
            application,
            OnMentionSuggestionSelectedUseCase(plainText),
            RemoveModifiedMentionUseCase(),
            TypingMentionDetector(TestStorage().schedulerProvider, featureFlags),
        )
        viewModel.initialize()
        val events = viewModel.events.test()

        viewModel.onMessageTextChanged(SpannableString("hi @an"))
        viewModel.onSelectionRangeChanged(6..6)
        val typing = viewModel.viewState.filter { it.typingMention != null }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals("an", typing.typingMention!!.query)

        viewModel.onMentionSuggestionSelected("user-2", "Anna")

        val text = viewModel.getCurrentViewState().messageText
        assertEquals("hi @Anna ", text.toString())
        assertEquals(listOf("user-2"), text.getSpans(0, text.length, RichTextMentionSpan::class.java).map { it.userId })
        assertEquals(9, events.values().last().selection)
    }
}
