package ch.beekeeper.sdk.core.utils.extensions

import android.net.Uri
import ch.beekeeper.sdk.core.utils.AppUtil
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import java.text.Normalizer

private val COMBINING_MARKS = Regex("\\p{Mn}+")

/**
 * Query parameter that asks for a link to be opened inside the app.
 */
internal const val IN_APP_QUERY_PARAM = "in_app"

fun String?.takeUnlessEmpty(): String? = this?.takeUnless { it.isEmpty() }

@JvmName("takeUnlessEmptyValue")
fun takeUnlessEmpty(value: String?): String? = value.takeUnlessEmpty()

fun <T : Collection<*>> T?.takeUnlessEmpty(): T? = this?.takeUnless { it.isEmpty() }

fun String.toUri(): Uri = Uri.parse(this)

fun Any.toJson(): String = GsonUtil.gson.toJson(this)

/**
 * Letters without their accents, e.g. "Zoë Müller" gives "Zoe Muller", so that searches match
 * either spelling.
 */
fun String.stripDiacritics(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(COMBINING_MARKS, "")

/**
 * In a debug build the text is kept; otherwise only its first and last characters stay readable,
 * so that logs carry no account names.
 */
fun String.obfuscateIfNotDebug(): String = when {
    AppUtil.isDebugApp() -> this
    length <= 2 -> "*".repeat(length)
    else -> first() + "*".repeat(length - 2) + last()
}

/**
 * A path of the tenant's web app (such as "/posts/1") as a full URL on the tenant's domain.
 */
fun String.toAbsolute(domainName: String, https: Boolean): Uri = Uri.parse(this).buildUpon()
    .scheme(BeekeeperUrls.getUrlSchemeForDomainName(domainName, https))
    .encodedAuthority(domainName)
    .build()

fun String.appendInAppParameterIf(condition: Boolean): String =
    if (condition) toUri().buildUpon().appendQueryParameter(IN_APP_QUERY_PARAM, "true").build().toString() else this

fun Boolean.trueOrNull(): Boolean? = if (this) true else null

fun Collection<*>.toStrings(): List<String> = map { it.toString() }
