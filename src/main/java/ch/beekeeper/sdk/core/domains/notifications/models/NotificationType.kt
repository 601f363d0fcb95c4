/*
 * Maps notification type strings to enum constants, and parse falls back to UNKNOWN when no
 * constant's type matches, including for null input.
 */
package ch.beekeeper.sdk.core.domains.notifications.models

enum class NotificationType(val type: String) {
    COMMENTED_ON_YOUR_POST("commented_on_your_post"),
    LIKED_YOUR_POST("liked_your_post"),
    ALSO_COMMENTED_ON_POST("also_commented_on_post"),
    LIKED_YOUR_COMMENT("liked_your_comment"),
    MENTIONED_YOU_IN_COMMENT("mentioned_you_in_comment"),
    NEW_POST("new_post"),
    URI("uri"),
    UNKNOWN("");

    companion object {

        fun parse(type: String?): NotificationType {
            // Scans values() in declaration order and returns the first constant whose type equals
            // the input, e.g. "new_post" gives NEW_POST.
            return NotificationType.values().firstOrNull { it.type == type } ?: UNKNOWN
        }
    }
}
