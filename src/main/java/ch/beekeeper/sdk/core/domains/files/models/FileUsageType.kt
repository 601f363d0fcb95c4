/*
 * Classifies files by how they are used, pairing each constant with its wire string and an
 * optional default MIME type. The predicates group constants into images, video, voice and plain
 * files. Gson maps JSON through the annotations, while parse and toString go through the usageType
 * string.
 */
package ch.beekeeper.sdk.core.domains.files.models

import com.google.gson.annotations.SerializedName

/**
 * defaultMimeType stays null for ATTACHMENT_FILE and ATTACHMENT_VIDEO.
 */
enum class FileUsageType(private val usageType: String, @Suppress("MemberVisibilityCanBePrivate") val defaultMimeType: String? = null) {
    /**
     * Each annotation value equals its constructor string, so Gson output, parse and toString
     * agree.
     */
    @SerializedName("attachment_file")
    ATTACHMENT_FILE("attachment_file"),

    @SerializedName("attachment_image")
    ATTACHMENT_IMAGE("attachment_image", "image/jpeg"),

    @SerializedName("avatar")
    AVATAR("avatar", "image/jpeg"),

    @SerializedName("chat_group_image")
    CHAT_GROUP_IMAGE("chat_group_image", "image/jpeg"),

    @SerializedName("attachment_video")
    ATTACHMENT_VIDEO("attachment_video"),

    @SerializedName("voice_recording")
    VOICE_RECORDING("voice_recording", "audio/opus");

    fun isImage(): Boolean =
        this == ATTACHMENT_IMAGE || this == AVATAR || this == CHAT_GROUP_IMAGE

    fun isVideo(): Boolean = this == ATTACHMENT_VIDEO

    fun isVoiceRecording(): Boolean = this == VOICE_RECORDING

    fun isFileAttachment(): Boolean = this == ATTACHMENT_FILE

    /**
     * Only ATTACHMENT_FILE returns false here.
     */
    fun isMedium(): Boolean = isImage() || isVideo() || isVoiceRecording()

    companion object {
        // Unknown or missing usage types fall back to a plain file attachment
        fun parse(usageType: String?): FileUsageType =
            FileUsageType.values().firstOrNull { it.usageType == usageType } ?: ATTACHMENT_FILE
    }

    override fun toString(): String = usageType
}
