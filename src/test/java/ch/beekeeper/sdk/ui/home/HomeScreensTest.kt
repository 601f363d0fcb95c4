package ch.beekeeper.sdk.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.ui.inbox.ChatsTabFragment
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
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

    private val app = SignedInApp(features = mapOf("shortcuts_filter" to true, "users_and_generated_content_blocking" to true))

    @After
    fun stop() = app.stop()

    private fun HomeActivity.shownTab(): Fragment? =
        supportFragmentManager.fragments.firstOrNull { it.isVisible && it.id == R.id.home_tab_container }

    /** Opens the home screen and taps the tab of [type]; gives the tab's fragment once its view is up. */
    private fun <F : Fragment> openTab(type: Class<F>): Pair<HomeActivity, F> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        val index = app.ui.homeTabProvider().tabs.indexOfFirst { it.createFragment().javaClass == type }
        navigation.selectedItemId = navigation.menu.getItem(index).itemId
        assertTrue(app.awaitUntil { type.isInstance(home.shownTab()) && home.shownTab()?.view != null })
        return home to type.cast(home.shownTab())!!
    }

    private fun RecyclerView.awaitItems(count: Int) = assertTrue(
        "items: ${adapter?.itemCount}",
        app.awaitUntil { measure(0, 0); layout(0, 0, 320, 4000); adapter?.itemCount == count },
    )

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
        val firstPage = app.awaitUntil { list.adapter?.itemCount == 20 && list.childCount > 0 }
        assertTrue("${list.adapter?.itemCount} ${list.childCount} ${list.height}", firstPage)
        list.scrollToPosition(19)
        assertTrue(app.awaitUntil { list.adapter?.itemCount == 25 })

        list.scrollToPosition(0)
        assertTrue(app.awaitUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(app.awaitUntil { app.content.get(ContentRoutes.NOTIFICATIONS, "25")!!.get("opened")?.asBoolean == true })
        assertTrue(app.awaitUntil { shadowOf(home).peekNextStartedActivity() != null })
        assertEquals(Uri.parse("https://example.org/25"), shadowOf(home).nextStartedActivity.data)

        tab.onOptionsItemSelected(RoboMenuItem(R.id.menubtn_mark_all_read))
        app.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.awaitUntil { app.content.list(ContentRoutes.NOTIFICATIONS).all { it.get("opened")?.asBoolean == true } })
    }

    @Test
    fun `the streams tab opens a tapped stream's feed, whose post written in the editor opens on a tap and its menu on its button, and a reselected tab returns to the list`() {
        app.content.add(ContentRoutes.STREAMS, mapOf("id" to 7, "name" to "General"))
        app.content.add(ContentRoutes.STREAMS, mapOf("id" to 8, "name" to "Canteen"))
        app.writePost(7, "Elsewhere")
        app.writePost(8, "Lunch")
        CoreComponentProvider.get(app.application).appPreferences().blockedPosts = setOf(app.writePost(8, "Blocked"))
        val (home, tab) = openTab(StreamsTabFragment::class.java)
        val selector = tab.childFragmentManager.findFragmentById(R.id.fragment_container)!!
        val list = selector.requireView().findViewById<RecyclerView>(R.id.items_list)!!
        list.awaitItems(2)
        assertEquals("Canteen", (list.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        var feed: StreamFragment? = null
        assertTrue(app.awaitUntil {
            val wrapper = tab.childFragmentManager.findFragmentById(R.id.fragment_container)
            feed = wrapper?.childFragmentManager?.findFragmentById(R.id.fragment_container) as? StreamFragment
            feed?.view != null
        })
        val posts = feed!!.requireView().findViewById<RecyclerView>(R.id.items_list)!!
        posts.awaitItems(1)
        val row = posts.findViewHolderForAdapterPosition(0)!!.itemView as PostView
        val texts = (0 until row.childCount).map { row.getChildAt(it) as TextView }
        assertEquals("Lunch", texts.first().text.toString())
        row.performClick()
        assertEquals(StreamPostActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        texts.single { it.text == home.getString(R.string.label_more_options) }.performClick()
        assertTrue(app.awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()

        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        navigation.selectedItemId = navigation.selectedItemId
        assertTrue(app.awaitUntil { tab.childFragmentManager.findFragmentById(R.id.fragment_container) is StreamSelectorFragment })
        assertTrue(!home.isFinishing)
    }

    @Test
    fun `the home screen's worker syncs the navigation extensions, which the more tab lists, filters and opens`() {
        app.content.add(ContentRoutes.NAVIGATION_EXTENSIONS, mapOf("id" to "links", "title" to "Links", "icon" to "https://example.org/l.png", "file" to "https://example.org/links"))
        app.content.add(ContentRoutes.NAVIGATION_EXTENSIONS, mapOf("id" to "canteen", "title" to "Canteen menu", "icon" to "https://example.org/c.png", "file" to "https://example.org/menu"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val stored = CoreComponentProvider.get(app.application).navigationExtensionRepository().getObservableNavigationExtensions()
        assertTrue(app.awaitUntil { stored.blockingFirst().size == 2 })
        home.finish()

        val (activity, tab) = openTab(MoreFragment::class.java)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.items_list)!!
        val titles = { (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }
        assertTrue(app.awaitUntil { list.layout(0, 0, 320, 4000); titles().containsAll(listOf("Links", "Canteen menu")) })

        tab.requireView().findViewById<EditText>(R.id.more_filter_input)!!.setText("canteen")
        assertTrue(app.awaitUntil { list.layout(0, 0, 320, 4000); titles() == listOf("Canteen menu") })
        list.getChildAt(0).performClick()
        assertTrue(app.awaitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(Uri.parse("https://example.org/menu"), shadowOf(activity).nextStartedActivity.data)

        val filter = tab.requireView().findViewById<EditText>(R.id.more_filter_input)!!
        filter.setText("nothing like this")
        val emptyState = tab.requireView().findViewById<TextView>(R.id.more_empty_state)!!
        assertTrue(app.awaitUntil { emptyState.visibility == View.VISIBLE && emptyState.text.startsWith("No results") })

        activity.onBackPressed()
        assertTrue(app.awaitUntil { filter.text.isEmpty() && emptyState.visibility == View.GONE && !activity.isFinishing })
    }

    @Test
    fun `a tapped push notification that the splash forwards opens its link from the home screen`() {
        val tap = Intent(app.application, HomeActivity::class.java)
            .setData(Uri.parse("https://example.org/news"))
            .putExtra(PushNotificationExtras.EXTRA_OPEN_IN_APP, true)
            .putExtra(PushNotificationExtras.EXTRA_NOTIFICATION_ID, 4)
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()

        assertEquals(Uri.parse("https://example.org/news"), shadowOf(home).nextStartedActivity.data)
    }

    @Test
    fun `the home screen opens its tabs, the one that the chat registers among them, each on its tap`() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

        assertEquals(5, navigation.menu.size())
        val expected = listOf(
            StreamsTabFragment::class.java, ChatsTabFragment::class.java, NotificationsFragment::class.java, MoreFragment::class.java,
            AccountFragment::class.java,
        )
        expected.forEachIndexed { index, type ->
            navigation.selectedItemId = navigation.menu.getItem(index).itemId
            assertTrue(
                "tab $index: " + home.supportFragmentManager.fragments.map { it.javaClass.simpleName to it.isVisible },
                app.awaitUntil { home.shownTab()?.javaClass == type && home.shownTab()?.view != null },
            )
        }
    }
}
