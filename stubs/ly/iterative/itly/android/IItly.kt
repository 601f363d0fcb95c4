// Replaces ly.iterative.itly.android.IItly of the tracking SDK for Android, which no registry serves:
// the calls that the tracking plan's Itly object overrides.
package ly.iterative.itly.android

import ly.iterative.itly.Event

interface IItly {
    fun track(event: Event)

    fun reset()

    fun flush()

    fun shutdown()
}
