package ch.beekeeper.sdk.ui.adapters.streamselection

import android.content.Context
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.ui.adapters.TextRowsAdapter
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * The list of the streams to choose from, a row of their names; a tap hands the stream on.
 */
class StreamSelectionAdapter(context: Context, onClick: (StreamRealmModel) -> Unit) :
    TextRowsAdapter<StreamRealmModel>(onClick, { text = it.name }) {

    @Inject
    lateinit var colors: BeekeeperColors

    init {
        context.provideUIComponent().inject(this)
    }
}
