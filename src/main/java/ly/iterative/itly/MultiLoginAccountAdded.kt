package ly.iterative.itly

/**
 * Triggered when the user successfully logs into a consecutive account in mobile apps. This event
 * will be sent from the context of the newly added account.
 */
class MultiLoginAccountAdded(
  /** Distinct list of all tenant domains the user has accounts logged in. */
  allAccountsTenantDomains: Array<String>,
  /**
   * An Acme-generated Device ID. It's an extra property to aid in processing Multi-Login metrics.
   */
  beekeeperDeviceId: String,
  /**
   * Was the user already logged in to another account within the same tenant as the newly added
   * one?
   */
  hasAnotherAccountInThisTenant: Boolean,
  /** Is the user switching or adding an account within the same tenant as the last used one? */
  isFromTheSameTenant: Boolean,
  /**
   * The tenant domain of the account the user came from before switching or adding a new account.
   */
  previousAccountDomain: String
) : Event(name = "Multi Login Account Added", id = "393062e2-b475-5313-a2c8-b9378568c428", version = "5.0.0", properties = mapOf(
  "All Accounts Tenant Domains" to allAccountsTenantDomains,
  "Beekeeper Device ID" to beekeeperDeviceId,
  "Has Another Account in This Tenant" to hasAnotherAccountInThisTenant,
  "Is from The Same Tenant" to isFromTheSameTenant,
  "Previous Account Domain" to previousAccountDomain
))
