/*
 * Provides a main-dispatcher scope whose SupervisorJob keeps one failing child from cancelling the
 * others.
 */
package ch.beekeeper.clients.shared.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

public class CoroutinesScopeProvider {
    public val appMainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
