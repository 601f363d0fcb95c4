package ch.beekeeper.features.chat.ui

import ch.beekeeper.app.deviceOnline
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.features.chat.ui.chat.ChatActivity
import ch.beekeeper.features.chat.ui.chat.models.AttachmentType
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2
import ch.beekeeper.features.chat.xmpp.ChatActions
import ch.beekeeper.features.chat.xmpp.ChatEventHandler
import ch.beekeeper.features.chat.xmpp.ChatManagerImpl
import ch.beekeeper.features.chat.xmpp.JIDTranslator
import ch.beekeeper.features.chat.xmpp.XMPPSession
import ch.beekeeper.features.chat.xmpp.XMPPSessionService
import ch.beekeeper.features.chat.xmpp.dto.Attachment
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.JID
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import ch.beekeeper.sdk.core.utils.workers.TestWorkManager
import ch.beekeeper.sdk.ui.authentication.TestLogin
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.BackendServer
import standin.backend.ContentRoutes

/**
 * The app signed in as "user-1" on its login screen against the stand-in backend ([TestLogin]), with the
 * tenant's feature switches that are on: the app stores the account, loads the session and fetches and
 * stores the client config, and the chat session service, which Android created as the app bound it,
 * logs in to the stand-in chat server with the stored config. The fixture waits for that connection
 * (unless not [connected]: then once [connect] is called), on a device that is [online] on Wi-Fi or else
 * offline for the app (the system keeps the mobile network that it signed in on). Screens open as Android
 * opens them; other users chat through their own sessions.
 */
internal class SignedInChatApp(tenantFeatures: List<String> = emptyList(), connected: Boolean = true, private val online: Boolean = false) {
    // WorkManager on this test's application, so that the chat's workers use this test's graphs.
    val application = RuntimeEnvironment.getApplication().also { TestWorkManager.start(it) }
    private val login = TestLogin(application)
    // The tenant's features are on the server before the sign-in, which fetches the client config.
    val server = login.server.apply { state.tenant["features"] = tenantFeatures.associateWith { true } }
    val core = CoreComponentProvider.get(application)
    val chat = provideChatComponent(application)

    init {
        login.logIn("user-1")
        // The stored config reaches the preferences (the tenant's TLS setting among them) on the main thread.
        idleUntil { core.userPreferences().userId == "user-1" }
    }

    val account = server.state.accountForToken(core.sessionManager().userCredentials.apiCredentials.token)!!
    private val xmpp = core.configRepository().getClientConfig().blockingGet().xmppConfig!!
    val jids = JIDTranslator(xmpp.jidPattern, xmpp.mucLightJidPattern)

    lateinit var service: XMPPSessionService
        private set
    private val sessions = mutableListOf<XMPPSession>()

    init {
        // Online: Wi-Fi, so that the chat's sync runs; else the app has no network until a test brings the device online.
        if (online) deviceOnline(application) else deviceOffline()
        if (connected) connect()
    }

    /**
     * Android tells the app that the mobile network that the device signed in on is lost, as it tells it when the
     * device has no default network; the system keeps the network, as WorkManager's constraints see it.
     */
    private fun deviceOffline() {
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivityManager.activeNetwork!!
        shadowOf(connectivityManager).setDefaultNetworkActive(false)
        shadowOf(connectivityManager).setNetworkCapabilities(network, connectivityManager.getNetworkCapabilities(network))
        shadowOf(connectivityManager).setDefaultNetworkActive(true)
        idleUntil { !core.connectivityService().isConnected }
    }

    /** The session service that the app runs, once it has logged in. */
    fun connect(): XMPPSessionService {
        service = login.services.filterIsInstance<XMPPSessionService>().single()
        // The session connects with the config that the app publishes on the main thread.
        idleUntil { chat.xmppConnectionMonitor().isConnected }
        // Online, the sync that the connection starts runs at once; it ends before the test's chats begin.
        if (online) idleUntil { chatSyncs().isNotEmpty() && chatSyncs().all { it.state.isFinished } }
        return service
    }

