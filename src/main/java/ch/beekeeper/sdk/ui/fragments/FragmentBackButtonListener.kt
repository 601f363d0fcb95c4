package ch.beekeeper.sdk.ui.fragments

/**
 * A fragment that may handle a back press itself.
 */
interface FragmentBackButtonListener {
    /**
     * @return true when the fragment handled it, false to let the host handle it.
     */
    fun onBackButton(isSystemBackButton: Boolean): Boolean
}
