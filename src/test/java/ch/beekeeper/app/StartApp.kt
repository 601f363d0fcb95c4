package ch.beekeeper.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

/**
 * Starts the app as Android does, with Robolectric as the host: the application that the manifest
 * names, then its launcher activity, while the stand-in backend and chat server run on this
 * machine's loopback; the self-service app's login address (its setting) is the stand-in's. The
 * launcher is opened as from the app's icon; with -Dstart.user=NAME the host first signs NAME in on
 * the stand-in's login page, as a browser would, and opens the launcher with the page's redirect. Each
 * activity that a screen starts is started in turn; what the last one shows is printed and drawn
 * into target/start/screen.png (with its texts in target/start/screen.txt).
 *
 * mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.user=alice]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val server = BackendServer.start()
        try {
            val user = System.getProperty("start.user").orEmpty()
            application.applicationInfo.metaData = (application.applicationInfo.metaData ?: Bundle()).apply {
                putString(BeekeeperConfig.LOGIN_URL, server.loginUrl)
            }
            createBoundServices(application)
            var intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
            if (user.isNotEmpty()) intent = Intent(Intent.ACTION_VIEW, logInOnWebPage(server, user)).setComponent(intent.component)
            var activity: Activity
            do {
                println("Started: ${intent.component?.className}")
                activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get()
                intent = settle() ?: break
            } while (true)
            show(activity)
        } finally {
            server.stop()
        }
    }

    /** The redirect of the stand-in's login page after NAME signs in, the link that the browser hands on. */
    private fun logInOnWebPage(server: BackendServer, user: String): Uri {
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val loginUrl = BeekeeperUrls.getLoginUrl(server.host, useHttps = false).toString()
        val page = http.newCall(Request.Builder().url(loginUrl).build()).execute().body!!.string()
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val redirect = http.newCall(Request.Builder().url(server.baseUrl + action + "?user=" + user).build()).execute()
        return Uri.parse(redirect.header("Location"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className) as Class<out Activity>

    /**
     * Runs the main thread while the app works (its background threads in real time) until a screen
     * starts another activity or shows a dialog, or start.wait seconds have passed; gives the
     * started activity's intent.
     */
    private fun settle(): Intent? {
        val end = System.currentTimeMillis() + 1000L * (System.getProperty("start.wait")?.toLongOrNull() ?: 10)
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(application).nextStartedActivity?.let { return it }
            if (shownDialogs().isNotEmpty()) return null
            Thread.sleep(50)
        }
        return null
    }

    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun show(activity: Activity) {
        val dialogs = shownDialogs().mapNotNull { it.window?.decorView }
        val root = activity.window.decorView
        val texts = (listOf(root) + dialogs).flatMap { visibleTexts(it) }
        val report = "Screen: ${activity.javaClass.name}\n" + texts.joinToString("\n") { "  $it" }
        println(report)
        val folder = File("target/start").apply { mkdirs() }
        File(folder, "screen.txt").writeText(report + "\n")
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            dialogs.forEach { dialog ->
                canvas.save()
                canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
                dialog.draw(canvas)
                canvas.restore()
            }
            File(folder, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${File(folder, "screen.png").absolutePath}")
        } catch (e: Throwable) {
            println("No screenshot on this machine: $e")
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        view is WebView -> listOf("(web page) ${shadowOf(view).lastLoadedUrl}")
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
