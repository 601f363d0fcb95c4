package ch.beekeeper.sdk.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBackButtonListener

/**
 * An activity that shows one fragment, built by [buildFragment] on first creation and restored by
 * the fragment manager after recreation. Back presses go to the fragment first.
 */
abstract class BaseFragmentActivity<F : Fragment> : BaseActivity() {

    abstract fun buildFragment(): F

    @Suppress("UNCHECKED_CAST")
    protected val fragment: F?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as? F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.base_fragment_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, buildFragment())
                .commit()
        }
    }

    override fun onBackButton() {
        val fragment = fragment
        val handled = (fragment as? FragmentBackButtonListener)?.onBackButton(isSystemBackButton = true) == true ||
            (fragment as? BaseFragment)?.handleBackPressed() == true
        if (!handled) super.onBackButton()
    }
}
