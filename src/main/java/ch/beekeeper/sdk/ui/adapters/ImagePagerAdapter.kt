/*
 * One ViewPager page per image: the page count comes from imageUrls alone, and getItem packs each
 * position's URLs and video intent into a fresh fragment's arguments. The fragment reads them back
 * in onCreateView and builds its views in code: a Glide request for the full image with the
 * preview as its thumbnail, plus a centered play button when there is an intent. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package ch.beekeeper.sdk.ui.adapters

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ch.beekeeper.sdk.ui.activities.ImagesActivity
import com.bumptech.glide.Glide

/**
 * One page per image: the full image, shown over its preview while it loads. A page whose video
 * intent is set shows a play button that starts the video; tapping a page shows or hides the
 * activity's toolbar and captions.
 */
class ImagePagerAdapter(
    fragmentManager: FragmentManager,
    private val previewUrls: Array<String>,
    private val imageUrls: Array<String>,
    private val videoIntents: Array<Intent?>,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = imageUrls.size

    /**
     * Inputs go through the arguments Bundle rather than the constructor because Android recreates
     * fragments with their no-argument constructor and keeps only the arguments.
     */
    override fun getItem(position: Int): Fragment = ImagePageFragment().apply {
        arguments = Bundle().apply {
            // getOrNull lets previewUrls be shorter than imageUrls; for example, with 2 previews
            // and 3 images, the third page stores a null preview URL.
            putString(ARG_PREVIEW_URL, previewUrls.getOrNull(position))
            // Indexed directly, since position always lies below getCount, which is
            // imageUrls.size.
            putString(ARG_IMAGE_URL, imageUrls[position])
            // A null or missing entry stores no intent, so that page gets no play button.
            putParcelable(ARG_VIDEO_INTENT, videoIntents.getOrNull(position))
        }
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the adapter and can be
     * recreated by the framework on its own.
     */
    class ImagePageFragment : Fragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // This throws if the fragment has no arguments; getItem always sets them.
            val args = requireArguments()
            val image = ImageView(inflater.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            // Glide.with(this) ties the requests to this fragment's lifecycle, so they stop when
            // the fragment is destroyed.
            val glide = Glide.with(this)
            glide.load(args.getString(ARG_IMAGE_URL))
                .thumbnail(glide.load(args.getString(ARG_PREVIEW_URL)))
                .into(image)
            // The cast is a safe cast, so in any host other than ImagesActivity a tap does
            // nothing.
            image.setOnClickListener { (activity as? ImagesActivity)?.toggleUI() }

            val page = FrameLayout(inflater.context)
            page.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The suppression covers the deprecated getParcelable(String) overload used below.
            @Suppress("DEPRECATION")
            (args.getParcelable<Intent>(ARG_VIDEO_INTENT))?.let { videoIntent ->
                val play = ImageView(inflater.context).apply {
                    setImageResource(android.R.drawable.ic_media_play)
                    setOnClickListener { startActivity(videoIntent) }
                }
                // It is added after the image, so it draws on top of it in the FrameLayout.
                page.addView(play, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            return page
        }
    }

    private companion object {
        const val ARG_PREVIEW_URL = "previewUrl"
        const val ARG_IMAGE_URL = "imageUrl"
        const val ARG_VIDEO_INTENT = "videoIntent"
    }
}
