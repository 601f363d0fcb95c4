package ly.iterative.itly

/** Called when a user clicks a navigation extension */
class NavigationExtensionClicked(
  /** The offset of the navigation extension (zero indexed) */
  itemOffset: Int,
  /** The total number of navigation extension items visible to the user (excluding sections) */
  itemTotal: Int,
  /** The ID of the navigation extension */
  navigationExtensionId: String,
  /** The type of the navigation extension (e.g. "External URL", "File", "Phone Number", ...) */
  navigationExtensionType: String,
  /** The domain of the navigation extension's URL (only applicable if type is "External URL") */
  urlDomain: String? = null
) : Event(name = "Navigation Extension Clicked", id = "257f0f2a-da3e-50e4-b604-11dc23d20bd8", version = "2.0.1", properties = mapOf(
  "Item Offset" to itemOffset,
  "Item Total" to itemTotal,
  "Navigation Extension ID" to navigationExtensionId,
  "Navigation Extension Type" to navigationExtensionType,
  *(if (urlDomain != null) arrayOf("URL Domain" to urlDomain) else arrayOf())
))
