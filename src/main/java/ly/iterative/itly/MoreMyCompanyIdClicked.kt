package ly.iterative.itly

/** Triggered when the user clicks on the My Company ID option in the More tab in mobile apps. */
class MoreMyCompanyIdClicked : Event(name = "More My Company ID Clicked", id = "0dedd9fc-2d60-5476-886f-bfcec08f47d7", version = "1.0.0", properties = mapOf<String, Any>())
