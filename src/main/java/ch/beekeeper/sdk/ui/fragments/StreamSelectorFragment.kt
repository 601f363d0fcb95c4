/*
 * Fetches the streams on every view creation and shows them as text rows, showing the empty marker
 * when none come back. The Builder's title and chevron flag travel in the arguments. The title is
 * read when the view is created, and the chevron flag is read when the adapter is first built. A
 * row tap goes to whatever listener is set at that moment.
 */
package ch.beekeeper.sdk.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.analytics.domains.StreamPickerAnalytics
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.adapters.TextRowsAdapter
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotterknife.bindView

/**
 * The list of the user's streams; tapping one hands its id to the [OnSelectListener].
 */
class StreamSelectorFragment : BaseFragment() {

    interface OnSelectListener {
        fun onStreamSelected(streamId: Int)
    }

    @Inject
    lateinit var streamPickerAnalytics: StreamPickerAnalytics

    override val layoutResource = R.layout.base_list_with_toolbar_fragment

    private val emptyMarker by bindView<View>(R.id.list_empty_marker)
    private val list by bindView<RecyclerView>(R.id.items_list)

    /**
     * Null until setOnSelectListener is called, and until then row taps do nothing.
     */
    private var onSelectListener: OnSelectListener? = null
    /**
     * Lazy, so the chevron flag is read once, on first use in onViewCreated. A resource id of 0
     * means no end drawable.
     */
    private val adapter by lazy {
        val chevron = if (arguments?.getBoolean(ARG_SHOW_CHEVRONS) == true) R.drawable.ic_chevron_right else 0
        // The listener is looked up on each tap, so a listener set after the adapter exists still
        // receives the ids.
        TextRowsAdapter<StreamRealmModel>({ onSelectListener?.onStreamSelected(it.id) }) { stream ->
            text = stream.name
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, chevron, 0)
        }
    }

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        onSelectListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only when the arguments hold one.
        arguments?.getString(ARG_TITLE)?.let { setTitle(it) }
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        reloadStreams()
    }

    fun reloadStreams() {
        // Each call fetches again. The result replaces the rows on the main thread, and errors go
        // to errorHandler.
        CoreComponentProvider.get(requireContext()).streamRepository()
            .fetchAndStoreStreams()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ streams ->
                adapter.items = streams
                emptyMarker.setVisible(streams.isEmpty())
            }, errorHandler::handleActionError)
            .ownedBy(viewDestroyer)
    }

    /**
     * Unlike StreamFragment's version, this scrolls without checking the view or the current
     * position, and it returns nothing.
     */
    fun scrollListToTop() = list.smoothScrollToPosition(0)

    class Builder : FragmentBuilder<StreamSelectorFragment> {
        private val arguments = Bundle()

        fun title(title: String) = apply { arguments.putString(ARG_TITLE, title) }
        fun showBadges(show: Boolean) = apply { arguments.putBoolean(ARG_SHOW_BADGES, show) }
        fun showChevrons(show: Boolean) = apply { arguments.putBoolean(ARG_SHOW_CHEVRONS, show) }

        override fun build() = StreamSelectorFragment().apply { arguments = this@Builder.arguments }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SHOW_BADGES = "show_badges"
        private const val ARG_SHOW_CHEVRONS = "show_chevrons"
    }
}