    private fun chatSyncs() = listOf(ChatSyncWorker::class.java, ChatsSyncWorkerV2::class.java)
        .flatMap { WorkManager.getInstance(application).getWorkInfosByTag(it.name).get() }

    fun addProfile(userId: String, displayName: String) =
        ContentRoutes.content(account).add(ContentRoutes.PROFILES, mapOf("user_id" to userId, "display_name" to displayName))

    /** A session of the chat server as the session service builds it, not yet connected. */
    fun session(userId: String, token: String): XMPPSession =
        XMPPSession(xmpp.host, xmpp.port, xmpp.xmppDomain, userId, token, requireSSL = false).also { sessions += it }

    /** Another user's chat manager, logged in to the chat server. */
    fun otherUserChat(userId: String = "user-2"): ChatManagerImpl {
        server.state.addAccount(userId, "token-$userId")
        return ChatManagerImpl(AppSchedulerProvider(), session(userId, "token-$userId").also { it.connect() })
    }

    /** Another user, logged in to the chat server with the chat actions that the app joins to a session. */
    fun otherUser(userId: String): ChatActions =
        ChatActions(ChatEventHandler(), AppSchedulerProvider()).apply { connect(otherUserChat(userId), JID(userId, xmpp.xmppDomain), jids) }

    fun ChatManagerImpl.send(stanzaId: String, body: String) =
        sendMessage(jids.getJIDForUserId(account.userId), false, OutgoingMessage(stanzaId, body))

    /**
     * A file that another user uploaded as the app uploads one (a token, the form sent to its address, the
     * registration): the attachment that their message carries.
     */
    fun upload(userId: String, name: String, mediaType: String, usageType: String, bytes: ByteArray): Attachment {
        val client = OkHttpClient()
        fun call(request: Request.Builder) = client.newCall(request.header("Authorization", "Token token-$userId").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val api = "${server.baseUrl}/${BackendServer.API_ROOT}files/$usageType/upload"
        val token = call(Request.Builder().url("$api/token?media_type=$mediaType"))
        val key = token.getAsJsonObject("fields")["key"].asString
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("key", key)
            .addFormDataPart("file", name, bytes.toRequestBody(mediaType.toMediaType())).build()
        call(Request.Builder().url(token["url"].asString).post(form))
        val registration = mapOf("key" to key, "size" to bytes.size, "name" to name, "content_type" to mediaType)
        return Attachment(call(Request.Builder().url(api).post(Gson().toJson(registration).toRequestBody("application/json".toMediaType()))))
    }

    /** Returns once the app stored the message that [other] sent to the signed-in user. */
    fun sendFrom(other: ChatActions, otherUserId: String, stanzaId: String, body: String) {
        other.sendMessage(jids.getJIDForUserId(account.userId), false, OutgoingMessage(stanzaId, body)).blockingAwait()
        service.messageRepository.getObservableMessages(ChatId.UserChatId(otherUserId))
            .filter { messages -> messages.any { it.stanzaId == stanzaId } }.timeout(30, TimeUnit.SECONDS).blockingFirst()
    }

    fun <A : Activity> open(activity: Class<A>, intent: Intent): A = Robolectric.buildActivity(activity, intent).setup().get()

    /** The first screen or app that the chat screen starts and [matches], among those started since the login's splash. */
    fun ActivityController<ChatActivity>.started(matches: (Intent) -> Boolean): Intent {
        val started = mutableListOf<Intent>()
        idleUntil {
            generateSequence { shadowOf(get()).nextStartedActivity }.forEach { started += it }
            started.any(matches)
        }
        return started.first(matches)
    }

    /** Sends what a send-files or send-photos screen shows, with [caption]; the result that it finishes with. */
    fun confirmSend(activity: Activity, caption: String? = null): Intent {
        val files = activity.findViewById<RecyclerView>(R.id.send_confirmation_files)!!
        idleUntil { files.adapter!!.itemCount == 1 }
        caption?.let { activity.findViewById<EditText>(R.id.send_confirmation_caption)!!.setText(it) }
        val send = activity.findViewById<Button>(R.id.send_confirmation_send)!!
        idleUntil { send.isEnabled }
        send.performClick()
        idleUntil { activity.isFinishing }
        check(shadowOf(activity).resultCode == Activity.RESULT_OK)
        return shadowOf(activity).resultIntent
    }

    /**
     * The chat screen picks [file] as the user does with the attachment sheet's [type]; then the confirmation that
     * the app opens for it is sent and its result reaches the chat screen. Returns the confirmation's intent.
     */
    fun ActivityController<ChatActivity>.pickAndSend(type: AttachmentType, file: File): Intent {
        val viewModel = get().viewModel<ChatViewModel>()
        viewModel.onSelectAttachmentButtonClicked()
        viewModel.onAttachmentTypePicked(type)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(get()).nextStartedActivityForResult.intent
        shadowOf(get()).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val confirmation = started { it.component?.className?.contains("ConfirmationActivity") == true }
        val result = confirmSend(open(Class.forName(confirmation.component!!.className).asSubclass(Activity::class.java), confirmation))
        shadowOf(get()).receiveResult(confirmation, Activity.RESULT_OK, result)
        return confirmation
    }

    fun openChat(chatId: ChatId = ChatId.UserChatId("user-2")): ActivityController<ChatActivity> =
        Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.IntentBuilder(chatId).build(application)).setup()

