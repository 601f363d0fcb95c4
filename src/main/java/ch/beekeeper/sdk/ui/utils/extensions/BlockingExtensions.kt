package ch.beekeeper.sdk.ui.utils.extensions

import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.ui.fragments.BaseFragment

import io.reactivex.Completable

/**
 * While the operation runs, the activity shows its blocking progress dialog (and back is ignored).
 */
fun Completable.bindBlocking(activity: BaseActivity): Completable = bindLoadingIndicator(activity.blockingLoadingIndicator)

fun Completable.bindBlocking(fragment: BaseFragment): Completable =
    (fragment.activity as? BaseActivity)?.let { bindBlocking(it) } ?: this
