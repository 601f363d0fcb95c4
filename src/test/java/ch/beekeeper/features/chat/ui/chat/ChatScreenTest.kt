/*
 * Robolectric tests drive the chat screen for the chat with user-2 end to end: each test builds a
 * signed-in app, connects it to a chat server, and acts as user-2 through a second session that
 * sends, receives and reports receipts. Screens are opened as activity controllers, and each test
 * waits on the view model's state, the repositories or the peer session through idleUntil rather
 * than fixed delays. Private helpers pick menu entries, tap labelled views, open the formatting
 * composer, record tracked analytics events, and seed the server's message archive before
 * connecting, which is why the app is built unconnected.
 */
package ch.beekeeper.features.chat.ui.chat

import android.Manifest
import android.app.DownloadManager
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.text.style.URLSpan
import android.widget.SeekBar
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.SignedInChatApp
import ch.beekeeper.features.chat.ui.chat.views.MessagePhotoView
import ch.beekeeper.features.chat.ui.chat.views.html.EnterLinkView
import ch.beekeeper.features.chat.ui.chat.views.html.PreviewLinkView
import ch.beekeeper.features.chat.ui.chat.views.html.RtfComposerView
import org.robolectric.android.controller.ActivityController
import ch.beekeeper.features.chat.ui.chat.views.MessageVoiceRecordingPlayButton
import ch.beekeeper.features.chat.ui.chat.views.MessageVoiceRecordingView
import ch.beekeeper.features.chat.ui.chatdetails.ChatDetailsActivity
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import com.google.gson.JsonObject
import ch.beekeeper.sdk.ui.activities.ImagesActivity
import ch.beekeeper.sdk.ui.activities.SplashActivity
import ch.beekeeper.features.chat.ui.chat.models.AttachmentType
import ch.beekeeper.features.chat.ui.sendconfirmation.files.SendFilesConfirmationActivity
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel
import ch.beekeeper.features.chat.ui.chat.usecases.DeleteMessageDialogUseCase
import ch.beekeeper.features.chat.ui.chat.usecases.TranslateMessageUseCase
import ch.beekeeper.features.chat.xmpp.ChatManager
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.features.chat.xmpp.dto.MessageReceiptStateDTO
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked.Button.POSITIVE
import java.io.File
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Environment
import ly.iterative.itly.Event
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import ly.iterative.itly.Plugin
import ly.iterative.itly.ValidationOptions
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import standin.xmpp.ChatServer
import androidx.appcompat.app.AlertDialog
import ch.beekeeper.features.chat.ui.messageinfo.MessageInfoActivity
import org.robolectric.shadows.ShadowDialog
import standin.xmpp.XmlNode

