/*
 * Shows a set of images and videos full screen in a swipeable pager and lets the user share the
 * current image. IntentBuilder collects index-aligned lists of preview, full-screen and download
 * URLs plus optional video intents, and puts them into the launch intent with a starting position.
 * onCreate checks those extras, feeds them to ImagePagerAdapter and jumps to the start page. The
 * share menu item is re-evaluated whenever the page or the connectivity changes. Sharing a local
 * URI opens a chooser directly; a remote URL is first downloaded through the file use cases while
 * a cancelable progress dialog is shown.
 */
package ch.beekeeper.sdk.ui.activities

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.utils.ColorUtils
import ch.beekeeper.sdk.core.utils.FileUtils
import ch.beekeeper.sdk.core.utils.MediumUtil
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logInfo
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.subscribeForever
import ch.beekeeper.sdk.core.utils.extensions.toUri
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.adapters.ImagePagerAdapter
import ch.beekeeper.sdk.ui.dialogs.CommonDialogs
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadUseCase
import ch.beekeeper.sdk.ui.utils.FileDownloadUtils
import ch.beekeeper.sdk.ui.utils.animation.AnimationListener
import ch.beekeeper.sdk.ui.utils.animation.AnimationUtils.Companion.fadeIn
import ch.beekeeper.sdk.ui.utils.animation.AnimationUtils.Companion.fadeOut
import ch.beekeeper.sdk.ui.utils.extensions.bindExtra
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.extensions.setupForTransparentStatusBar
import ch.beekeeper.sdk.ui.utils.restarter.RestarterUtil
import java.io.FileNotFoundException
import javax.inject.Inject
import kotterknife.bindView

/**
 * Back and toggleUI hide or restore the title, subtitle and toolbar overlay.
 */
class ImagesActivity : BaseActivity() {

    companion object {
        private const val EXTRA_IMAGE_URLS = "ch.beekeeper.sdk.ui.activities.ImagesActivity.imageUrls"
        private const val EXTRA_PREVIEW_URLS = "ch.beekeeper.sdk.ui.activities.ImagesActivity.previewUrls"
        private const val EXTRA_VIDEO_INTENTS = "ch.beekeeper.sdk.ui.activities.ImagesActivity.videoIntents"
        private const val EXTRA_DOWNLOAD_URLS = "ch.beekeeper.sdk.ui.activities.ImagesActivity.downloadUrls"
        private const val EXTRA_TITLE = "ch.beekeeper.sdk.ui.activities.ImagesActivity.title"
        private const val EXTRA_SUBTITLE = "ch.beekeeper.sdk.ui.activities.ImagesActivity.subtitle"
        private const val EXTRA_POSITION = "ch.beekeeper.sdk.ui.activities.ImagesActivity.position"
    }

    @Inject
    lateinit var fileDownloadUseCase: FileDownloadUseCase

    @Inject
    lateinit var observeFileDownloadUseCase: ObserveFileDownloadUseCase

    @Inject
    lateinit var deleteDownloadUseCase: DeleteDownloadUseCase

    /**
     * These three arrays are indexed by pager page, so entry i of each belongs to page i.
     */
    private val imageUrls: Array<String> by bindExtra(EXTRA_IMAGE_URLS, emptyArray())
    private val previewUrls: Array<String> by bindExtra(EXTRA_PREVIEW_URLS, emptyArray())
    private val downloadUrls: Array<String> by bindExtra(EXTRA_DOWNLOAD_URLS, emptyArray())

    // Entries are null for images that are not videos
    private val videoIntents: Array<Intent?> by lazy {
        // A Parcelable array from the extras cannot be cast to Array<Intent?> as a whole, so it is
        // copied element by element. A missing extra gives an empty array, which onCreate treats
        // as invalid and finishes.
        val parcelables = extras.getParcelableArray(EXTRA_VIDEO_INTENTS) ?: emptyArray<Parcelable>()
        Array(parcelables.size) { parcelables[it] as Intent? }
    }

    private val extraTitle: String by bindExtra(EXTRA_TITLE, "")
    private val name: String by bindExtra(EXTRA_SUBTITLE, "")

    /**
     * Assumes downloadUrls has an entry for every pager page.
     */
    private val currentDownloadUrl: String
        get() = downloadUrls[pager.currentItem]

    private var position: Int = 0
    /**
     * Last download state emitted, kept so cancelPendingDownload can delete a download that has
     * not finished yet.
     */
    private var fileDownloadRealmModel: FileDownloadRealmModel? = null

    /**
     * Being non-null also serves as the "download in progress" flag.
     */
    private var downloadingDialog: ProgressDialog? = null
    private var pendingDownload: Destroyable? = null
    private lateinit var downloadUtils: FileDownloadUtils

