package ch.beekeeper.sdk.ui.home

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import ch.beekeeper.sdk.core.authentication.AccountName
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.utils.workers.TestWorkManager
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.activities.SplashActivity
import ch.beekeeper.sdk.ui.authentication.TestLogin
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendState
import standin.backend.ContentRoutes

/**
 * The app as the login screen leaves it for the home screen: the stand-in backend started, each
 * user signed in in turn on the app's login screen ([TestLogin]), which stores the account and
 * loads its session, the last user's session loaded.
 */
internal class SignedInApp(vararg userIds: String = arrayOf("alice"), features: Map<String, Any> = emptyMap()) {
    // WorkManager as the app's startup provider initializes it.
    val application: Application = RuntimeEnvironment.getApplication().also(TestWorkManager::start)
    private val login = TestLogin(application)
    val server = login.server.apply {
        state.tenant["general"] = mapOf("name" to "Acme", "support_email" to "help@acme.example")
        state.tenant["features"] = features
    }
    val ui = login.graph

    /** Each user's session on the server, as the login page started it. */
    val signedIn = mutableMapOf<String, BackendState.Account>()

    init {
        userIds.forEach(::addAccount)
    }

    /** The signed-in account's session on the server. */
    val account: BackendState.Account
        get() = server.state.accountForToken(ui.sessionManager().userCredentials.apiCredentials.token)!!

    /** What the signed-in account reads from the server. */
    val content: ContentRoutes.Content get() = ContentRoutes.content(account)

    /** Signs [userId] in on the login screen, which stores the account and switches to it. */
    fun addAccount(userId: String): AccountName {
        login.logIn(userId)
        signedIn[userId] = account
        return AccountName(server.host, userId)
    }

    /** Loads the session as the splash does; the push token is handed out on the main thread. */
    fun loadSession() = runBlocking {
        val loading = CoroutineScope(ui.ioDispatcher()).async { ui.loadUserSessionUseCase()() }
        while (!loading.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        loading.await()
    }

    /**
     * Opens [link] as Android hands a link to the app: the splash forwards it to a new home screen, which opens the
     * link's screen; gives the home screen and the intent of the screen that it started.
     */
    fun openLink(link: Intent): Pair<ActivityController<HomeActivity>, Intent> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        check(awaitUntil { splash.isFinishing })
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        check(awaitUntil { shadowOf(home.get()).peekNextStartedActivity() != null })
        return home to shadowOf(home.get()).nextStartedActivity
    }

    /** A link of the tenant to [path], as the launcher hands it to the splash. */
    fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl + path), application, SplashActivity::class.java)

    /** Runs the main thread until [condition] holds, for at most ten seconds. */
    fun awaitUntil(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return condition()
    }

    /**
     * Writes a post with [title] into stream [streamId] on the app's post editor screen, or edits the post [postId] there,
     * which the app sends and stores with what the server gives back; gives the post's id.
     */
    fun writePost(streamId: Int, title: String, postId: Int? = null): Int {
        val intent = PostEditorActivity.IntentBuilder(streamId, postId).build(application)
        val editor = Robolectric.buildActivity(PostEditorActivity::class.java, intent).setup().get()
        val drafts = CoreComponentProvider.get(application).postDraftDAO()
        val titleInput = editor.findViewById<EditText>(R.id.post_title_input)!!
        check(awaitUntil { runCatching { drafts.getPostDraftByIds(streamId, postId ?: 0).blockingGet() }.isSuccess })
        check(awaitUntil { postId == null || titleInput.text.isNotEmpty() })
        titleInput.setText(title)
        editor.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menubtn_post, 0)
        check(awaitUntil { editor.isFinishing })
        return content.list(ContentRoutes.POSTS).single { it.get("title").asString == title }.get("id").asInt
    }

    /**
     * Ends the test's app once the main thread has run what reached it within a moment: a response that the server
     * sent just before the test ended, which would otherwise run in the next test's process.
     */
    fun stop() {
        val end = System.currentTimeMillis() + 200
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        login.stop()
    }
}