/**
 * The chat screen as the app opens it for a chat with "user-2", with its members from the chat
 * graph, while the session service is connected to the stand-in chat server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {

    /**
     * A fresh app per test instance, built unconnected so that tests such as the paging ones can
     * seed the server's archive before calling connect().
     */
    private val chat = SignedInChatApp(listOf("chats_mentions"), connected = false, online = true)

    /**
     * Releases the app after every test so that sessions and screens do not carry over into the
     * next one.
     */
    @After
    fun stop() = chat.stop()

    @Test
    fun `the chat shows its messages, marks those in view read (inbox count too) and sends what is typed through the worker`() = with(chat) {
        // The app's own session must be up before the peer session and screen are made, since both
        // rely on it.
        connect()
        val other = otherUserChat()
        // first(...) is polled later as a function that stays null until a matching item has come;
        // it is set up before the message is sent or the screen opened.
        val read = first(other.messageReceiptStateUpdates.filter { it.state == MessageReceiptStateDTO.READ })
        val received = first(other.incomingMessages.filter { it.body == "Hi back" })
        other.send("stanza-1", "Hello")
        // Reads the inbox anew at each call; singleOrNull gives null both when the chat has no
        // inbox item yet and when the filter matches more than one item.
        val unreadCount = { service.inboxRepository.getInboxItems().blockingGet().singleOrNull { it.chatId == ChatId.UserChatId("user-2") }?.unreadMessageCount }
        // One message from user-2, not yet seen, so the inbox counts exactly one unread before the
        // screen opens.
        idleUntil { unreadCount() == 1 }

        val screen = openChat()
        screen.await("Hello")
        // Showing the message in view is what marks it read: both the peer's READ receipt for
        // stanza-1 and the inbox count of 0 must follow.
        idleUntil { read()?.stanzaId == "stanza-1" && unreadCount() == 0 }

        screen.type("Hi back")
        screen.send()

        idleUntil { received() != null }
        screen.await("Hi back")
        // A sent message clears the message bar.
        assertTrue(screen.messageBar().text.isEmpty())
    }

    @Test
    fun `a file picked in the chat opens the send-files confirmation, whose upload the chat sends as a message`() = with(chat) {
        connect()
        val screen = openChat()

        // The file is written into the cache directory first; pickAndSend returns the intent that
        // the screen started for it.
        val confirmation = screen.pickAndSend(AttachmentType.File, File(application.cacheDir, "plan.txt").apply { writeText("The plan") })

        assertEquals(SendFilesConfirmationActivity::class.java.name, confirmation.component?.className)
        // Upload ids of the chat's outgoing messages; mapNotNull drops messages that carry no file
        // upload.
        val outgoing = { service.messageRepository.getOutgoingMessages(ChatId.UserChatId("user-2")).blockingGet().mapNotNull { it.fileUploadId } }
        idleUntil { outgoing().isNotEmpty() }
        // single() also fails if the pick produced more than one upload.
        assertEquals("plan.txt", core.fileRepository().getFileUpload(outgoing().single()).blockingGet().fileName)
    }

    @Test
    fun `a file that the other user sent shows in its row, downloads on a tap (a tap meanwhile cancels) and opens once downloaded`() = with(chat) {
        connect()
        val other = otherUser("user-2")
        // Uploads the bytes as user-2 and returns the attachment that the outgoing message then
        // carries.
        val file = upload("user-2", "plan.txt", "text/plain", "attachment_file", "The plan".toByteArray())
        // Blocks until the peer's send completes, so the message is on the server before the
        // screen opens.
        other.sendMessage(jids.getJIDForUserId("user-1"), false, OutgoingMessage("stanza-1", attachment = file)).blockingAwait()
        val screen = openChat()
        idleUntil { screen.messages().any { it.attachment != null } }
        val list = screen.get().findViewById<RecyclerView>(R.id.items_list)!!
        // Looked up anew at each call rather than held; the row's text starts with the file name
        // and later also carries the downloaded label.
        val fileView = { views(list.row(0)).filterIsInstance<TextView>().single { it.text.startsWith("plan.txt") } }
        val download = { screen.messages().single().download }
        // The shadow download manager counts the pending requests, which the taps below raise and
        // lower.
        val downloads = shadowOf(application.getSystemService(DownloadManager::class.java))

        // Three taps walk the cycle: the first starts a request (count 1), the second cancels it
        // (count 0 and no stored download), and the third starts a new one.
        fileView().performClick()
        idleUntil { download() != null && downloads.requestCount == 1 }
        fileView().performClick()
        idleUntil { download() == null && downloads.requestCount == 0 }
        fileView().performClick()
        idleUntil { download() != null && downloads.requestCount == 1 }

        // The system's download manager fetches the file with the session's credentials, and is done.
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(downloads.getRequest(download()!!.downloadManagerId))
        // The request's own headers are copied onto the connection, so the content read back only
        // matches if the app put working credentials on the request.
        val connection = URL(request.uri.toString()).openConnection().apply { request.requestHeaders.forEach { setRequestProperty(it.first, it.second) } }
        assertEquals("The plan", connection.getInputStream().reader().readText())
        // Setting the shadow status is how the test reports completion, as the system would.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        idleUntil { fileView().text.contains(application.getString(R.string.chat_file_downloaded)) }
        // Once downloaded, a tap opens the file with ACTION_VIEW and the upload's media type.
        assertEquals("text/plain", screen.started { it.action == Intent.ACTION_VIEW }.type)
    }

    /** The chat with user-2, opened once the file that user-2 uploaded and sent in it shows. */
    private fun SignedInChatApp.openChatWithAttachment(name: String, mediaType: String, usageType: String, bytes: ByteArray): ActivityController<ChatActivity> {
        // Connects first, because the peer session and the upload both need the signed-in app.
        connect()
        val other = otherUser("user-2")
        val file = upload("user-2", name, mediaType, usageType, bytes)
        other.sendMessage(jids.getJIDForUserId("user-1"), false, OutgoingMessage("stanza-1", attachment = file)).blockingAwait()
        // Returns only once a row with the attachment is in the screen's messages, so callers can
        // look up the row's views at once.
        return openChat().also { screen -> idleUntil { screen.messages().any { it.attachment != null } } }
    }

    @Test
    fun `a photo that the other user sent shows in its row and opens in the images viewer`() = with(chat) {
        val screen = openChatWithAttachment("team.png", "image/png", "attachment_image", byteArrayOf(1, 2, 3))

        // Exactly one photo view in the first row must be shown; that one is tapped.
        views(screen.get().findViewById<RecyclerView>(R.id.items_list)!!.row(0)).filterIsInstance<MessagePhotoView>().single { it.isShown }.performClick()

        // started {} returns the intent that the screen started and that matches, here the images
        // viewer.
        val viewer = screen.started { it.component?.className == ImagesActivity::class.java.name }
        // The viewer is built from that very intent, so the page count below reflects what the
        // chat passed to it.
        val images = Robolectric.buildActivity(ImagesActivity::class.java, viewer).setup().get()
        // One photo sent, one page in the viewer's pager.
        assertEquals(1, images.findViewById<ViewPager>(ch.beekeeper.sdk.ui.R.id.beekeeper_image_pager)!!.adapter?.count)
    }

    @Test
    fun `holding send asks for the microphone, then vibrates and records, and released the clip waits in the bar, to be played, sought, discarded or sent to the other user`() = with(chat) {
        connect()
        val other = otherUserChat()
        val received = first(other.incomingMessages.filter { it.attachment != null })
        val screen = openChat()
        val bar = screen.get().findViewById<ViewGroup>(R.id.message_bar)!!
        // The message bar must hold exactly one Button, the one that is held to record.
        val hold = views(bar).filterIsInstance<Button>().single()

        // Without the permission, a long press only asks for RECORD_AUDIO and creates no recording
        // file, as the next two lines check.
        hold.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(screen.get()).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(application.externalCacheDir!!.listFiles()!!.none { it.name.startsWith("voice_recording_") })

        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // With the permission granted, the same long press starts recording and vibrates.
        hold.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(application.getSystemService(Vibrator::class.java)).milliseconds > 0)
        // The recorder's shadow writes nothing: the test writes the sound into the recorder's file as a device's would.
        val clip = application.externalCacheDir!!.listFiles()!!.single { it.name.startsWith("voice_recording_") }
        clip.writeBytes(byteArrayOf(1))
        // An ACTION_UP touch on the hold button ends the hold; the main looper is idled so that
        // the bar updates before the next lookup.
        val release = { hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0)).also { shadowOf(Looper.getMainLooper()).idle() } }
        // Finds the one shown view in the bar whose content description is that string; the lookup
        // itself fails if none or several match, so it also asserts the bar's state.
        val barButton = { name: Int -> views(bar).single { it.isShown && it.contentDescription == application.getString(name) } }
        release()

        // The clip plays in the bar and seeks (the player's shadow is told the clip's duration, as a device reads it).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.path), ShadowMediaPlayer.MediaInfo(4_000, 0))
        barButton(R.string.chat_voice_recording_play).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        barButton(R.string.chat_voice_recording_pause).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A release at half of the seek bar is expected to show as progress 500.
        screen.get().viewModel<ChatViewModel>().onVoiceRecordingSeekBarReleased(0.5f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(500, views(bar).filterIsInstance<SeekBar>().single().progress)
        // Played on to its end, the bar shows play again.
        barButton(R.string.chat_voice_recording_play).performClick()
        // Seeked to half of the 4,000 ms clip, 2,000 ms remain, so three seconds of looper time
        // run past its end.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // Only looked up: the lookup fails unless the play button is shown again.
        barButton(R.string.chat_voice_recording_play)

        // A discarded clip is deleted and the bar is back; the next one is sent.
        barButton(R.string.btn_discard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Discarding deletes the clip file and brings the hold button back.
        assertTrue(!clip.exists())
        assertTrue(hold.isShown)
        hold.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first clip was deleted, so exactly one recording file exists again; new bytes are
        // written into it.
        application.externalCacheDir!!.listFiles()!!.single { it.name.startsWith("voice_recording_") }.writeBytes(byteArrayOf(7, 8, 9))
        release()
        barButton(R.string.chat_message_send).performClick()

        // The peer only receives the message once the clip has uploaded and the message has been
        // sent.
        idleUntil { received() != null }
        // The received attachment's payload is JSON; its usage type and URL are read from it.
        val attachment = received()!!.attachment!!.payload
        assertEquals("voice_recording", attachment["usage_type"].asString)
        // Fetched with user-2's own authorization header, so the receiver can download what was
        // sent, and the bytes must be the second clip's.
        val connection = URL(attachment["url"].asString).openConnection().apply { setRequestProperty("Authorization", "Token token-user-2") }
        assertEquals(listOf<Byte>(7, 8, 9), connection.getInputStream().readBytes().toList())
    }

    @Test
    fun `a voice recording that the other user sent shows in its row, plays once downloaded, and pauses and seeks`() = with(chat) {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects every media player that the app creates, so the test can read the one player's
        // state and position.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val screen = openChatWithAttachment("voice_recording_1.m4a", "audio/mp4", "voice_recording", byteArrayOf(7, 8, 9))
        val list = screen.get().findViewById<RecyclerView>(R.id.items_list)!!
        val recordingView = { views(list.row(0)).filterIsInstance<MessageVoiceRecordingView>().single { it.isShown } }
        val playButton = { views(recordingView()).filterIsInstance<MessageVoiceRecordingPlayButton>().single() }
        val shows = { name: Int -> playButton().contentDescription == application.getString(name) }
        val downloads = shadowOf(application.getSystemService(DownloadManager::class.java))

        // A tap on play downloads it: the system's download manager fetches it with the session's credentials into its file.
        playButton().performClick()
        // The file repository's current list of downloads, read anew at each call.
        val stored = { core.fileRepository().getObservableFileDownloads().blockingFirst() }
        // The tap on play must both queue one request with the system manager and store a download
        // record.
        idleUntil { downloads.requestCount == 1 && stored().isNotEmpty() }
        val id = stored().single().downloadManagerId
        // The stored record's download id leads to the request in the shadow manager.
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(downloads.getRequest(id))
        val connection = URL(request.uri.toString()).openConnection().apply { request.requestHeaders.forEach { setRequestProperty(it.first, it.second) } }
        // Writes the fetched bytes to the request's destination, as the system manager would,
        // creating its folder first.
        val file = File(request.destination.path!!).apply { parentFile!!.mkdirs(); writeBytes(connection.getInputStream().readBytes()) }
        // Registered before completion is reported, so the player has a 4,000 ms duration when
        // playback starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(4_000, 0))
        request.status = DownloadManager.STATUS_SUCCESSFUL

        // Downloaded, it plays, and its row shows it playing; a drag on its seek bar pauses it, and the seek moves it halfway.
        idleUntil { shows(R.string.chat_voice_recording_pause) }
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        val seekBar = { views(recordingView()).filterIsInstance<SeekBar>().single() }
        // Starting to drag the seek bar pauses playback, and the button goes back to play.
        shadowOf(seekBar()).onSeekBarChangeListener.onStartTrackingTouch(seekBar())
        idleUntil { shows(R.string.chat_voice_recording_play) }
        // Progress 500 on stop of the drag seeks the player to 2,000 ms, half of the 4,000 ms
        // clip, as the next wait expects.
        seekBar().progress = 500
        shadowOf(seekBar()).onSeekBarChangeListener.onStopTrackingTouch(seekBar())
        idleUntil { players.single().currentPositionRaw == 2_000 && seekBar().progress == 500 }

        // It plays on from there without a second download.
        playButton().performClick()
        idleUntil { shows(R.string.chat_voice_recording_pause) }
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        assertEquals(listOf<Byte>(7, 8, 9), file.readBytes().toList())
        assertEquals(1, downloads.requestCount)

        // Played to its end, its row shows play again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // At the end the row shows play again and the seek bar is back at 0.
        idleUntil { shows(R.string.chat_voice_recording_play) && seekBar().progress == 0 }
    }

    @Test
    fun `a voice recording whose download failed is downloaded anew at the next tap on play`() = with(chat) {
        val screen = openChatWithAttachment("voice_recording_1.m4a", "audio/mp4", "voice_recording", byteArrayOf(7, 8, 9))
        val list = screen.get().findViewById<RecyclerView>(R.id.items_list)!!
        // The single shown play button in the first row, looked up anew at each call.
        val playButton = { views(list.row(0)).filterIsInstance<MessageVoiceRecordingPlayButton>().single { it.isShown } }
        val downloads = shadowOf(application.getSystemService(DownloadManager::class.java))
        val stored = { core.fileRepository().getObservableFileDownloads().blockingFirst() }

        playButton().performClick()
        idleUntil { downloads.requestCount == 1 && stored().isNotEmpty() }
        // The system request is marked failed through its shadow, as a failing download would be.
        Shadow.extract<ShadowDownloadManager.ShadowRequest>(downloads.getRequest(stored().single().downloadManagerId)).status = DownloadManager.STATUS_FAILED
        // Waits until the stored record carries the failure.
        idleUntil { stored().single().status == DownloadManager.STATUS_FAILED }
        // Advances the main looper's clock by a second before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        playButton().performClick()
        // The next tap after a failed download queues a second request instead of waiting on the
        // old one.
        idleUntil { downloads.requestCount == 2 }
    }

    @Test
    fun `a tap on the toolbar opens the chat's details`() = with(chat) {
        connect()
        val screen = openChat()
        // The toolbar is only tappable once the screen has set its click listener, so the test
        // waits for that first.
        idleUntil { screen.get().findViewById<ViewGroup>(R.id.toolbar)!!.hasOnClickListeners() }

        screen.get().findViewById<ViewGroup>(R.id.toolbar)!!.performClick()

        val details = screen.started { it.component?.className == ChatDetailsActivity::class.java.name }
        // The details screen gets the chat id as its string form in the "chat_id" extra.
        assertEquals(ChatId.UserChatId("user-2").toString(), details.getStringExtra("chat_id"))
    }

    @Test
    fun `a tap on the sender or on a mention in a message opens that user's profile link`() = with(chat) {
        connect()
        val other = otherUserChat()
        // The body is HTML whose link uses the mention scheme for user-3.
        other.send("stanza-1", "Ask <a href=\"mention:user-3\">@Carl</a>")
        val screen = openChat()
        screen.await("Ask")
        val row = { views(screen.get().findViewById<RecyclerView>(R.id.items_list)!!.row(0)).filterIsInstance<TextView>() }
        // Builds a predicate per user id that matches intents whose URI contains that user's
        // profile path.
        val opensProfile = { userId: String -> { intent: Intent -> intent.toUri(0).contains("profiles/$userId") } }

        // The sender's name heads the row.
        row().first().performClick()
        screen.started(opensProfile("user-2"))

        val body = row().single { it.text.startsWith("Ask") }
        // The mention must become exactly one clickable span in the shown body.
        val mention = (body.text as Spanned).getSpans(0, body.text.length, ClickableSpan::class.java).single()
        mention.onClick(body)
        assertTrue(screen.started(opensProfile("user-3")).toUri(0).isNotEmpty())

        // A link of the tenant in a message opens in the app, as the app's own links do.
        other.send("stanza-2", "See <a href=\"${server.baseUrl}/profiles/user-4\">Dana</a>")
        screen.await("See")
        val linked = row().single { it.text.startsWith("See") }
        (linked.text as Spanned).getSpans(0, linked.text.length, ClickableSpan::class.java).single().onClick(linked)
        // The in-app link goes through the SplashActivity, not a browser.
        assertEquals(SplashActivity::class.java.name, screen.started(opensProfile("user-4")).component?.className)
    }

    @Test
    fun `older messages come from the server page by page`() = with(chat) {
        // Sets up user-2's session before the archive is seeded and the app connects.
        otherUserChat()
        // Seeds 55 messages that the app can only get from the server's archive once it connects.
        archiveOwnMessages(55)
        connect()

        val screen = openChat()
        // The chat opens at its newest message, 55.
        screen.await("message 55")

        // Over-scrolling past the bottom of the list asks the view model for the next older page;
        // the test expects "message 1" to be missing until then.
        screen.get().viewModel<ChatViewModel>().onOverScrolledBottom()

        idleUntil { screen.messages().any { it.body == "message 1" } }
    }

    @Test
    fun `a typed reply with a mention shows the other user the typing, then reaches them with both`() = with(chat) {
        connect()
        val other = otherUserChat()
        val user1 = jids.getJIDForUserId("user-1")
        // Matches a typing notification that lists user-1 among the typing users.
        val typing = first(other.typingNotifications.filter { user1 in it.typingUsers })
        val received = first(other.incomingMessages.filter { it.sender == user1 })
        other.send("stanza-1", "Hello")
        val screen = openChat()
        screen.await("Hello")
        val viewModel = screen.get().viewModel<ChatViewModel>()

        // Sets the reply target to the "Hello" message before typing.
        viewModel.onReplyToMessage(screen.messages().single { it.body == "Hello" }.messageId)
        screen.type("Hi @An")
        // Selecting the suggestion is retried inside the wait until the bar reads "Hi @Anna ",
        // which replaces the typed "@An" with the full name and a trailing space.
        idleUntil {
            viewModel.onMentionSuggestionSelected("user-2", "Anna")
            screen.messageBar().text.toString() == "Hi @Anna "
        }
        // Typing must have reached the peer before the send.
        idleUntil { typing() != null }
        screen.send()

        idleUntil { received() != null }
        val message: MessageDTO = received()!!
        // The reply and the mentions are checked through their string forms for the replied-to
        // stanza and the mentioned user.
        assertTrue(message.body!!.contains("Anna"))
        assertTrue(message.reply.toString().contains("stanza-1"))
        assertTrue(message.mentions.toString().contains("user-2"))
    }

    @Test
    fun `a long press opens the message's tracked menu, whose info shows an own delivered message's text and whose delete removes it for both users, and which translates another's once the user consents`() = with(chat) {
        connect()
        // Records the two context-menu events from here on, in the order they are tracked.
        val menus = recordEvents("Chat Message Context Menu Opened", "Chat Message Message Receipts Opened")
        val other = otherUserChat()
        // Completes when the peer session sees a message-deleted event.
        val deleted = first(other.events.ofType(ChatManager.Event.MessageDeleted::class.java))
        other.send("stanza-1", "Hello")
        val screen = openChat()
        screen.await("Hello")
        val viewModel = screen.get().viewModel<ChatViewModel>()

        screen.type("Oops")
        screen.send()
        // The own message counts as sent once its outgoing status is null.
        idleUntil { screen.messages().any { it.body?.contains("Oops") == true && it.outgoingStatus == null } }
        val own = screen.messages().single { it.body?.contains("Oops") == true }
        // The other user's session tells that it arrived; it is not read.
        idleUntil { service.messageRepository.fetchMessageDetails(ChatId.UserChatId("user-2"), own.stanzaId!!).blockingGet().deliveredTo.isNotEmpty() }
        viewModel.onMessageLongPressed(own.messageId)
        pick("Information")
        // Opens the info screen from the intent that the menu started, the way the system would.
        val info = open(MessageInfoActivity::class.java, screen.started { it.component?.className == MessageInfoActivity::class.java.name })
        idleUntil { info.findViewById<TextView>(R.id.message_info_message)!!.text.toString() == "Oops" }
        viewModel.onMessageLongPressed(own.messageId)
        pick("Delete")
        // Delete does not remove at once; it first shows the confirmation dialog with the delete
        // dialog id.
        idleUntil { viewModel.currentViewState.contextMenuDialog.config?.dialogId == DeleteMessageDialogUseCase.DIALOG_ID }
        // Two menu openings and one receipt opening, in that order; the delete confirmation adds
        // no tracked event here.
        assertEquals(listOf("Chat Message Context Menu Opened", "Chat Message Message Receipts Opened", "Chat Message Context Menu Opened"), menus.map { it.name })
        // The first menu opening was on the user's own message.
        assertEquals(true, menus.first().properties["Is Message Sender"])
        // Confirms the dialog as a positive click for the own message's id.
        viewModel.onDialogEvent(AlertDialogButtonClicked(DeleteMessageDialogUseCase.DIALOG_ID, POSITIVE, own.messageId))
        // The peer must see the deletion of the very stanza that was sent.
        idleUntil { deleted()?.stanzaId == own.stanzaId }
        // The own row shows the message as deleted too.
        idleUntil { screen.messages().single { it.messageId == own.messageId }.isDeleted }

        val hello = screen.messages().single { it.body == "Hello" }
        viewModel.onMessageLongPressed(hello.messageId)
        pick("Translate")
        // Translate also asks first: the consent dialog must show before anything is translated.
        idleUntil { viewModel.currentViewState.contextMenuDialog.config?.dialogId == TranslateMessageUseCase.DIALOG_ID }
        viewModel.onDialogEvent(AlertDialogButtonClicked(TranslateMessageUseCase.DIALOG_ID, POSITIVE, hello.messageId))
        // The translated body of the peer's message must contain its text.
        idleUntil { screen.messages().single { it.stanzaId == "stanza-1" }.translatedBody?.contains("Hello") == true }
        // The last menu event was on the other user's message.
        assertEquals(false, menus.last().properties["Is Message Sender"])
    }

    /** Picks the entry [label] of the menu that the chat screen shows. */
    private fun SignedInChatApp.pick(label: String) {
        // Waits until the latest dialog is a showing AlertDialog whose list already has an
        // adapter.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && it.listView?.adapter != null } == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Finds the single entry whose string form equals the label; it fails if none or several
        // match.
        val position = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == label }
        // Clicks through the list's item-click path with the view the adapter makes for that row,
        // as a tap would.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    @Test
    fun `typed text is kept as the chat's draft when the screen is left`() = with(chat) {
        connect()
        val screen = openChat()
        screen.type("Half a thought")

        // Pausing and stopping the screen is what triggers saving the draft.
        screen.pause().stop()
        // The draft lookup can fail or be empty until the draft is saved, so any failure counts as
        // not saved yet.
        idleUntil { runCatching { service.messageRepository.getMessageDraft(ChatId.UserChatId("user-2")).blockingGet() }.getOrNull() != null }
        // A new screen for the same chat must load the saved draft into its bar.
        val again = openChat()

        idleUntil { again.messageBar().text.toString() == "Half a thought" }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun `drawn once, the chat shows its title and its messages`() = with(chat) {
        // Gives user-2 a profile whose name the toolbar should show.
        addProfile("user-2", "Greta Holm")
        connect()
        otherUserChat().send("stanza-1", "Hello")
        val screen = openChat()
        val viewModel = screen.get().viewModel<ChatViewModel>()
        // Waits until the view model has both the localized title and at least one message.
        idleUntil { viewModel.currentViewState.toolbar.title?.localize(application) == "Greta Holm" && viewModel.currentViewState.messages.data.isNotEmpty() }
        // The screen settles.
        runCatching { idleUntil(1_000) { false } }

        val toolbar = screen.get().findViewById<android.view.View>(ch.beekeeper.features.chat.R.id.toolbar)!!
        // The toolbar must hold a TextView with the name that shows(...) accepts.
        assertTrue(views(toolbar).any { it is android.widget.TextView && it.text.toString() == "Greta Holm" && shows(it) })
        val list = screen.get().findViewById<android.view.View>(ch.beekeeper.features.chat.R.id.items_list)!!
        assertTrue(views(list).any { it is android.widget.TextView && it.text.toString() == "Hello" && shows(it) })
    }

    @Test
    fun `the jump-to-bottom badge shows while the chat has unread messages and goes once they are read`() = with(chat) {
        val other = otherUserChat()
        // Sixty archived messages, enough that the list can scroll away from the newest.
        archiveOwnMessages(60)
        connect()
        val screen = openChat()
        screen.await("message 60")
        val viewModel = screen.get().viewModel<ChatViewModel>()
        // The user scrolls up to older messages, and a new one comes.
        val list = screen.get().findViewById<androidx.recyclerview.widget.RecyclerView>(ch.beekeeper.features.chat.R.id.items_list)!!
        // Scrolls to the adapter's last position, which the test treats as the older messages.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        screen.messages()
        // A new message arrives while the newest are out of view.
        other.send("new-1", "Are you there?")

        // The new unread message makes the jump-to-bottom badge show.
        idleUntil { viewModel.currentViewState.jumpToBottomButtonBadgeVisible.data }

        // Jumping to the bottom brings the new message into view, which reads it and hides the
        // badge.
        viewModel.onJumpToBottomButtonClicked()
        idleUntil { screen.messages().isNotEmpty() && !viewModel.currentViewState.jumpToBottomButtonBadgeVisible.data }
    }

    @Test
    fun `the progress that a message of the chat reports shows over the message bar until the user answers`() = with(chat) {
        connect()
        val screen = openChat()
        // The add-on's payload carries a percentage of 40.
        val progress = JsonObject().apply { addProperty("percentage", 40) }
        // The message carries a chat-state add-on named progress_bar with that payload.
        otherUserChat().sendMessage(jids.getJIDForUserId(account.userId), false,
            OutgoingMessage("step-2", "Step 2 of 5", chatStateAddons = listOf(ChatStateAddon("progress_bar", progress))))
        val bar = screen.get().findViewById<ViewGroup>(R.id.chat_progress_bar)!!

        // The bar shows and its first child, a ProgressBar, reads 40.
        idleUntil { bar.isShown && (bar.getChildAt(0) as android.widget.ProgressBar).progress == 40 }
        screen.type("Done")
        screen.send()
        // The user's own answer hides the bar.
        idleUntil { !bar.isShown }
    }

    @Test
    fun `"Formatting" in the attachment sheet shows the formatting composer, its hide button hides it, and the next chat opens with it as the user left it`() = with(chat) {
        connect()
        val screen = openChat()
        // Takes the screen as a parameter so the same lookup works on each newly opened screen;
        // exactly one RtfComposerView must be in the bar.
        val composer = { chat: ActivityController<ChatActivity> -> views(chat.get().findViewById(R.id.message_bar)!!).single { it is RtfComposerView } }
        // The composer starts hidden.
        assertTrue(!composer(screen).isShown)

        showFormatting(screen)
        assertTrue(composer(screen).isShown)
        // Leaving the screen keeps the shown state, and the next screen opens with the composer
        // shown.
        screen.pause().stop()
        val again = openChat()
        assertTrue(composer(again).isShown)
        // Hide hides it, and that state also carries to the next screen.
        tap(again, "Hide")
        assertTrue(!composer(again).isShown)
        again.pause().stop()
        assertTrue(!composer(openChat()).isShown)
    }

    @Test
    fun `the composer's toggles put their formatting on the selected text or take it off, and the other user receives it as HTML, named by the sent event`() = with(chat) {
        connect()
        // Records the sent event so its formatting types can be checked.
        val sent = recordEvents("Chat Message Sent")
        val other = otherUserChat()
        // Matches the peer's incoming message by its text, since its body arrives as HTML.
        val received = first(other.incomingMessages.filter { it.body?.contains("struck") == true })
        other.send("stanza-1", "Hello")
        val screen = openChat()
        // The sent event reads the chat's inbox item, which the first message makes.
        screen.await("Hello")
        showFormatting(screen)
        // "Bold and struck" is 15 characters long: "Bold" is 0 to 4, "and struck" is 5 to 15, and
        // "struck" is 9 to 15.
        screen.type("Bold and struck")
        // Sets the bar's selection and idles so that the toggles reflect it.
        val select = { start: Int, end: Int -> screen.messageBar().setSelection(start, end).also { shadowOf(Looper.getMainLooper()).idle() } }
        // Finds a toggle by its label; its checked state shows what the current selection has.
        val toggle = { label: String -> views(screen.get().findViewById(R.id.message_bar)!!).single { it is CheckedTextView && it.text == label } as CheckedTextView }

        // Bold on "Bold".
        select(0, 4)
        tap(screen, "Bold")
        assertTrue(toggle("Bold").isChecked)
        // Italic and strikethrough on "and struck".
        select(5, 15)
        tap(screen, "Italic")
        tap(screen, "Strikethrough")
        // Italic toggled off again on "and ", so only "struck" keeps italic.
        select(5, 9)
        tap(screen, "Italic")
        assertTrue(!toggle("Italic").isChecked && toggle("Strikethrough").isChecked)
        screen.send()

        idleUntil { received() != null && sent.isNotEmpty() }
        val body = received()!!.body!!
        // Hence exactly one <i> tag, around "struck"; the strikethrough shows as line-through
        // styling and bold as <b> around "Bold".
        assertTrue(body, body.startsWith("<b>Bold</b> ") && "line-through" in body && body.split("<i>").size == 2 && "<i>struck</i>" in body)
        // The sent event names each formatting type used once, as an array.
        assertEquals(setOf("bold", "italics", "strikethrough"), (sent.single().properties["Chats Formatting Type"] as Array<*>).toSet())
    }

    @Test
    fun `the link toggle opens the link field for the selected words, whose link the other user receives, and a selection within the link shows it for editing`() = with(chat) {
        connect()
        val other = otherUserChat()
        val received = first(other.incomingMessages.filter { it.body?.contains("docs") == true })
        val screen = openChat()
        val bar = screen.get().findViewById<ViewGroup>(R.id.message_bar)!!
        // The link field and the link preview are single views in the bar.
        val enterLink = views(bar).single { it is EnterLinkView }
        val previewLink = views(bar).single { it is PreviewLinkView }
        val address = views(enterLink).filterIsInstance<EditText>().single()
        showFormatting(screen)
        screen.type("See docs")

        // Selects "docs", characters 4 to 8 of "See docs".
        screen.messageBar().setSelection(4, 8)
        tap(screen, "Link")
        // The link field opens empty for the selected words.
        assertTrue(enterLink.isShown && address.text.isEmpty())
        address.setText("https://example.org/other")
        // Cancel closes the field and puts no URLSpan on the words.
        tap(screen, "Cancel")
        assertTrue(!enterLink.isShown && screen.messageBar().text.getSpans(0, 8, URLSpan::class.java).isEmpty())
        tap(screen, "Link")
        // Opened again, an address is entered and added as the link on "docs".
        address.setText("https://example.org/docs")
        tap(screen, "Add link")
        assertTrue(!enterLink.isShown)
        // A cursor at 6 lies inside "docs", so the preview shows its address.
        screen.messageBar().setSelection(6)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(previewLink.isShown && views(previewLink).any { it is TextView && it.text.toString() == "https://example.org/docs" })
        // Edit reopens the field with the current address, which is added back unchanged.
        tap(screen, "Edit")
        assertTrue(enterLink.isShown && address.text.toString() == "https://example.org/docs")
        tap(screen, "Add link")
        screen.send()

        idleUntil { received() != null }
        // The peer receives the link as an anchor around "docs".
        assertTrue(received()!!.body, received()!!.body!!.contains("<a href=\"https://example.org/docs\">docs</a>"))
        // The cancelled address never reaches the peer.
        assertTrue(received()!!.body, "example.org/other" !in received()!!.body!!)
    }

    /** The attachment sheet's "Formatting", picked as the user does: the bar's attachment button, then the option. */
    private fun SignedInChatApp.showFormatting(screen: ActivityController<ChatActivity>) {
        // Takes the first ImageButton in the message bar as the attachment button.
        views(screen.get().findViewById(R.id.message_bar)!!).filterIsInstance<ImageButton>().first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The attachment options must hold exactly one Button reading "Formatting".
        views(screen.get().findViewById(R.id.attachment_options)!!).single { it is Button && it.text == "Formatting" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the shown view of the chat screen that reads [label]. */
    private fun SignedInChatApp.tap(screen: ActivityController<ChatActivity>, label: String) {
        // Searches the whole window so that views outside the message bar are found too; edit
        // texts are left out so typed text cannot match, and only one shown view may match.
        views(screen.get().window.decorView).single { it is TextView && it !is EditText && it.text.toString() == label && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The events of [names] that the app tracks from now on. */
    private fun recordEvents(vararg names: String): List<Event> = mutableListOf<Event>().also { events ->
        val recorder = object : Plugin("recording") {
            // Called for every tracked event; only events whose name is among names are kept, in
            // tracking order.
            override fun track(userId: String?, event: Event) {
                if (event.name in names) events += event
            }
        }
        // Loads analytics with only the recording plugin, in the development environment, with
        // validation that errors on invalid events; the returned list fills as events are tracked.
        Itly.load(DestinationsOptions(), Options(environment = Environment.DEVELOPMENT, plugins = listOf(recorder), validation = ValidationOptions(disabled = false, errorOnInvalid = true)))
    }

    /**
     * "message 1" to "message [count]", sent to user-2 from the user's other device while the app was away, so they
     * are on the chat server alone, none is unread and the chat opens at its newest.
     */
    private fun SignedInChatApp.archiveOwnMessages(count: Int) {
        // Finds the chat server that runs at the app's server host; it must exist.
        val chatServer = ChatServer.at(server.host)!!
        // Bare addresses for both users on the server's domain.
        val (user1, user2) = listOf("user-1", "user-2").map { "$it@${chatServer.domain}" }
        (1..count).forEach {
            // Each message goes from user-1's phone resource to user-2, with id m1, m2 and so on
            // and the body "message 1", "message 2" and so on.
            val message = XmlNode.of("message", XmlNode.CLIENT_NS, "to" to user2, "from" to "$user1/phone", "id" to "m$it", "type" to "chat")
                .add(XmlNode.of("body", XmlNode.CLIENT_NS, text = "message $it"))
            // Archives each message under its id for the two users, so the chat's history exists
            // only on the server.
            chatServer.store.archive("m$it", user1, user2, false, message)
        }
    }
}
