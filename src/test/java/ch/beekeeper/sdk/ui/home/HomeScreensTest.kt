package ch.beekeeper.sdk.ui.home

import androidx.fragment.app.Fragment
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.domains.more.MoreFragment
import ch.beekeeper.sdk.ui.domains.notifications.NotificationsFragment
import ch.beekeeper.sdk.ui.fragments.StreamsTabFragment
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    private fun HomeActivity.shownTab(): Fragment? =
        supportFragmentManager.fragments.firstOrNull { it.isVisible && it.id == R.id.home_tab_container }

    @Test
    fun `the home screen opens the tabs that the tab provider registers, each on its tap`() {
        app.ui.homeTabProvider().registerTab(HomeTabProvider.Tab("extra", R.string.title_more, R.drawable.ic_more) { Fragment(R.layout.streams_tab_fragment) })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

        assertEquals(4, navigation.menu.size())
        val expected = listOf(StreamsTabFragment::class.java, Fragment::class.java, NotificationsFragment::class.java, MoreFragment::class.java)
        expected.forEachIndexed { index, type ->
            navigation.selectedItemId = navigation.menu.getItem(index).itemId
            assertTrue(
                "tab $index: " + home.supportFragmentManager.fragments.map { it.javaClass.simpleName to it.isVisible },
                app.awaitUntil { home.shownTab()?.javaClass == type && home.shownTab()?.view != null },
            )
        }
    }
}
