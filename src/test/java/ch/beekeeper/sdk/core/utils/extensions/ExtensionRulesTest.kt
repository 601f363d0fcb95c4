/*
 * Checks several extension functions: masking of account names by the debuggable flag, web and
 * external URL checks on Uri, absolute tenant links, the in-app marker, diacritic stripping, and
 * recovering from one error type only. The first test flips FLAG_DEBUGGABLE on the application
 * info and calls AppUtil.init after each change.
 */
package ch.beekeeper.sdk.core.utils.extensions

import android.content.pm.ApplicationInfo
import android.net.Uri
import ch.beekeeper.sdk.core.utils.AppUtil
import ch.beekeeper.sdk.core.utils.UrlRepository
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.concurrent.TimeoutException

@RunWith(RobolectricTestRunner::class)
class ExtensionRulesTest {

    @Test
    fun `account names are masked in logs unless the app is a debug build`() {
        val context = RuntimeEnvironment.getApplication()
        // Clears the debuggable bit and keeps every other flag.
        context.applicationInfo.flags = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        AppUtil.init(context)

        // The 19 characters keep their first and last, and the 17 in between are masked.
        assertEquals("a*****************2", "acme.example.com:42".obfuscateIfNotDebug())
        // With only two characters, both are masked and none are kept.
        assertEquals("**", "ab".obfuscateIfNotDebug())

        context.applicationInfo.flags = context.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        AppUtil.init(context)
        assertEquals("acme.example.com:42", "acme.example.com:42".obfuscateIfNotDebug())
    }

    @Test
    fun `web links load in place unless they are marked external`() {
        val loginPage = Uri.parse("https://acme.example.com/login")
        // The external=true query parameter is what separates this link from the login page.
        val identityProvider = Uri.parse("https://idp.example.org/sso?external=true")

        assertTrue(loginPage.isWebUrl && !loginPage.isExternalUrl())
        assertTrue(identityProvider.isWebUrl && identityProvider.isExternalUrl())
        assertFalse(Uri.parse("mailto:help@example.com").isWebUrl)
        // Only the https scheme passes, so http fails regardless of the host.
        assertFalse(Uri.parse("http://127.0.0.1:8080/login").isHttps())
    }

    @Test
    fun `paths become links on the tenant's domain and in-app links are marked`() {
        assertEquals("https://acme.example.com/posts/5", UrlRepository.postUrl(5).toAbsolute("acme.example.com", true).toString())
        // The boolean picks the scheme: true gives https, false gives http.
        assertEquals("http://127.0.0.1:8080/posts/5", UrlRepository.postUrl(5).toAbsolute("127.0.0.1:8080", false).toString())
        assertEquals("/posts/5?in_app=true", "/posts/5".appendInAppParameterIf(true))
        assertEquals("/posts/5", "/posts/5".appendInAppParameterIf(false))
    }

    @Test
    fun `accents are removed so names match either spelling`() {
        assertEquals("Zoe Muller-Garcon", "Zoë Müller-Garçon".stripDiacritics())
    }

    @Test
    fun `only the named error is recovered, other errors pass on`() {
        // TimeoutException is the named class, so the handler's Completable replaces the error.
        val recovered = Completable.error(TimeoutException()).onSpecificErrorResumeNext(TimeoutException::class.java) {
            Completable.error(IllegalStateException("timed out"))
        }.blockingGet()
        // IOException is not the named class, so the handler is skipped and the original error
        // passes through.
        val passed = Completable.error(IOException()).onSpecificErrorResumeNext(TimeoutException::class.java) {
            Completable.complete()
        }.blockingGet()

        assertTrue(recovered is IllegalStateException)
        assertTrue(passed is IOException)
    }
}
