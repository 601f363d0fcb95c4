/*
 * An empty injectable class; it has no members and keeps no state.
 */
package ch.beekeeper.sdk.core.analytics.domains

import javax.inject.Inject

class QrScannerAnalytics @Inject constructor()
