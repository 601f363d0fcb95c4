/*
 * Declares an empty injectable class: no members, no state, no behavior.
 */
package ch.beekeeper.sdk.core.analytics.domains

import javax.inject.Inject

class PinCodeAnalytics @Inject constructor()
