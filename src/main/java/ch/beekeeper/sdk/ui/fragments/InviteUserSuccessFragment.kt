/*
 * Shows one formatted message: onViewCreated reads the email argument that Builder stored and
 * inserts it into the success string resource.
 */
package ch.beekeeper.sdk.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import kotterknife.bindView

/**
 * Tells that the invitation went to the address of the "email" argument.
 */
class InviteUserSuccessFragment : BaseFragment() {

    override val layoutResource = R.layout.invite_user_success_fragment

    private val message by bindView<TextView>(R.id.invite_success_message)

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments, so it must come from Builder
        // or from code that sets the same key.
        message.text = getString(R.string.message_invite_user_success, requireArguments().getString(ARG_EMAIL))
    }

    class Builder(private val email: String) : FragmentBuilder<InviteUserSuccessFragment> {
        override fun build() = InviteUserSuccessFragment().apply { arguments = Bundle().apply { putString(ARG_EMAIL, email) } }
    }

    companion object {
        /**
         * The one key that Builder writes and onViewCreated reads.
         */
        private const val ARG_EMAIL = "email"
    }
}
