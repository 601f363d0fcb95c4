/*
 * All the wiring is done in init. The anonymous WebViewClient is the only code that writes to the
 * two subjects and the only code that reads the interceptor. Callers only read the streams through
 * the Observable getters and swap the interceptor through setInterceptor. destroy must be the last
 * call: it drops the interceptor and completes both subjects, so any callback after it emits
 * nothing.
 */
package ch.beekeeper.sdk.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * A WebView with JavaScript on that reports its page loads: loadingStates emits whether a page is
 * loading, urlEvents each start, finish and failure. Before each navigation the interceptor may
 * take the URI over: when it returns true the page is not loaded here.
 */
@SuppressLint("SetJavaScriptEnabled")
class WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : android.webkit.WebView(context, attrs), Destroyable {

    /**
     * Lateinit and assigned through WebView_MembersInjector; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var connectivityService: ConnectivityService

    /**
     * Starts at false, so a new subscriber gets the current state at once, even before any page
     * starts.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)
    /**
     * Subscribers see only events sent after they subscribe; nothing is replayed.
     */
    private val urlEventSubject = PublishSubject.create<UrlEvent>()
    /**
     * Null means every navigation loads normally in this view.
     */
    private var interceptor: ((Uri) -> Boolean)? = null

    val loadingStates: Observable<Boolean> get() = loadingSubject
    val urlEvents: Observable<UrlEvent> get() = urlEventSubject
    /**
     * Compares with true because the subject's value is null once it has completed, so this reads
     * false after destroy.
     */
    val isLoading: Boolean get() = loadingSubject.value == true

    init {
        context.provideUIComponent().inject(this)
        // Needed by pages that run scripts; DOM storage below gives those scripts localStorage and
        // sessionStorage.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load the URL itself, which is also what happens
            // when no interceptor is set.
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean =
                interceptor?.invoke(request.url) ?: false

            override fun onPageStarted(view: android.webkit.WebView, url: String, favicon: Bitmap?) {
                // loadingStates gets true before urlEvents gets Started, so a subscriber to both
                // sees the state change first.
                loadingSubject.onNext(true)
                urlEventSubject.onNext(UrlEvent.Started(url))
            }

            override fun onPageFinished(view: android.webkit.WebView, url: String) {
                // loadingStates does not filter repeats, so if a page fails and then finishes,
                // subscribers get false twice.
                loadingSubject.onNext(false)
                urlEventSubject.onNext(UrlEvent.Finished(url))
            }

            override fun onReceivedError(view: android.webkit.WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only a failed page counts, not a failed image or script inside it.
                if (!request.isForMainFrame) return
                // A failed main frame ends loading, just as a finish does, and the failure is
                // reported with its URL.
                loadingSubject.onNext(false)
                // The description may be null when the error has none.
                urlEventSubject.onNext(UrlEvent.Failed(request.url.toString(), error.description?.toString()))
            }
        }
    }

    /**
     * Passing null removes the interceptor; the new value is asked from the next navigation on.
     */
    fun setInterceptor(interceptor: ((Uri) -> Boolean)?) {
        this.interceptor = interceptor
    }

    /**
     * Cleared first, so that no later navigation reaches the old callback.
     */
    override fun destroy() {
        interceptor = null
        // Completing lets subscribers end their subscriptions; the subjects ignore anything sent
        // after this.
        loadingSubject.onComplete()
        urlEventSubject.onComplete()
        super.destroy()
    }

    /**
     * Sealed, so a when expression that covers Started, Finished and Failed needs no else branch.
     */
    sealed class UrlEvent {
        /**
         * Every event carries the URL as a string; for Failed it comes from the request URI.
         */
        abstract val url: String

        class Started(override val url: String) : UrlEvent()
        class Finished(override val url: String) : UrlEvent()
        class Failed(override val url: String, val description: String?) : UrlEvent()
    }
}
