/*
 * Sends one invitation per tap. invite reads and trims both inputs, shows loading, and asks a new
 * UserController to invite a UserRealmModel built from them. The result is observed on the main
 * thread. On success it hides loading and swaps this fragment for the success screen, passing the
 * trimmed email; on failure it hides loading and hands the error to errorHandler. The subscription
 * is owned by viewDestroyer.
 */
package ch.beekeeper.sdk.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.controllers.UserController
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotterknife.bindView

/**
 * The invitation form: the colleague's name and email address; sending creates the user and sends
 * the invitation, then shows [InviteUserSuccessFragment].
 */
class InviteUserFragment : BaseFragment() {

    override val layoutResource = R.layout.invite_user_fragment

    private val nameInput by bindView<EditText>(R.id.invite_name_input)
    private val emailInput by bindView<EditText>(R.id.invite_email_input)
    private val inviteButton by bindView<Button>(R.id.invite_button)

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.title_invite_user)
        inviteButton.setOnClickListener { invite() }
    }

    private fun invite() {
        // The email is trimmed once and reused, so the success screen shows the same text that was
        // sent, with leading and trailing spaces dropped.
        val email = emailInput.text.toString().trim()
        val user = UserRealmModel(email = email, displayName = nameInput.text.toString().trim())
        showLoading()
        UserController(requireContext()).inviteUser(user)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                // Uses replace without addToBackStack, so the form is removed and back does not
                // return to it through this transaction.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, InviteUserSuccessFragment.Builder(email).build())
                    .commit()
            }, {
                hideLoading()
                errorHandler.handleActionError(it)
            })
            .ownedBy(viewDestroyer)
    }
}
