package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.R
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

/**
 * The durations for which a chat can be muted, each with its label; unmuting is a zero duration.
 */
class GetMutingOptionsUseCase @Inject constructor() : UseCase<List<GetMutingOptionsUseCase.MutingOption>>() {

    data class MutingOption(val duration: Duration, val label: Localizable)

    override fun buildUseCase(): List<MutingOption> = listOf(
        MutingOption(1.hours, StringResLocalizable(R.string.label_mute_one_hour)),
        MutingOption(1.days, StringResLocalizable(R.string.label_mute_one_day)),
        MutingOption(7.days, StringResLocalizable(R.string.label_mute_one_week)),
        MutingOption(MUTED_FOREVER, StringResLocalizable(R.string.label_mute_forever)),
    )

    companion object {
        /** Muting "forever" is muting for a hundred years. */
        val MUTED_FOREVER = (100 * 365).days
    }
}
