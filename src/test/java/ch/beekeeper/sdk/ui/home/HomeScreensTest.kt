/*
 * Exercises the home screen's tabs and the app's links under Robolectric against the test app's
 * server. Tests reach screens in two ways. openTab selects a bottom-navigation item and waits for
 * its fragment. followMoreRow and app.openLink turn a started intent into the screen the app
 * resolves for it, which open then launches after checking its class. Content is added through
 * app.content before a screen loads it, and changeUser alters the signed-in user on the server and
 * reloads the session so screens see the change. RecyclerViews are measured and laid out
 * explicitly before their children are read, because nothing else lays them out here.
 */
package ch.beekeeper.sdk.ui.home

import android.app.Activity
import android.app.DownloadManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.ViewGroup
import ch.beekeeper.sdk.core.analytics.MixpanelStandIn
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationChannels
import android.webkit.WebView
import ch.beekeeper.sdk.ui.activities.AttachmentActivity
import ch.beekeeper.sdk.ui.activities.ImagesActivity
import ch.beekeeper.sdk.ui.activities.InternalBrowserActivity
import ch.beekeeper.sdk.ui.activities.InviteUserActivity
import ch.beekeeper.sdk.ui.activities.MovePostStreamSelectorActivity
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.PostEditorActivity
import ch.beekeeper.sdk.ui.activities.ProfileActivity
import ch.beekeeper.sdk.ui.activities.SettingsActivity
import ch.beekeeper.sdk.ui.domains.information.InformationActivity
import ch.beekeeper.sdk.ui.domains.profiles.UserDirectoryActivity
import ch.beekeeper.sdk.ui.domains.settings.NotificationSettingsActivity
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeSettingsActivity
import standin.backend.ConfigRoutes
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.ui.inbox.ChatsTabFragment
import ch.beekeeper.sdk.core.authentication.SessionState
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import io.realm.RealmList
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.activities.StreamPostActivity
import ch.beekeeper.sdk.ui.customviews.PostView
import ch.beekeeper.sdk.ui.domains.account.AccountFragment
import ch.beekeeper.sdk.ui.domains.more.MoreFragment
import ch.beekeeper.sdk.ui.domains.notifications.NotificationsFragment
import ch.beekeeper.sdk.ui.fragments.StreamFragment
import ch.beekeeper.sdk.ui.fragments.StreamSelectorFragment
import ch.beekeeper.sdk.ui.fragments.StreamsTabFragment
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationExtras
import ch.beekeeper.sdk.ui.utils.FileDownloadUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import standin.backend.ContentRoutes

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    /**
     * Turns on three features: the More tab's filter, its invite row, and blocking of users and
     * content. The filter, invitation and blocked-profile tests need them.
     */
    private val app = SignedInApp(
        features = mapOf("shortcuts_filter" to true, "invite_user_in_more_tab" to true, "users_and_generated_content_blocking" to true),
    )

    /**
     * Collects the analytics events the app sends; the settings test reads them with awaitEvent.
     */
    private val mixpanel = MixpanelStandIn(app.application)

    @After
    fun stop() {
        mixpanel.stop()
        app.stop()
    }

    /**
     * Hidden tabs stay in the fragment manager, so visibility picks the one shown in the tab
     * container.
     */
    private fun HomeActivity.shownTab(): Fragment? =
        supportFragmentManager.fragments.firstOrNull { it.isVisible && it.id == R.id.home_tab_container }

    /** Opens the home screen and taps the tab of [type]; gives the tab's fragment once its view is up. */
    private fun <F : Fragment> openTab(type: Class<F>): Pair<HomeActivity, F> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Tabs are matched by the class of a freshly created fragment. -1 means no tab has that
        // type, and getItem then fails.
        val index = app.ui.homeTabProvider().tabs.indexOfFirst { it.createFragment().javaClass == type }
        navigation.selectedItemId = navigation.menu.getItem(index).itemId
        // Also waits for the view, so callers can use requireView at once.
        assertTrue(app.awaitUntil { type.isInstance(home.shownTab()) && home.shownTab()?.view != null })
        return home to type.cast(home.shownTab())!!
    }

    /**
     * Lays the list out in a 320 by 4000 box on every poll; without a layout the list binds no
     * children and getChildAt finds none. The message shows the count reached.
     */
    private fun RecyclerView.awaitItems(count: Int) = assertTrue(
        "items: ${adapter?.itemCount}",
        app.awaitUntil { measure(0, 0); layout(0, 0, 320, 4000); adapter?.itemCount == count },
    )

    /** Taps the More tab's row [title] and follows its link as Android hands it to the app; gives the screen it opened. */
    private fun followMoreRow(title: String): Intent {
        val (home, tab) = openTab(MoreFragment::class.java)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.items_list)!!
        // A lambda so it re-reads after each layout. It matches a child's whole text and casts
        // every child to TextView.
        val row = { (0 until list.childCount).map(list::getChildAt).firstOrNull { (it as TextView).text.toString() == title } }
        assertTrue(app.awaitUntil { list.layout(0, 0, 320, 4000); row() != null })
        // A tap beside the title, at the row's end.
        val (x, y) = list.width - 2f to (row()!!.top + row()!!.bottom) / 2f
        // A down at time 0 and an up at 50 form a tap through the list's own touch handling, not
        // through performClick.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        assertTrue(app.awaitUntil { shadowOf(home).peekNextStartedActivity() != null })
        // Hands the started intent to openLink and keeps the second of its pair, the intent for
        // the screen the link resolves to.
        return app.openLink(shadowOf(home).nextStartedActivity).second
    }

    /** Changes the signed-in user on the server; the session loads afresh, as at the app's next start. */
    private fun changeUser(field: String, value: String) {
        // Writes the field into the server's record of the signed-in user.
        ConfigRoutes.user(app.account)[field] = value
        // Clearing the stored client config and resetting the session to NotInitialized come
        // before loadSession, so the reload doesn't start from the old state.
        app.ui.configDAO().deleteClientConfig().blockingAwait()
        app.ui.sessionManager().restoreState(SessionState.NotInitialized)
        app.loadSession()
    }

    private fun <A : Activity> open(screen: Intent, type: Class<A>): A {
        // Fails with both class names if the link led elsewhere, before the wrong activity is
        // built.
        assertEquals(type.name, screen.component?.className)
        return Robolectric.buildActivity(type, screen).setup().get()
    }

    /** The list that [activity] shows as its whole content. */
    private fun contentList(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView

    /**
     * Each laid-out child must be a TextView, or the cast throws.
     */
    private fun RecyclerView.texts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    @Test
    fun `the More tab's profile entry opens the user's profile as the server has it, and a blocked user's profile says so`() {
        // Gives the user an avatar URL on the server before the profile opens.
        changeUser("avatar", "https://example.org/alice.png")
        // Adds alice's profile with a display name; the screen must show "Alice Smith", not the
        // user name.
        app.content.add(ContentRoutes.PROFILES, mapOf("user_id" to "alice", "username" to "alice", "display_name" to "Alice Smith"))

        val profile = open(followMoreRow("My profile"), ProfileActivity::class.java)

        // The profile screen's content is read as a single TextView.
        val name = profile.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        assertTrue(app.awaitUntil { name.text.toString() == "Alice Smith" })

        app.content.add(ContentRoutes.PROFILES, mapOf("user_id" to "bob", "display_name" to "Bob Baker"))
        // Blocks bob in local preferences, so his profile shows the blocked message instead of his
        // name.
        CoreComponentProvider.get(app.application).appPreferences().blockedUsers = setOf("bob")
        // Opened by link, not from a list; the link's path names bob.
        val blocked = open(app.openLink(app.link("/profiles/bob")).second, ProfileActivity::class.java)
        val text = blocked.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        assertTrue(app.awaitUntil { text.text.toString() == blocked.getString(R.string.message_profile_blocked) })
    }

    @Test
    fun `the More tab's user directory lists the users and opens a tapped one's profile`() {
        app.content.add(ContentRoutes.PROFILES, mapOf("user_id" to "bob", "display_name" to "Bob Baker"))
        app.content.add(ContentRoutes.PROFILES, mapOf("user_id" to "carla", "display_name" to "Carla Diaz"))

        val directory = open(followMoreRow("User directory"), UserDirectoryActivity::class.java)
        val list = directory.findViewById<RecyclerView>(R.id.items_list)!!
        // The signed-in user is one of the tenant's users too.
        list.awaitItems(3)
        assertEquals(listOf("alice", "Bob Baker", "Carla Diaz"), list.texts())

        // The second row is bob; the tap starts a view of his profile URL on the server's base
        // URL.
        list.getChildAt(1).performClick()
        assertEquals(Uri.parse(app.server.baseUrl + "/profiles/bob"), shadowOf(directory).nextStartedActivity.data)
    }

    @Test
    fun `the More tab's settings list the app lock, which opens its settings, and the notifications, whose link lists the channels that open the system's settings`() {
        val settings = open(followMoreRow("Settings"), SettingsActivity::class.java)
        val list = contentList(settings)
        // Exactly two rows: app lock and notifications.
        list.awaitItems(2)
        assertEquals(listOf("App lock", "Notifications"), list.texts())
        // Showing the overview sends "Settings Page Viewed" with the page "Overview".
        assertTrue(mixpanel.awaitEvent("Settings Page Viewed") { it["Settings Page"].asString == "Overview" } != null)

        // The first row, app lock, starts the PIN code settings.
        list.getChildAt(0).performClick()
        assertEquals(PinCodeSettingsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        // The notification settings are opened by link, not by tapping the second row.
        val notifications = open(app.openLink(app.link("/settings/notifications")).second, NotificationSettingsActivity::class.java)
        val channels = contentList(notifications)
        // Four channel rows, in the order checked next, each reporting its own page view.
        channels.awaitItems(4)
        assertEquals(listOf("Streams", "Chats", "Other", "System"), channels.texts())
        assertTrue(mixpanel.awaitEvent("Settings Page Viewed") { it["Settings Page"].asString == "Notifications" } != null)

        // The second row is Chats. Its tap opens the system's channel settings with the app's
        // package and the chats channel id.
        channels.getChildAt(1).performClick()
        val system = shadowOf(notifications).nextStartedActivity
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, system.action)
        assertEquals(app.application.packageName, system.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertEquals(PushNotificationChannels.CHANNEL_ID_CHATS, system.getStringExtra(Settings.EXTRA_CHANNEL_ID))
    }

    @Test
    fun `the More tab's information shows the version and the company, and opens the terms in the app's browser`() {
        val information = open(followMoreRow("Information"), InformationActivity::class.java)
        val list = contentList(information)
        // Five rows: version, company, two privacy rows and the terms.
        list.awaitItems(5)
        assertEquals(listOf("Version 1.0", "Acme", "Privacy policy", "Acme privacy policy", "Terms of service"), list.texts())

        // The fifth row, the terms, starts a link that resolves to the app's browser.
        list.getChildAt(4).performClick()
        val terms = app.openLink(shadowOf(information).nextStartedActivity).second
        assertEquals(InternalBrowserActivity::class.java.name, terms.component?.className)
    }

    @Test
    fun `the More tab's invitation, offered to an admin, refuses a blank address, creates the colleague and sends the invitation`() {
        // Makes the user an admin, for whom the invite row is listed.
        changeUser("role", "admin")

        val invite = open(followMoreRow("Invite a colleague"), InviteUserActivity::class.java)
        assertTrue(app.awaitUntil { invite.findViewById<View>(R.id.invite_button) != null })
        // Only the name is filled; the address stays blank for the first try.
        invite.findViewById<EditText>(R.id.invite_name_input)!!.setText("Dana Eve")
        invite.findViewById<View>(R.id.invite_button)!!.performClick()
        // With a blank address, the result is the generic action-failed snackbar and no success
        // message.
        val error = invite.getString(R.string.error_action_failed)
        assertTrue(app.awaitUntil { invite.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == error })
        assertTrue(invite.findViewById<View>(R.id.invite_success_message) == null)
        // Filling the address makes the second try succeed, and the success text names it.
        invite.findViewById<EditText>(R.id.invite_email_input)!!.setText("dana@acme.example")
        invite.findViewById<View>(R.id.invite_button)!!.performClick()

        assertTrue(app.awaitUntil { invite.findViewById<TextView>(R.id.invite_success_message)?.text?.contains("dana@acme.example") == true })
    }

    @Test
    fun `a stream's link opens the stream in the streams tab, and the streams link the tab's list`() {
        app.content.add(ContentRoutes.STREAMS, mapOf("id" to 8, "name" to "Canteen"))
        val (first, streams) = openTab(StreamsTabFragment::class.java)
        // Waits until the stream list has loaded once, so stream 8 is known before its link is
        // followed.
        streams.childFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView().findViewById<RecyclerView>(R.id.items_list)!!.awaitItems(1)
        // Closes this home; the link below builds its own.
        first.finish()

        // Here the first of openLink's pair is the home screen's activity controller, and the
        // second is the intent it must handle.
        val (home, screen) = app.openLink(app.link("/streams/8"))
        home.newIntent(screen)
        val tab = home.get().shownTab() as StreamsTabFragment
        val shown = { tab.childFragmentManager.findFragmentById(R.id.fragment_container) }
        // The streams tab holds a container whose own container holds the StreamFragment; its
        // streamId must be 8 from the link.
        assertTrue(app.awaitUntil { (shown()?.childFragmentManager?.findFragmentById(R.id.fragment_container) as? StreamFragment)?.streamId == 8 })

        // A plain link first goes to home, which starts a further intent; that intent is then fed
        // back as a new intent.
        home.newIntent(Intent().setData(Uri.parse(app.server.baseUrl + "/streams")))
        home.newIntent(shadowOf(home.get()).nextStartedActivity)
        assertTrue(app.awaitUntil { shown() is StreamSelectorFragment })
    }

    @Test
    fun `the home, notifications and more links open their tabs, and the dashboard's link the dashboard`() {
        // The notifications link opens home on the notifications tab.
        val (home, screen) = app.openLink(app.link("/notifications"))
        home.newIntent(screen)
        assertTrue(app.awaitUntil { home.get().shownTab() is NotificationsFragment })
        // Each path takes two rounds through home: the raw link, then the intent home started for
        // it.
        for ((path, tab) in listOf("/more" to MoreFragment::class.java, "/home" to StreamsTabFragment::class.java)) {
            home.newIntent(Intent().setData(Uri.parse(app.server.baseUrl + path)))
            home.newIntent(shadowOf(home.get()).nextStartedActivity)
            assertTrue(path, app.awaitUntil { tab.isInstance(home.get().shownTab()) })
        }

        // The dashboard link opens the app's browser, which holds the home-screen fragment instead
        // of a web page.
        val dashboard = open(app.openLink(app.link("/dashboard")).second, InternalBrowserActivity::class.java)
        assertTrue(app.awaitUntil { dashboard.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeScreenFragment })
    }

    @Suppress("DEPRECATION")
    @Test
    fun `a notification's link to an outside page opens it in the app's browser, a post's attachments the images viewer or the file`() {
        val page = "https://example.org/menu"
        // The outside address is percent-encoded after /internal-external/, and the extra asks for
        // it to open in the app.
        val tap = Intent(app.application, HomeActivity::class.java)
            .setData(Uri.parse(app.server.baseUrl + "/internal-external/" + Uri.encode(page)))
            .putExtra(PushNotificationExtras.EXTRA_OPEN_IN_APP, true)
        // Home resolves the tap and starts a further intent, which openLink follows.
        val tapped = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()

        val browser = open(app.openLink(shadowOf(tapped).nextStartedActivity).second, InternalBrowserActivity::class.java)
        val webView = browser.findViewById<WebView>(R.id.web_view)
        // The browser must load the decoded address.
        assertTrue(app.awaitUntil { webView != null && shadowOf(webView).lastLoadedUrl == page })

        // An address that follows the prefix unencoded keeps its query.
        val daily = "https://example.org/menu?day=monday"
        // Copies the first tap, extra included, and replaces only its data.
        val dailyTap = Intent(tap).setData(Uri.parse(app.server.baseUrl + "/internal-external/" + daily))
        val dailyTapped = Robolectric.buildActivity(HomeActivity::class.java, dailyTap).setup().get()
        val dailyBrowser = open(app.openLink(shadowOf(dailyTapped).nextStartedActivity).second, InternalBrowserActivity::class.java)
        val dailyView = dailyBrowser.findViewById<WebView>(R.id.web_view)
        assertTrue(app.awaitUntil { dailyView != null && shadowOf(dailyView).lastLoadedUrl == daily })

        val report = app.server.baseUrl + "/api/2/files/report.pdf"
        // Post 12 in stream 8, with image 5 and PDF attachment 6, stored straight into the local
        // database.
        val post = PostRealmModel().apply {
            id = 12; streamId = 8; userId = "alice"
            media = RealmList(MediumRealmModel().apply { id = 5; url = app.server.baseUrl + "/api/2/files/photo.jpg" })
            files = RealmList(FileAttachmentRealmModel(report, "report.pdf", mediaType = "application/pdf").apply { id = 6 })
        }
        CoreComponentProvider.get(app.application).postDAO().createOrUpdatePost(post).blockingAwait()
        // Attachment 5 is the image, so it opens the images viewer; the image's own file URL does
        // too.
        val photo = app.openLink(app.link("/posts/12/attachments/5")).second
        assertEquals(ImagesActivity::class.java.name, photo.component?.className)
        assertEquals(ImagesActivity::class.java.name, app.openLink(app.link("/api/2/files/photo.jpg")).second.component?.className)

        // Attachment 6 is the PDF; its screen starts exactly one download.
        val attachment = open(app.openLink(app.link("/posts/12/attachments/6")).second, AttachmentActivity::class.java)
        val downloadManager = app.application.getSystemService(DownloadManager::class.java)
        assertTrue(app.awaitUntil { shadowOf(downloadManager).requestCount == 1 })
        // Reads the download id the app stored for the report's URL, then destroys this helper
        // instance.
        val id = FileDownloadUtils(app.application).run { getFile(report).item!!.downloadManagerId.also { destroy() } }
        // Marks that request successful in the shadow download manager, after which the attachment
        // screen opens the file.
        Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(downloadManager).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        assertTrue(app.awaitUntil { shadowOf(attachment).peekNextStartedActivity() != null })
        val view = shadowOf(attachment).nextStartedActivity
        // The file opens with a view intent typed as PDF.
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
    }

    @Test
    fun `a notification's post link opens the post screen, and the post's edit, move and delete links do their jobs`() {
        app.content.add(ContentRoutes.STREAMS, mapOf("id" to 7, "name" to "News"))
        app.content.add(ContentRoutes.STREAMS, mapOf("id" to 8, "name" to "Canteen"))
        // writePost returns the new post's id, which every link below uses.
        val postId = app.writePost(8, "Lunch")
        app.content.add(
            ContentRoutes.NOTIFICATIONS,
            mapOf("id" to 1, "text" to "New post", "url" to app.server.baseUrl + "/posts/$postId", "type" to "uri", "created" to "2026-12-01T10:00:00.000Z"),
        )
        val (home, tab) = openTab(NotificationsFragment::class.java)
        val notifications = tab.requireView().findViewById<RecyclerView>(R.id.items_list)!!
        notifications.awaitItems(1)
        // Tapping the only notification starts its post URL, which openLink resolves to the post
        // screen.
        notifications.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(app.awaitUntil { shadowOf(home).peekNextStartedActivity() != null })
        val shown = open(app.openLink(shadowOf(home).nextStartedActivity).second, StreamPostActivity::class.java)
        // Waits until the post screen's list shows content.
        assertTrue(app.awaitUntil { shown.findViewById<RecyclerView>(R.id.items_list)!!.adapter!!.itemCount > 0 })

        // The edit link resolves to the post editor without opening it.
        assertEquals(PostEditorActivity::class.java.name, app.openLink(app.link("/posts/$postId/edit")).second.component?.className)

        val moving = open(app.openLink(app.link("/posts/$postId/move")).second, StreamPostActivity::class.java)
        // The move link opens the post and at once starts the stream picker.
        val picker = shadowOf(moving).nextStartedActivity
        assertEquals(MovePostStreamSelectorActivity::class.java.name, picker.component?.className)
        // Returns stream 7 as the picker's result; the post on the server must then move from
        // stream 8 to 7.
        shadowOf(moving).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra(MovePostStreamSelectorActivity.EXTRA_STREAM_ID, 7))
        assertTrue(app.awaitUntil { app.content.get(ContentRoutes.POSTS, "$postId")!!.get("stream_id").asInt == 7 })

        val deleting = open(app.openLink(app.link("/posts/$postId/delete")).second, StreamPostActivity::class.java)
        // Waits for the post to load before confirming the dialog the delete link shows;
        // confirming removes the post on the server and closes the screen.
        assertTrue(app.awaitUntil { deleting.findViewById<RecyclerView>(R.id.items_list)!!.adapter!!.itemCount > 0 })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.awaitUntil { app.content.get(ContentRoutes.POSTS, "$postId") == null && deleting.isFinishing })
    }

    @Test
    fun `the notifications tab lists the notifications page by page, marks a tapped one opened and opens its link, and marks all read`() {
        (1..25).forEach { id ->
            app.content.add(
                ContentRoutes.NOTIFICATIONS,
                mapOf("id" to id, "text" to "Note $id", "url" to "https://example.org/$id", "type" to "uri", "created" to "2026-12-01T10:%02d:00.000Z".format(id)),
            )
        }
        val (home, tab) = openTab(NotificationsFragment::class.java)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.items_list)!!
        // The first page holds 20 rows; if it doesn't, the message shows the count, child count
        // and height.
        val firstPage = app.awaitUntil { list.adapter?.itemCount == 20 && list.childCount > 0 }
        assertTrue("${list.adapter?.itemCount} ${list.childCount} ${list.height}", firstPage)
        // Scrolling to the last row of the first page must load the remaining five, making 25.
        list.scrollToPosition(19)
        assertTrue(app.awaitUntil { list.adapter?.itemCount == 25 })

        list.scrollToPosition(0)
        assertTrue(app.awaitUntil { list.findViewHolderForAdapterPosition(0) != null })
        // The top row is notification 25, newest first; tapping marks it opened on the server and
        // starts its URL.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(app.awaitUntil { app.content.get(ContentRoutes.NOTIFICATIONS, "25")!!.get("opened")?.asBoolean == true })
        assertTrue(app.awaitUntil { shadowOf(home).peekNextStartedActivity() != null })
        assertEquals(Uri.parse("https://example.org/25"), shadowOf(home).nextStartedActivity.data)

        // Marking all as read goes through the menu item and then a confirmation dialog.
        tab.onOptionsItemSelected(RoboMenuItem(R.id.menubtn_mark_all_read))
        // Not asserted; the cast below fails if no dialog appeared.
        app.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.awaitUntil { app.content.list(ContentRoutes.NOTIFICATIONS).all { it.get("opened")?.asBoolean == true } })
    }

    @Test
    fun `the streams tab opens a tapped stream's feed under its name, whose post written in the editor opens on a tap and its menu on its button, and a reselected tab returns to the list`() {
        app.content.add(ContentRoutes.STREAMS, mapOf("id" to 7, "name" to "General"))
        app.content.add(ContentRoutes.STREAMS, mapOf("id" to 8, "name" to "Canteen"))
        app.writePost(7, "Elsewhere")
        app.writePost(8, "Lunch")
        // Blocks a third post in stream 8 by its id, so the Canteen feed lists only "Lunch".
        CoreComponentProvider.get(app.application).appPreferences().blockedPosts = setOf(app.writePost(8, "Blocked"))
        val (home, tab) = openTab(StreamsTabFragment::class.java)
        val selector = tab.childFragmentManager.findFragmentById(R.id.fragment_container)!!
        val list = selector.requireView().findViewById<RecyclerView>(R.id.items_list)!!
        // Two streams, Canteen in the second row.
        list.awaitItems(2)
        assertEquals("Canteen", (list.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // Set inside the wait, so the fragment found on the last poll is kept once its view
        // exists.
        var feed: StreamFragment? = null
        assertTrue(app.awaitUntil {
            val wrapper = tab.childFragmentManager.findFragmentById(R.id.fragment_container)
            feed = wrapper?.childFragmentManager?.findFragmentById(R.id.fragment_container) as? StreamFragment
            feed?.view != null
        })
        val posts = feed!!.requireView().findViewById<RecyclerView>(R.id.items_list)!!
        posts.awaitItems(1)
        // The feed's toolbar title becomes the stream's name.
        assertTrue(app.awaitUntil { feed!!.requireView().findViewById<Toolbar>(R.id.toolbar)!!.title?.toString() == "Canteen" })
        val row = posts.findViewHolderForAdapterPosition(0)!!.itemView as PostView
        // The post row's children are read as TextViews: the post text first, with the
        // more-options control among them.
        val texts = (0 until row.childCount).map { row.getChildAt(it) as TextView }
        assertEquals("Lunch", texts.first().text.toString())
        row.performClick()
        assertEquals(StreamPostActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        // Taps the child whose text is the more-options label, which opens a dialog, dismissed
        // right after.
        texts.single { it.text == home.getString(R.string.label_more_options) }.performClick()
        assertTrue(app.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()

        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Reselecting the current item returns the streams tab to its stream list without closing
        // home.
        navigation.selectedItemId = navigation.selectedItemId
        assertTrue(app.awaitUntil { tab.childFragmentManager.findFragmentById(R.id.fragment_container) is StreamSelectorFragment })
        assertTrue(!home.isFinishing)
    }

    @Test
    fun `the home screen's worker syncs the navigation extensions, which the more tab lists, filters and opens`() {
        // Two navigation extensions on the server, each with a title, icon and file URL.
        app.content.add(ContentRoutes.NAVIGATION_EXTENSIONS, mapOf("id" to "links", "title" to "Links", "icon" to "https://example.org/l.png", "file" to "https://example.org/links"))
        app.content.add(ContentRoutes.NAVIGATION_EXTENSIONS, mapOf("id" to "canteen", "title" to "Canteen menu", "icon" to "https://example.org/c.png", "file" to "https://example.org/menu"))
        // Launching home runs its sync; the local repository must hold both extensions before this
        // home is closed.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val stored = CoreComponentProvider.get(app.application).navigationExtensionRepository().getObservableNavigationExtensions()
        assertTrue(app.awaitUntil { stored.blockingFirst().size == 2 })
        home.finish()

        val (activity, tab) = openTab(MoreFragment::class.java)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.items_list)!!
        val titles = { (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }
        assertTrue(app.awaitUntil { list.layout(0, 0, 320, 4000); titles().containsAll(listOf("Links", "Canteen menu")) })

        // The filter "canteen" leaves only "Canteen menu", matching regardless of case.
        tab.requireView().findViewById<EditText>(R.id.more_filter_input)!!.setText("canteen")
        assertTrue(app.awaitUntil { list.layout(0, 0, 320, 4000); titles() == listOf("Canteen menu") })
        // Tapping the extension starts its file URL.
        list.getChildAt(0).performClick()
        assertTrue(app.awaitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(Uri.parse("https://example.org/menu"), shadowOf(activity).nextStartedActivity.data)

        val filter = tab.requireView().findViewById<EditText>(R.id.more_filter_input)!!
        filter.setText("nothing like this")
        val emptyState = tab.requireView().findViewById<TextView>(R.id.more_empty_state)!!
        // A filter with no match shows the empty-state text, starting with "No results".
        assertTrue(app.awaitUntil { emptyState.visibility == View.VISIBLE && emptyState.text.startsWith("No results") })

        // Back first clears the filter and hides the empty state, and the screen stays open.
        activity.onBackPressed()
        assertTrue(app.awaitUntil { filter.text.isEmpty() && emptyState.visibility == View.GONE && !activity.isFinishing })
    }

    @Test
    fun `a tapped push notification that the splash forwards opens its link from the home screen`() {
        val tap = Intent(app.application, HomeActivity::class.java)
            .setData(Uri.parse("https://example.org/news"))
            .putExtra(PushNotificationExtras.EXTRA_OPEN_IN_APP, true)
            .putExtra(PushNotificationExtras.EXTRA_NOTIFICATION_ID, 4)
        // No openLink here: home itself starts the notification's URL.
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()

        assertEquals(Uri.parse("https://example.org/news"), shadowOf(home).nextStartedActivity.data)
    }

    @Test
    fun `the home screen opens its tabs, the one that the chat registers among them, each on its tap`() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

        // Five tabs, the chat's among them.
        assertEquals(5, navigation.menu.size())
        val expected = listOf(
            StreamsTabFragment::class.java, ChatsTabFragment::class.java, NotificationsFragment::class.java, MoreFragment::class.java,
            AccountFragment::class.java,
        )
        // Selects each item in menu order and waits for the matching fragment with its view; on
        // failure, the message lists each fragment and whether it is visible.
        expected.forEachIndexed { index, type ->
            navigation.selectedItemId = navigation.menu.getItem(index).itemId
            assertTrue(
                "tab $index: " + home.supportFragmentManager.fragments.map { it.javaClass.simpleName to it.isVisible },
                app.awaitUntil { home.shownTab()?.javaClass == type && home.shownTab()?.view != null },
            )
        }
    }
}
