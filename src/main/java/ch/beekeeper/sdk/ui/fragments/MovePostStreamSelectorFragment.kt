/*
 * Runs a stream picker for moving a post. onViewCreated sets the title from the arguments if
 * present, binds a StreamSelectionAdapter to the list, subscribes to the stored move destinations
 * and starts fetchAndStoreStreams, whose result it ignores; all of these are owned by
 * viewDestroyer. Picking a row tracks the choice, sets an OK result carrying the post id from the
 * arguments and the chosen stream id, and finishes.
 */
package ch.beekeeper.sdk.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.data.RealmResultsObservable
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.database.Repository
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.MovePostStreamSelectorActivity
import ch.beekeeper.sdk.ui.adapters.streamselection.StreamSelectionAdapter
import ch.beekeeper.sdk.ui.controllers.StreamController
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotterknife.bindView

/**
 * Lists the streams that a post can move to (fetched and stored on opening), under the title that
 * [MovePostStreamSelectorActivity] is opened with, and finishes with the chosen stream.
 */
class MovePostStreamSelectorFragment : BaseFragment() {

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    override val layoutResource = R.layout.base_list_with_toolbar_fragment

    private val list by bindView<RecyclerView>(R.id.items_list)
    private val emptyMarker by bindView<View>(R.id.list_empty_marker)

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no title argument, the title is left as it is.
        arguments?.getString(MovePostStreamSelectorActivity.EXTRA_TITLE)?.let { setTitle(it) }
        val adapter = StreamSelectionAdapter(requireContext(), ::onStreamPicked)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Each emission of the stored destinations replaces the adapter items and shows the empty
        // marker only when the list is empty; for example, zero streams shows it. Errors go to
        // errorHandler.
        RealmResultsObservable(provideUIComponent(requireContext()).realmFactory(), RealmType.DEFAULT, Repository::getPostMoveDestinations)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ streams ->
                adapter.items = streams
                emptyMarker.setVisible(streams.isEmpty())
            }, errorHandler::handleActionError)
            .ownedBy(viewDestroyer)
        // own returns the controller it is given, so the controller is tied to viewDestroyer and
        // its repository starts the fetch. Success is ignored; the list changes only through the
        // subscription above.
        viewDestroyer.own(StreamController(requireContext())).streamRepository.fetchAndStoreStreams()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, errorHandler::handleActionError)
            .ownedBy(viewDestroyer)
        // Tracked only on first creation, so a recreation with saved state does not count as a
        // second opening.
        if (savedInstanceState == null) streamsAnalytics.trackStreamPickerOpened()
    }

    private fun onStreamPicked(stream: StreamRealmModel) {
        streamsAnalytics.trackStreamSelectedInStreamPicker()
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(MovePostStreamSelectorActivity.EXTRA_POST_ID, arguments?.getInt(MovePostStreamSelectorActivity.EXTRA_POST_ID))
                .putExtra(MovePostStreamSelectorActivity.EXTRA_STREAM_ID, stream.id)
        )
        finish()
    }

    /**
     * Every back press records that the picker closed; returning false does not claim the press
     * here.
     */
    override fun handleBackPressed(): Boolean {
        streamsAnalytics.trackStreamPickerClosed()
        return false
    }
}
