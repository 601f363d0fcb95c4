package ch.beekeeper.sdk.ui.customviews.composable

/**
 * Test tags for the chip component composables.
 */
internal class ChipComponentTestTags {
    companion object {
        /**
         * Const so tests and composables share one tag string.
         */
        const val CHIP_ICON = "chipIcon"
    }
}
