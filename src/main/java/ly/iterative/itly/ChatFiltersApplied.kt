package ly.iterative.itly

/**
 * Triggered when a user applies chat filters - either selects the filter from the list or starts
 * typing a search query (the first letter in the search bar).
 */
class ChatFiltersApplied(
  chatFilters: Array<String>,
  isFreeText: Boolean
) : Event(name = "Chat Filters Applied", id = "97ea3f55-422c-52a0-ab8d-da4e46b17e7a", version = "7.0.0", properties = mapOf(
  "Chat Filters" to chatFilters,
  "Is Free Text" to isFreeText
))
