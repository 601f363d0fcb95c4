package ly.iterative.itly

/**
 * Triggered every time the app is started **OR** a user switches accounts. May be triggered
 * **ONLY** if one of the multi-login feature flags is enabled (i.e. do not trigger for users that
 * don’t have access to the multi-login feature).
 */
class MultiLoginAppLoaded(
  /** Distinct list of all tenant domains the user has accounts logged in. */
  allAccountsTenantDomains: Array<String>,
  /**
   * An Acme-generated Device ID. It's an extra property to aid in processing Multi-Login metrics.
   */
  beekeeperDeviceId: String,
  /** The total number of accounts the user is logged into. */
  numberOfAccounts: Int
) : Event(name = "Multi Login App Loaded", id = "e8856422-ac04-5b38-8d3b-f5da7dc4d3f8", version = "2.0.0", properties = mapOf(
  "All Accounts Tenant Domains" to allAccountsTenantDomains,
  "Beekeeper Device ID" to beekeeperDeviceId,
  "Number of Accounts" to numberOfAccounts
))
