package ch.beekeeper.sdk.core.utils

import android.content.Context
import javax.inject.Inject

class LanguageUtils @Inject constructor(private val context: Context) {

    /**
     * Messages are translated into the language the app is shown in.
     */
    fun getTranslationTargetLanguage(): String = getAppLanguage(context)

    companion object {

        /**
         * The ISO 639 code of the language the app's resources are shown in, e.g. "de".
         */
        @JvmStatic
        fun getAppLanguage(context: Context): String =
            context.resources.configuration.locales[0].language
    }
}
