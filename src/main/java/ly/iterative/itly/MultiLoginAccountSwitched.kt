package ly.iterative.itly

/**
 * Triggered when the user clicks on another account in the home screen's Account view to switch
 * between accounts in mobile apps. This event will be sent from the context of the account the user
 * switched to.
 */
class MultiLoginAccountSwitched(
  /** Distinct list of all tenant domains the user has accounts logged in. */
  allAccountsTenantDomains: Array<String>,
  /**
   * An Acme-generated Device ID. It's an extra property to aid in processing Multi-Login metrics.
   */
  beekeeperDeviceId: String,
  /** Is the user switching or adding an account within the same tenant as the last used one? */
  isFromTheSameTenant: Boolean,
  /**
   * The tenant domain of the account the user came from before switching or adding a new account.
   */
  previousAccountDomain: String
) : Event(name = "Multi Login Account Switched", id = "51548b80-9589-59c7-b02b-8e19466a3ab4", version = "5.0.0", properties = mapOf(
  "All Accounts Tenant Domains" to allAccountsTenantDomains,
  "Beekeeper Device ID" to beekeeperDeviceId,
  "Is from The Same Tenant" to isFromTheSameTenant,
  "Previous Account Domain" to previousAccountDomain
))
