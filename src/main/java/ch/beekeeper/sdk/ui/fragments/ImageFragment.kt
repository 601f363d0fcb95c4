package ch.beekeeper.sdk.ui.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import javax.inject.Inject

/**
 * A fragment of the UI graph, named by it only: it holds what the graph injects into it.
 */
class ImageFragment : Fragment(R.layout.content_fragment) {

    @Inject
    lateinit var userSession: UserSession

    override fun onAttach(context: Context) {
        context.provideUIFragmentSubcomponent().inject(this)
        super.onAttach(context)
    }
}
