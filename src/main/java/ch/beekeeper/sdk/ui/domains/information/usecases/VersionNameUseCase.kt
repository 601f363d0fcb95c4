/*
 * Yields a Localizable version label whose version name is read from the package manager each time
 * it is localized.
 */
package ch.beekeeper.sdk.ui.domains.information.usecases

import android.content.Context
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

/**
 * The version of the installed app, as its package says.
 */
class VersionNameUseCase @Inject constructor(
    private val beekeeperConfig: BeekeeperConfig
) {
    operator fun invoke(): Localizable = object : Localizable {
        // Flags 0 asks for basic package info only; a null versionName becomes an empty string, so
        // the label is still formatted.
        override fun localize(context: Context) = StringResLocalizable(
            R.string.label_version,
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
        ).localize(context)
    }
}
