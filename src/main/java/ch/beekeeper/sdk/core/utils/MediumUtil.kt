package ch.beekeeper.sdk.core.utils

import android.content.res.Resources
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumVersionRealmModel

/**
 * Picks among the sizes (versions) a medium is stored in. A medium without versions has its own
 * URL as its only version.
 */
object MediumUtil {

    /**
     * The smallest version at least [width] pixels wide, else the largest one.
     */
    fun getBestVersionForWidth(medium: MediumRealmModel, width: Int): MediumVersionRealmModel {
        val versions = versionsOf(medium).sortedBy { it.width }
        return versions.firstOrNull { it.width >= width } ?: versions.last()
    }

    fun getFullScreenVersion(medium: MediumRealmModel): MediumVersionRealmModel =
        getBestVersionForWidth(medium, Resources.getSystem().displayMetrics.widthPixels)

    fun getLargestVersion(medium: MediumRealmModel): MediumVersionRealmModel =
        versionsOf(medium).maxBy { it.width.toLong() * it.height }

    private fun versionsOf(medium: MediumRealmModel): List<MediumVersionRealmModel> =
        medium.versions?.takeIf { it.isNotEmpty() }
            ?: listOf(MediumVersionRealmModel(medium.url, medium.name, medium.height ?: 0, medium.width ?: 0))
}
