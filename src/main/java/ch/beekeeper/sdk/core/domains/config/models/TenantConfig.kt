package ch.beekeeper.sdk.core.domains.config.models

import com.google.gson.annotations.SerializedName

/**
 * The tenant's configuration, as the client config delivers it. Every field has a default, so a
 * configuration that is missing or lacks a part still gives a usable value (Gson keeps the
 * defaults of fields that the JSON leaves out).
 */
data class TenantConfig(
    val general: General = General(),
    val styling: Styling = Styling(),
    @SerializedName("requires_ssl")
    val requiresSSL: Boolean = true,
) {
    data class General(
        val name: String = "",
        val url: String = "",
        @SerializedName("support_email")
        val supportEmail: String = "",
        val fqdn: String? = null,
    )

    data class Styling(
        val color: String = "#FFFFFF",
        @SerializedName("color_contrast")
        val colorContrast: String = "#000000",
        @SerializedName("color_link")
        val colorLink: String = "#1565C0",
        @SerializedName("color_link_contrast")
        val colorLinkContrast: String = "#FFFFFF",
        @SerializedName("color_background")
        val colorBackground: String = "#F5F5F5",
        @SerializedName("color_background_contrast")
        val colorBackgroundContrast: String = "#000000",
    )

    /**
     * A configuration that names its tenant; the defaults alone are not one.
     */
    fun isValid(): Boolean = general.name.isNotEmpty()
}
