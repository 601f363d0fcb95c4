/*
 * Opens the image viewer on two images, then shares each one and checks how back presses are
 * handled. The first image is a file in the app's files directory and the second is a URL on the
 * test server. Sharing the local file must give a chooser wrapping ACTION_SEND whose stream has
 * the content scheme. Sharing the remote one must instead queue a DownloadManager request while a
 * ProgressDialog shows.
 */
package ch.beekeeper.sdk.ui.activities

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.authentication.TestLogin
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The full-screen image viewer and its share button. */
@RunWith(RobolectricTestRunner::class)
class ImagesActivityTest {

    private val login = TestLogin()
    private val application = login.application

    @After
    fun stop() = login.stop()

    @Test
    fun `images are paged, shared (a file of the app as its content link, a remote image once downloaded) and tapped to hide the captions`() {
        login.logIn("alice")
        // The file gets three bytes so that a real file exists under filesDir for the viewer to
        // page and share.
        val photo = File(application.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val remote = Uri.parse(login.server.baseUrl + "/files/remote.jpg")
        val intent = ImagesActivity.IntentBuilder().image(Uri.fromFile(photo)).image(remote).title("Photos").build(application)
        val viewer = Robolectric.buildActivity(ImagesActivity::class.java, intent).setup().get()
        val pager = viewer.findViewById<ViewPager>(R.id.beekeeper_image_pager)!!
        assertEquals(2, pager.adapter?.count)

        shadowOf(viewer).clickMenuItem(R.id.menubtn_share_image)

        // The share menu item starts a chooser, and the actual send intent sits inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(viewer).nextStartedActivity
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        @Suppress("DEPRECATION")
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.scheme)

        pager.currentItem = 1
        shadowOf(viewer).clickMenuItem(R.id.menubtn_share_image)

        val downloads = shadowOf(application.getSystemService(DownloadManager::class.java))
        // The request is not queued at once, so the test idles until the shadow DownloadManager
        // has counted exactly one request.
        TestLogin.idleUntil { downloads.requestCount == 1 }
        assertTrue(ShadowDialog.getLatestDialog() is ProgressDialog)

        // A tap on an image hides the captions, and back then brings them back before it closes the viewer.
        (pager.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // The first back press only brings the hidden captions back, so the viewer must not finish
        // until the second press.
        viewer.onBackPressed()
        assertFalse(viewer.isFinishing)
        viewer.onBackPressed()
        assertTrue(viewer.isFinishing)
    }
}
