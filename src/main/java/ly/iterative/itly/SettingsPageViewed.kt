package ly.iterative.itly

/** Called when a user views a settings page */
class SettingsPageViewed(
  /** Which page was viewed */
  settingsPage: SettingsPage
) : Event(name = "Settings Page Viewed", id = "52952a93-7352-5c1d-967f-6e0b75152db6", version = "1.0.0", properties = mapOf(
  "Settings Page" to settingsPage.value
)) {
  /** Which page was viewed */
  enum class SettingsPage(val value: String) {
    OVERVIEW("Overview"),
    NOTIFICATIONS("Notifications"),
    PROFILE("Profile"),
    ACCOUNT("Account"),
    GENERAL("General");
  }
}
