package ly.iterative.itly

/** Trgigered when the user clicks on the Settings option in the More tab in mobile apps. */
class MoreSettingsClicked : Event(name = "More Settings Clicked", id = "1502b753-3c13-569c-911f-a492f679006d", version = "1.0.0", properties = mapOf<String, Any>())
