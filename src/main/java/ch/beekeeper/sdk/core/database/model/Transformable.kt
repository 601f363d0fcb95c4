package ch.beekeeper.sdk.core.database.model

/**
 * A model that derives some of its stored fields; the transactions call transform() before they
 * store it.
 */
interface Transformable {
    fun transform()
}
