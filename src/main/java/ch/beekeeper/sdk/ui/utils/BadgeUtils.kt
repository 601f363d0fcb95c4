package ch.beekeeper.sdk.ui.utils

object BadgeUtils {

    /**
     * The kind of badge on a notification's avatar.
     */
    enum class BadgeType {
        POST,
        LIKE,
        COMMENT,
        MENTION,
        INFO,
        UNKNOWN,
    }
}
