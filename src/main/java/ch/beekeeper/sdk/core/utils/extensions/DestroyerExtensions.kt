package ch.beekeeper.sdk.core.utils.extensions

import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job

/**
 * The subscription is disposed when the destroyer is destroyed. The returned destroyable disposes
 * it earlier.
 */
fun Disposable.ownedBy(destroyer: Destroyer): Destroyable = destroyer.own(Destroyable { dispose() })

fun <T : Destroyable> T.ownedBy(destroyer: Destroyer): T = destroyer.own(this)

/**
 * The job is cancelled when the destroyer is destroyed.
 */
fun Job.ownedBy(destroyer: Destroyer): Job = also { destroyer.own(Destroyable { cancel() }) }
