/*
 * Declares the Android platform's Koin modules; none are added here.
 */
package ch.beekeeper.clients.shared.sdk

import org.koin.core.module.Module

internal fun platformModule() = emptyList<Module>()
