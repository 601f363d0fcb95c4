package ch.beekeeper.sdk.core.database

/**
 * Which realm a DAO reads and writes. Core has [DEFAULT], an encrypted file, and [TEMPORARY], in
 * memory; other parts of the app add their own types, each with its schema module.
 */
interface RealmType {
    val databaseFileName: String

    val inMemory: Boolean

    /**
     * The schema module of this realm; null takes the core module.
     */
    val module: Any?
        get() = null

    companion object {
        val DEFAULT: RealmType = CoreRealmType.DEFAULT
        val TEMPORARY: RealmType = CoreRealmType.TEMPORARY
    }
}

private enum class CoreRealmType(
    override val databaseFileName: String,
    override val inMemory: Boolean,
) : RealmType {
    DEFAULT("default", false),
    TEMPORARY("temporary", true),
}
