package ch.beekeeper.sdk.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Builds a fragment with its arguments set.
 */
interface FragmentBuilder<T : Fragment> {
    fun build(): T
}
