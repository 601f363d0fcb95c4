package ch.beekeeper.features.chat.ui.chat

import ch.beekeeper.app.deviceOnline
import android.app.Application
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.app.createBoundServices
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.models.MessageListItem
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel
import ch.beekeeper.features.chat.xmpp.ChatManagerImpl
import ch.beekeeper.features.chat.xmpp.JIDTranslator
import ch.beekeeper.features.chat.xmpp.XMPPSession
import ch.beekeeper.features.chat.xmpp.XMPPSessionService
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.config.models.XMPPConfig
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import ch.beekeeper.sdk.core.utils.workers.TestWorkManager
import io.reactivex.Observable
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.BackendServer

/**
 * "user-1" signed in to the stand-in backend on a device with internet, as the app starts once
 * the user logged in; [connect] creates the services that the app binds and waits for the chat
 * connection. Other users chat from their own sessions of the same chat server.
 */
internal class SignedInChat(tenantFeatures: Map<String, Boolean> = emptyMap()) {
    val application: Application = RuntimeEnvironment.getApplication()
    val server: BackendServer = BackendServer.start()
    private val sessions = mutableListOf<XMPPSession>()
    private val xmpp: XMPPConfig
    lateinit var service: XMPPSessionService
        private set

    init {
        server.state.tenant["features"] = tenantFeatures
        val account = server.state.addAccount(userId = "user-1", token = "token-1")
        val core = CoreComponentProvider.get(application)
        core.sessionManager().onApiCredentialsUpdated(Authentication(server.host, account.token, "public-1"), isHttps = false)
        val config = core.configRepository().fetchClientConfig().blockingGet()
        core.configRepository().storeClientConfig(config).blockingAwait()
        xmpp = config.xmppConfig!!
        TestWorkManager.start(application)
        deviceOnline(application)
    }

    val jids = JIDTranslator(xmpp.jidPattern, xmpp.mucLightJidPattern)

    /** Android creates the services that the app binds; the session service logs in. */
    fun connect(): XMPPSessionService {
        service = createBoundServices(application).filterIsInstance<XMPPSessionService>().single()
        // The session connects with the config that the app publishes on the main thread.
        awaitOnMainThread { service.xmppConnectionMonitor.isConnected }
        return service
    }

    /** A session of the chat server as the session service builds it, not yet connected. */
    fun session(userId: String, token: String): XMPPSession =
        XMPPSession(xmpp.host, xmpp.port, xmpp.xmppDomain, userId, token, requireSSL = false).also { sessions += it }

    fun otherUser(userId: String = "user-2"): ChatManagerImpl {
        server.state.addAccount(userId, "token-$userId")
        val session = session(userId, "token-$userId")
        session.connect()
        return ChatManagerImpl(AppSchedulerProvider(), session)
    }

    fun ChatManagerImpl.send(stanzaId: String, body: String) =
        sendMessage(jids.getJIDForUserId("user-1"), false, OutgoingMessage(stanzaId, body))

    fun open(chatId: ChatId = ChatId.UserChatId("user-2")): ActivityController<ChatActivity> =
        Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.IntentBuilder(chatId).build(application)).setup()

    fun ActivityController<ChatActivity>.viewModel(): ChatViewModel =
        ViewModelProvider(get().supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single())[ChatViewModel::class.java]

    fun ActivityController<ChatActivity>.messages(): List<MessageListItem.Message> {
        texts(get().findViewById(R.id.items_list)!!)
        return viewModel().currentViewState.messages.data.filterIsInstance<MessageListItem.Message>()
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

    fun ActivityController<ChatActivity>.await(body: String) =
        awaitOnMainThread { messages().any { it.body?.contains(body) == true } }

    /** The first item of [source] once it comes. */
    fun <T : Any> first(source: Observable<T>): () -> T? {
        val value = AtomicReference<T>()
        source.firstOrError().subscribe({ value.set(it) }, {})
        return { value.get() }
    }

    fun awaitOnMainThread(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Not reached within 20 s")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The texts of the list, laid out as on a phone, which also tells the screen what is in view. */
    fun texts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 1600)
        return views(list).filterIsInstance<TextView>().map { it.text.toString() }
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun stop() {
        sessions.forEach { it.shutdown() }
        server.stop()
    }
}
