// Replaces ly.iterative.itly.android.Itly of the tracking SDK for Android, which no registry serves.
// Hands each call to the served JVM SDK (ly.iterative.itly.jvm.Itly), whose calls take the user id
// first: this class keeps the id that identify or alias last set and passes it with each call.
package ly.iterative.itly.android

import ly.iterative.itly.Event
import ly.iterative.itly.Options
import ly.iterative.itly.Properties

class Itly : IItly {
    private var itly = ly.iterative.itly.jvm.Itly()
    private var userId: String? = null
    private var loaded = false

    /**
     * Loads the SDK. An app process loads it once; under Robolectric each test starts the app again in
     * the same JVM, so a second load starts the SDK afresh, as a new process would.
     */
    fun load(options: Options) {
        if (loaded) {
            itly.shutdown()
            itly = ly.iterative.itly.jvm.Itly()
            userId = null
        }
        itly.load(options)
        loaded = true
    }

    fun alias(userId: String, previousId: String?) {
        itly.alias(userId, previousId)
        this.userId = userId
    }

    fun identify(userId: String?, properties: Properties?) {
        itly.identify(userId, properties)
        this.userId = userId
    }

    fun group(groupId: String, properties: Properties?) = itly.group(userId, groupId, properties)

    override fun track(event: Event) = itly.track(userId, event)

    override fun reset() {
        userId = null
        itly.reset()
    }

    override fun flush() = itly.flush()

    override fun shutdown() = itly.shutdown()
}