    /**
     * Whether the title, subtitle and toolbar overlay is currently shown.
     */
    private var uiVisible = true

    private val pager: ViewPager by bindView(R.id.beekeeper_image_pager)
    private val titleView: TextView by bindView(R.id.image_title)
    private val subtitleView: TextView by bindView(R.id.image_subtitle)

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.images_activity)
        setTitle("")
        appBar!!.setupForTransparentStatusBar()
        showToolbarShadow(false)

        val extras = extras

        // Get required arguments from extras
        if (!extras.containsKey(EXTRA_IMAGE_URLS)
            || !extras.containsKey(EXTRA_PREVIEW_URLS)
            || !extras.containsKey(EXTRA_VIDEO_INTENTS)
        ) {
            finish()
            return
        }
        // The adapter pairs image URLs with video intents by index, so the sizes must match; for
        // example, 3 image URLs with 2 video intents finishes the activity.
        if (imageUrls.isEmpty()
            || videoIntents.isEmpty()
            || imageUrls.size != videoIntents.size
        ) {
            finish()
            return
        }

        // Get optional arguments from extras
        position = when {
            savedInstanceState != null && savedInstanceState.containsKey(EXTRA_POSITION) -> savedInstanceState.getInt(EXTRA_POSITION)
            extras.containsKey(EXTRA_POSITION) -> extras.getInt(EXTRA_POSITION)
            else -> 0
        }

        val adapter = ImagePagerAdapter(supportFragmentManager, previewUrls, imageUrls, videoIntents)
        pager.adapter = adapter
        pager.currentItem = position


        // Videos cannot be shared, so the share item has to be recomputed for each newly selected
        // page.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                invalidateOptionsMenu()
            }
        })

        titleView.text = extraTitle
        subtitleView.text = name
        downloadUtils = destroyer.own(FileDownloadUtils(context))

        setupShareButton()

        // By the time this runs the activity's destroyer is tearing down, so null is passed and
        // any delete of an unfinished download runs detached instead of being tied to that
        // destroyer.
        destroyer.own(Destroyable {
            cancelPendingDownload(null)
            System.gc()
        })
    }

    private fun setupShareButton() {
        // Sharing needs network, so each connectivity change rebuilds the menu.
        restarter.own(RestarterUtil.attach(network.connectivityChanges) { invalidateOptionsMenu() })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current page, which onCreate reads back before the launch position.
        outState.putInt(EXTRA_POSITION, pager.currentItem)
        super.onSaveInstanceState(outState)
    }

    override val toolbarBackgroundColor: Int get() {
        // Black with its alpha scaled by 0.2, giving a translucent toolbar over the image.
        return ColorUtils.adjustAlpha(Color.BLACK, 0.2f)
    }

    override val toolbarIconColor: Int get() {
        return Color.WHITE
    }

    override val toolbarTitleColor: Int get() {
        return Color.WHITE
    }

    override val toolbarSubtitleColor: Int get() {
        return Color.WHITE
    }

    override val transitionType: ActivityTransitionType get() {
        return ActivityTransitionType.Fade
    }

    override val hasTransparentStatusBar = true

    override val navigationBarColor: Int get() {
        return ContextCompat.getColor(this, R.color.background_black)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        inflateMenu(menu, R.menu.images_activity)
        val shareItem = menu.findItem(R.id.menubtn_share_image)
        // Shown only while online and while the current page may be shared.
        shareItem.setVisible(network.isConnected && isCurrentMediaShareable)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menubtn_share_image) {
            shareCurrentImage()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private val isCurrentMediaShareable: Boolean
        get() = featureFlags.canShareContent() && videoIntents.getOrNull(pager.currentItem) == null

    private val isDownloadInProgress: Boolean
        get() = downloadingDialog != null

    private fun shareCurrentImage() {
        // Ignores repeated share taps while a download dialog is open.
        if (isDownloadInProgress) return
        val currentDownloadUrl = currentDownloadUrl
        logInfo("Sharing current image: $currentDownloadUrl")

        val uri = Uri.parse(currentDownloadUrl)
        // Local URIs are shared as they are, converted to a content URI if needed; remote URLs are
        // downloaded first and the finished download is handed to shareFile.
        if (FileUtils.isLocalFile(uri)) {
            shareFile(FileUtils.toContentSchemeIfNeeded(context, uri))
        } else {
            downloadFile(currentDownloadUrl) { fileDownload -> shareFile(fileDownload) }
        }
    }

    /**
     * Cancels any earlier download, then asks the download use case to start one. Its
     * downloadManagerId is used to observe progress, and each state is stored for cancellation.
     * skipWhile drops unfinished states and takeUntil completes after the first finished one, so
     * onComplete runs at most once. The dialog appears on subscribe and is hidden on success,
     * error or dispose.
     */
    private fun downloadFile(url: String, onComplete: ((FileDownloadRealmModel) -> Unit)) {
        // Cancel previous pending download before starting a new one
        cancelPendingDownload()

        pendingDownload = fileDownloadUseCase(FileDownloadUseCase.Params(url.toUri(), buildFileName(url), null, false))
            .flatMapObservable { observeFileDownloadUseCase(ObserveFileDownloadUseCase.Params(it.downloadManagerId)) }
            .doOnNext { fileDownloadRealmModel = it }
            .skipWhile { !it.isFinished }
            .takeUntil { it.isFinished }
            .map { FileDownloadRealmModel.from(it) }
            .doOnSubscribe { showDownloadingDialog() }
            .doFinally { hideDownloadingDialog() }
            .subscribe({ onComplete(it) }, {
                showSnackbar(R.string.error_image_download_failed)
                logException(it)
            })
            .ownedBy(destroyer)
    }

    /**
     * Non-alphanumeric characters other than dot and dash become underscores, then the URL hash is
     * appended without a separator. For example, name "My Doc" and title "a/b" give "My_Doc_a_b"
     * followed by the hash and ".jpg".
     */
    private fun buildFileName(url: String): String =
        "${this.name}_${this.extraTitle}"
            .replace("[^a-zA-Z0-9.-]".toRegex(), "_") + "${url.hashCode()}.jpg"

    private fun showDownloadingDialog() {
        // Keeps a second subscription from opening another dialog.
        if (isDownloadInProgress) return

        // If no dialog is returned, isDownloadInProgress stays false and share taps are not
        // blocked.
        downloadingDialog = CommonDialogs.showProgressDialog(this, colors, R.string.status_downloading)?.apply {
            setCancelable(true)
        }

        // Cancelling the dialog also stops the download and deletes its unfinished entry.
        downloadingDialog?.setOnCancelListener { cancelPendingDownload() }
    }

    /**
     * Destroys the current subscription, then deletes the download only if its last known state is
     * unfinished. The return inside let exits the whole function. With the default destroyer the
     * delete is tied to the activity; with null it runs detached and only logs errors.
     */
    private fun cancelPendingDownload(destroyer: Destroyer? = this.destroyer) {
        pendingDownload?.destroy()

        fileDownloadRealmModel?.let {
            if (it.isFinished) return

            val deleteDownloadUseCase = deleteDownloadUseCase(DeleteDownloadUseCase.Params(it.downloadManagerId))
            if (destroyer == null) {
                deleteDownloadUseCase.subscribeForever({}) {
                    this@ImagesActivity.logException(it)
                }
            } else {
                deleteDownloadUseCase.subscribe().ownedBy(destroyer)
            }
        }
    }

    private fun hideDownloadingDialog() {
        downloadingDialog?.dismiss()
        // Resetting to null clears the in-progress flag so sharing works again.
        downloadingDialog = null
    }

    /**
     * Opens the downloaded file through downloadUtils; a missing handling app or a missing file is
     * shown as a snackbar instead of crashing.
     */
    private fun shareFile(file: FileDownloadRealmModel) {
        try {
            downloadUtils.openFile(file, true)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            showSnackbar(R.string.error_no_application_for_file)
        } catch (fileNotFoundException: FileNotFoundException) {
            showSnackbar(R.string.error_image_download_failed)
        }
    }

    /**
     * Builds an ACTION_SEND chooser; the read grant lets the receiving app open a content URI, and
     * a missing target app is reported by snackbar.
     */
    private fun shareFile(uri: Uri) {
        val mimeType = FileUtils.getMimeType(uri, context.contentResolver)
        val share = Intent(Intent.ACTION_SEND)
        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        share.type = mimeType
        share.putExtra(Intent.EXTRA_STREAM, uri)
        val intent = Intent.createChooser(share, context.getString(R.string.title_share))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showSnackbar(R.string.error_no_application_for_file)
        }

    }

    /**
     * When the overlay is hidden, back first brings it back instead of leaving the screen.
     */
    override fun onBackButton() {
        if (!uiVisible) {
            toggleUI()
        } else {
            super.onBackButton()
        }
    }

    /**
     * Show or hide the ui
     */
    @JvmOverloads
    fun toggleUI(visible: Boolean = !uiVisible) {
        if (visible) {
            showUI()
        } else {
            hideUI()
        }
    }

    /**
     * The uiVisible guard makes repeated calls do nothing.
     */
    fun showUI() {
        if (!uiVisible) {
            uiVisible = true
            titleView.fadeIn()
            subtitleView.fadeIn()
            collapsingToolbarLayout?.fadeIn()
        }
    }

    private fun hideUI() {
        if (uiVisible) {
            uiVisible = false
            titleView.fadeOut()
            subtitleView.fadeOut()
            // A local copy is captured so the listener hides the same toolbar once the fade-out
            // ends.
            val collapsingToolbarLayout = collapsingToolbarLayout
            collapsingToolbarLayout?.fadeOut(object : AnimationListener() {

                override fun onAnimationEnd(animation: Animation) {
                    collapsingToolbarLayout?.setVisible(false)
                }
            })
        }
    }


    /**
     * Each accepted item appends exactly one entry to each of the four URL and intent lists, so
     * they stay index-aligned for the activity's size check.
     */
    class IntentBuilder : ActivityIntentBuilder(ImagesActivity::class.java) {

        /**
         * Holds only media added through images, and is used to find the start position of
         * selectedMedium.
         */
        private val media: MutableList<MediumRealmModel> = ArrayList()
        private val imageUrls: MutableList<String> = ArrayList()
        private val previewUrls: MutableList<String> = ArrayList()
        private val downloadUrls: MutableList<String> = ArrayList()
        private val videoIntentBuilders: MutableList<((Context) -> Intent)?> = ArrayList()

        private var selectedMedium: MediumRealmModel? = null

        fun selected(selectedMedium: MediumRealmModel): IntentBuilder {
            this.selectedMedium = selectedMedium
            return this
        }

        fun title(title: String): IntentBuilder {
            intent.putExtra(EXTRA_TITLE, title)
            return this
        }

        fun subtitle(subtitle: String): IntentBuilder {
            intent.putExtra(EXTRA_SUBTITLE, subtitle)
            return this
        }

        /**
         * Add images to be viewed
         *
         * @param media List of media objects
         */
        fun images(media: List<MediumRealmModel>, width: Int): IntentBuilder {
            // Every skip happens before any list is changed, so a medium missing one of its three
            // URLs adds nothing and alignment holds.
            for (responseMedium in media) {
                if (!includeMedium(responseMedium)) {
                    continue
                }

                val previewUrl = MediumUtil.getBestVersionForWidth(responseMedium, width).url ?: continue
                val fullScreenUrl = MediumUtil.getFullScreenVersion(responseMedium).url ?: continue
                val downloadUrl = MediumUtil.getLargestVersion(responseMedium).url ?: continue

                previewUrls.add(previewUrl)
                imageUrls.add(fullScreenUrl)
                downloadUrls.add(downloadUrl)

                this.media.add(responseMedium)

                val videoIntent: ((Context) -> Intent)? = if (responseMedium.isVideo) {
                    { _: Context ->
                        Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.parse(MediumUtil.getLargestVersion(responseMedium).url), "video/*")
                    }
                } else null
                videoIntentBuilders.add(videoIntent)
            }

            return this
        }

        fun image(medium: MediumRealmModel, width: Int): IntentBuilder {
            return images(listOf(medium), width)
        }

        /**
         * A bare URI serves as preview, full-screen and download URL, and never as a video.
         */
        fun image(imageUrl: Uri): IntentBuilder {
            imageUrls.add(imageUrl.toString())
            previewUrls.add(imageUrl.toString())
            downloadUrls.add(imageUrl.toString())
            videoIntentBuilders.add(null)
            return this
        }

        override fun onBuild(context: Context) {
            // The start page is the index of the media entry whose id matches selectedMedium, or 0
            // when nothing is selected or no entry matches.
            val position: Int = selectedMedium?.let { selected ->
                var index = media.indexOfFirst { it.id == selected.id }
                if (index == -1) {
                    index = 0
                }
                index
            } ?: 0
            intent.apply {
                putExtra(EXTRA_PREVIEW_URLS, previewUrls.toTypedArray())
                putExtra(EXTRA_IMAGE_URLS, imageUrls.toTypedArray())
                putExtra(EXTRA_DOWNLOAD_URLS, downloadUrls.toTypedArray())
                // Null factories stay null, so the intent array keeps one entry per page.
                putExtra(EXTRA_VIDEO_INTENTS, videoIntentBuilders.map { it?.invoke(context) }.toTypedArray())
                putExtra(EXTRA_POSITION, position)
            }
        }

        /**
         * Whether Media should be included in previews
         */
        private fun includeMedium(responseMedium: MediumRealmModel): Boolean {
            // && binds tighter than ||, so images are always included and videos only when they
            // are ready.
            return (responseMedium.isImage
                    || responseMedium.isVideo && responseMedium.isReady)
        }
    }
}