    /** The view model that the screen's fragment shows, from the chat graph's factory. */
    inline fun <reified VM : ViewModel> FragmentActivity.viewModel(): VM {
        val fragment = supportFragmentManager.fragments.filterIsInstance<BaseFragment>().first()
        return ViewModelProvider(fragment, fragment.viewModelFactory)[VM::class.java]
    }

    /** The chat screen's messages once its list is laid out, which also tells the screen what is in view. */
    fun ActivityController<ChatActivity>.messages(): List<MessageListItem.Message> {
        get().findViewById<RecyclerView>(R.id.items_list)!!.layOut()
        return get().viewModel<ChatViewModel>().currentViewState.messages.data.filterIsInstance<MessageListItem.Message>()
    }

    fun ActivityController<ChatActivity>.messageBar(): EditText =
        views(get().findViewById(R.id.message_bar)!!).filterIsInstance<EditText>().first()

    fun ActivityController<ChatActivity>.type(text: String) {
        messageBar().setText(text)
        messageBar().setSelection(text.length)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun ActivityController<ChatActivity>.send() =
        views(get().findViewById(R.id.message_bar)!!).filterIsInstance<Button>().single().performClick()

    fun ActivityController<ChatActivity>.await(body: String) = idleUntil { messages().any { it.body?.contains(body) == true } }

    /** The first item of [source] once it comes. */
    fun <T : Any> first(source: Observable<T>): () -> T? {
        val value = AtomicReference<T>()
        source.firstOrError().subscribe({ value.set(it) }, {})
        return { value.get() }
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The list laid out as on a screen. */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 500, 2000)
    }

    /** The row at [position] of a list, laid out as on a screen. */
    fun RecyclerView.row(position: Int): View {
        idleUntil { (adapter?.itemCount ?: 0) > position }
        layOut()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of a list's rows once it shows [count] rows, or else after a while. */
    fun RecyclerView.rowTexts(count: Int): List<String> {
        runCatching { idleUntil { adapter!!.itemCount == count } }
        return (0 until adapter!!.itemCount).map { (row(it) as TextView).text.toString() }
    }

    fun idleUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        check(condition()) { "not reached in $timeoutMillis ms" }
    }

    /**
     * Whether [view] shows, more than one colour, in its window drawn once as the start command draws a screen
     * (under native graphics): a bitmap of the window's size that the root view draws into.
     */
    fun shows(view: View): Boolean {
        val root = view.rootView
        val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(picture))
        val seen = android.graphics.Rect()
        if (!view.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.width, root.height)) return false
        return (seen.left until seen.right).flatMap { x -> (seen.top until seen.bottom).map { y -> picture.getPixel(x, y) } }.toSet().size > 1
    }

    fun stop() {
        sessions.forEach { it.shutdown() }
        if (::service.isInitialized) service.onDestroy()
        server.stop()
    }
}
